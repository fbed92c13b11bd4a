/*
 * Shows the payment voucher of one order. start packs an operation type and an order id into the
 * intent, and initView reads them back and calls either the buy or the sell voucher request. Both
 * request callbacks fill the same three views with the order code, the real money to two decimals
 * and the voucher image, so the two paths differ only in the endpoint used.
 */
package com.minotix.super3ds.activity.otc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.otc.VoucherBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.NFUtil;

public class DealCheckActivity extends BaseActivity {

  /**
   * Intent extra keys shared by start and initView; changing the key on one side alone breaks the
   * lookup.
   */
  public static final String ORDERID = "order_id";
  public static final String OPERATIONTYPE = "operation_type";

  @BindView(R.id.finish)
  LinearLayout finish;

  @BindView(R.id.image_view)
  ImageView imageView;
  @BindView(R.id.order_id_tv)
  TextView orderIdTv;
  @BindView(R.id.order_price_tv)
  TextView orderPriceTv;
  private int operationType;
  private String orderId;

  public static void start(Context context, int operationType, String orderId) {
    Intent starter = new Intent();
    starter.setClass(context, DealCheckActivity.class);
    starter.putExtra(OPERATIONTYPE, operationType);
    starter.putExtra(ORDERID, orderId);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
  }

  private void initView() {
    // A missing type extra reads as 0 and so takes the buy path.
    operationType = getIntent().getIntExtra(OPERATIONTYPE, 0);
    orderId = getIntent().getStringExtra(ORDERID);
    // 0 means a buy order, anything else a sell order
    if (operationType == 0) {
      voucherByOrderidBuy();
    } else {
      voucherByOrderidSell();
    }
  }

  private void voucherByOrderidBuy() {
    HttpUtils.requestVoucherByOrderId(
        orderId,
        new HttpResponseListener<VoucherBean>() {
          @Override
          public void onSuccess(VoucherBean data) {
            // Both checks come before any view access, so a null body never reaches getRealMoney
            // and nothing is drawn while mViewBound is false.
            if (null == data || !mViewBound) {
              return;
            }
            // The order code shown is the id taken from the intent, not a field of the response.
            orderIdTv.setText(String.format(getString(R.string.order_code), orderId));
            orderPriceTv.setText(
                String.format(getString(R.string.order_price), NFUtil.twoDigits(data.getRealMoney())));
            // Glide ties the image load to this activity's lifecycle and fills imageView
            // asynchronously from the voucher's img value.
            Glide.with(DealCheckActivity.this).load(data.getImg()).into(imageView);
          }

          @Override
          public void onError(HttpStatus errorMsg) {
            // Errors are only reported as a toast; the screen stays open with its views unfilled.
            showToast(errorMsg.errmsg);
          }
        });
  }

  private void voucherByOrderidSell() {
    // Same handling as the buy path, but the voucher is fetched through the user-select request.
    HttpUtils.requestUserSelectVoucherByOrderId(
        orderId,
        new HttpResponseListener<VoucherBean>() {
          @Override
          public void onSuccess(VoucherBean data) {
            if (null == data || !mViewBound) {
              return;
            }
            orderIdTv.setText(String.format(getString(R.string.order_code), orderId));
            orderPriceTv.setText(
                String.format(getString(R.string.order_price), NFUtil.twoDigits(data.getRealMoney())));
            Glide.with(DealCheckActivity.this).load(data.getImg()).into(imageView);
          }

          @Override
          public void onError(HttpStatus errorMsg) {
            showToast(errorMsg.errmsg);
          }
        });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_deal_check;
  }

  @OnClick(R.id.finish)
  public void onViewClicked() {
    // The finish row is the only click handler, and it just closes the screen.
    finish();
  }
}

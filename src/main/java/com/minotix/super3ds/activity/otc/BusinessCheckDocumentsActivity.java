/*
 * Shows the payment voucher uploaded for one trade order and lets the merchant accept or reject
 * it. start passes the order id in the intent; onCreate reads it in initView and then
 * voucherByOrderid requests the voucher, fills in the order code, price and image, and stores the
 * voucher id. Confirm calls affirmUserPay with status 0 and no remark; refuse opens a
 * DealRefuseDialog whose confirm calls it with status 1 and the typed remark. A successful reply
 * closes the screen, and any error shows a toast.
 */
package com.minotix.super3ds.activity.otc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.FullScreenActivity;
import com.minotix.super3ds.bean.otc.VoucherBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.widget.dialog.DealRefuseDialog;

import java.math.BigDecimal;

/**
 * @ClassName: BusinessCheckDocumentsActivity
 * @Description: 商家 查看凭证
 */

public class BusinessCheckDocumentsActivity extends FullScreenActivity {

    @BindView(R.id.finish)
    LinearLayout finish;
    @BindView(R.id.order_id_tv)
    TextView orderIdTv;
    @BindView(R.id.order_price_tv)
    TextView orderPriceTv;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.refuse)
    Button refuse;

    private String orderId; //交易订单ID
    /**
     * Stays null until the voucher query succeeds; affirmUserPay sends whatever value is held
     * here.
     */
    private BigDecimal voucherId; //上传凭证Id

    /**
     * The "orderId" extra key must match the key read in initView.
     */
    public static void start(Context context, String orderId) {
        Intent starter = new Intent();
        starter.setClass(context, BusinessCheckDocumentsActivity.class);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_check_documents;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        // initView must run first because the request reads orderId.
        voucherByOrderid();
    }

    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
    }

    //通过订单号查询凭证信息
    private void voucherByOrderid() {
        HttpUtils.requestVoucherByOrderId(orderId, new HttpResponseListener<VoucherBean>() {
            @Override
            public void onSuccess(VoucherBean rs) {
                // The reply arrives later, so views are only touched while mViewBound is set and
                // the response is not null; a null response leaves the fields blank.
                if (mViewBound && rs != null) {
                    voucherId = rs.getId();
                    orderIdTv.setText(String.format(getString(R.string.order_code), orderId));
                    orderPriceTv.setText(String.format(getString(R.string.order_price), NFUtil.twoDigits(rs.getRealMoney())));
                    // Glide is bound to this activity, so the image load follows the activity's
                    // lifecycle.
                    Glide.with(BusinessCheckDocumentsActivity.this).load(rs.getImg()).into(imageView);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    //确认付款或拒绝付款
    private void affirmUserPay(String remark, int orderStatus) {
        // On success the screen closes; on failure it stays open with the server's message shown,
        // so the merchant can try again.
        HttpUtils.requestAffirmUserPay(remark, orderStatus, voucherId, new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String rs) {
                finish();
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    //拒绝凭证弹窗
    private void showRefuseDialog(){
        DealRefuseDialog dealRefuseDialog = new DealRefuseDialog(BusinessCheckDocumentsActivity.this);
        dealRefuseDialog.setMyClickListener(new DealRefuseDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                // Cancel only closes the dialog and sends nothing.
                dealRefuseDialog.cancel();
            }

            @Override
            public void onClickConfirm(String remark) {
                //拒绝付款
                affirmUserPay(remark, 1);
                // The request is sent before the dialog closes; its reply is handled later in
                // affirmUserPay's callback.
                dealRefuseDialog.cancel();
            }
        });
        dealRefuseDialog.show();
    }

    @OnClick({R.id.finish, R.id.confirm, R.id.refuse})
    public void onViewClicked(View view) {
        // A true result from AntiShake.check drops the click before dispatch; this applies to all
        // three buttons, including finish.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.confirm:
                //确认付款
                affirmUserPay(null, 0);
                break;
            case R.id.refuse:
                showRefuseDialog();
                break;
        }
    }
}

/*
 * Loads the payment voucher for the order id passed through start and sends the user's answer back
 * to the server. onCreate reads the id from the intent and then requests the voucher. A successful
 * reply fills in the order code, price and image and records the voucher id. Both the confirm
 * button and the refuse dialog call affirmUserPay with that id, and a successful answer closes the
 * screen.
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
 * Shows the payment voucher for one order. The user can confirm it (status 0, no password) or
 * refuse it (status 1, with the reason typed in the dialog).
 */
public class NormalCheckDocumentsActivity extends FullScreenActivity {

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
    private Boolean isShow = true;
    private String orderId;
    /**
     * Set only by a successful voucher lookup. Until then it stays null, and affirmUserPay sends
     * it as null.
     */
    private BigDecimal voucherId;

    /**
     * The order id travels under the extra key "order_id", which is the only key initView reads.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent();
        intent.setClass(context, NormalCheckDocumentsActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because the voucher request reads orderId.
        initView();
        voucherByOrderid();
    }

    private void initView() {
        orderId = getIntent().getStringExtra("order_id");
    }

    /**
     * 根据订单查付款凭证
     */
    private void voucherByOrderid() {
        HttpUtils.requestUserSelectVoucherByOrderId(orderId, new HttpResponseListener<VoucherBean>() {
            @Override
            public void onSuccess(VoucherBean result) {
                // The views are written only when mViewBound is true and a voucher came back.
                // Otherwise the reply is ignored and the screen stays blank.
                if (mViewBound && result != null) {
                    voucherId = result.getId();
                    orderIdTv.setText(String.format(getString(R.string.order_code), orderId));
                    // The amount shown is the voucher's real money, passed through
                    // NFUtil.twoDigits before it goes into the order_price template.
                    orderPriceTv.setText(String.format(getString(R.string.order_price), NFUtil.twoDigits(result.getRealMoney())));
                    Glide.with(NormalCheckDocumentsActivity.this).load(result.getImg()).into(imageView);
                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });
    }

    /**
     * Status 0 means confirm and 1 means refuse, as the callers below pass them. Success closes
     * the activity, and failure shows the server's errmsg and leaves the screen open.
     */
    private void affirmUserPay(String paymentPwd, int status) {
        HttpUtils.requestDepositAffirmUserPay(paymentPwd, status, voucherId, new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                finish();
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                showToast(httpStatus.errmsg);
            }
        });
    }

    //拒绝收款
    private void showRefuseDialog() {
        DealRefuseDialog dealRefuseDialog = new DealRefuseDialog(this);
        dealRefuseDialog.setMyClickListener(new DealRefuseDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                dealRefuseDialog.cancel();
            }

            @Override
            public void onClickConfirm(String pwd) {
                // The string entered in the dialog is sent as paymentPwd with status 1. The dialog
                // closes as soon as the request starts, without waiting for the reply.
                affirmUserPay(pwd, 1);
                dealRefuseDialog.cancel();
            }
        });
        dealRefuseDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_check_documents;
    }

    @OnClick({R.id.finish, R.id.confirm, R.id.refuse})
    public void onViewClicked(View view) {
        // Clicks that AntiShake.check flags for this id are dropped before any action, in addition
        // to the binding's own debouncing.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.confirm:
                // Confirming sends no password.
                affirmUserPay(null, 0);
                break;
            case R.id.refuse:
                showRefuseDialog();
                break;
        }
    }
}

/*
 * Shows a checkout screen for one product and pays for it through WeChat Pay or Alipay. onCreate
 * reads the product, merchant id and product id from the launching Intent and fills the views, and
 * onViewClicked keeps the chosen method in type. Tapping the pay row asks the server for a signed
 * order. WeChat data goes to the WeChat SDK, and its outcome arrives later through onWXPayResult.
 * An Alipay order string is paid on a background thread, and its result is posted to mHandler on
 * the main thread. Both success paths post a "zhifu_Success" RxBus event and close the screen.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.PayResult;
import com.minotix.super3ds.bean.ShopDetails;
import com.minotix.super3ds.bean.WeixinBean;
import com.minotix.super3ds.net.ok.HttpMethodTwo;
import com.minotix.super3ds.net.ok.HttpNewResult;
import com.minotix.super3ds.utils.RoundImageView;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class ZhifuActivity extends BaseActivity {
    /**
     * Static handle to the most recently created instance, set in onCreate and never cleared in
     * this class.
     */
    public static ZhifuActivity ind;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.shop_imageview)
    RoundImageView shopImageview;
    @BindView(R.id.price_textview1)
    TextView price_textview1;
    @BindView(R.id.weixin_selecticon)
    ImageView weixinSelecticon;
    @BindView(R.id.zhifubao_selecticon)
    ImageView zhifubaoSelecticon;
    @BindView(R.id.weixin_frice_textview)
    TextView weixinFriceTextview;
    /**
     * Selected payment method: "1" for WeChat, "2" for Alipay; it starts at "1", matching the
     * WeChat label that initView writes.
     */
    private String type = "1";
    private ShopDetails shop;
    private String shId;//商家id
    private String id;//商品id
    // 微信支付类
    private IWXAPI wxApi;

    /**
     * Message.what codes read by mHandler; only SDK_PAY_FLAG is sent from this class.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.zhifu_last_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three extras are expected: shop is dereferenced in initView, and shId and id are
        // later appended to "", so a missing id is sent as the text "null".
        shop = (ShopDetails) getIntent().getSerializableExtra("shop");
        shId = getIntent().getStringExtra("shId");
        id = getIntent().getStringExtra("id");
        ind = this;
        initView();
        initData();
    }

    public void initView() {
        titlebarCenter.setText("支付方式");
        // Loads the product image from its URL and shows the goods price and the freight price,
        // each with a ¥ prefix.
        Glide.with(this).load(shop.getGoodsUrl()).into(shopImageview);
        price_textview1.setText("¥" + shop.getGoodsPrice());
        weixinFriceTextview.setText("微信支付¥" + shop.getFreightPrice());
    }

    public void initData() {
    }

    @OnClick({R.id.titlebar_left, R.id.four_rela, R.id.five_rela, R.id.zhifu_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.four_rela:
                // Choosing WeChat swaps the checked icons and relabels the freight line; the
                // Alipay case mirrors this with type "2".
                type = "1";
                weixinSelecticon.setImageResource(R.mipmap.ic_shopping_car_checkbox_press);
                zhifubaoSelecticon.setImageResource(R.mipmap.ic_shopping_car_checkbox_normal);
                weixinFriceTextview.setText("微信支付¥" + shop.getFreightPrice());
                break;
            case R.id.five_rela:
                type = "2";
                weixinSelecticon.setImageResource(R.mipmap.ic_shopping_car_checkbox_normal);
                zhifubaoSelecticon.setImageResource(R.mipmap.ic_shopping_car_checkbox_press);
                weixinFriceTextview.setText("支付宝支付¥" + shop.getFreightPrice());
                break;
            case R.id.zhifu_rela:
                // These are two separate checks, but type only ever holds "1" or "2", so each tap
                // starts exactly one request; a repeated tap starts another one.
                if (type.equals("1")) {
                    wxpayInfo();
                }
                if (type.equals("2")) {
                    zhifubao();
                }
                break;
        }
    }

    //微信下单
    private void wxpayInfo() {
        // Observer for the WeChat order request; after the request subscribes it, it is added to
        // the base class's compositeDisposable.
        DisposableObserver<HttpNewResult<WeixinBean>> s = new DisposableObserver<HttpNewResult<WeixinBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(@NonNull HttpNewResult<WeixinBean> httpNewResult) {
                // Errcode 0 means the server returned a signed prepay order; its fields are copied
                // into a PayReq, with the numeric timestamp turned into text and packageValue
                // fixed to "Sign=WXPay" as the WeChat SDK requires for app payments.
                if (httpNewResult.getErrcode() == 0) {
                    PayReq req = new PayReq();
                    req.appId = httpNewResult.getData().getAppid();
                    req.openId = httpNewResult.getData().getAppid();
                    req.partnerId = httpNewResult.getData().getPartnerid();
                    req.prepayId = httpNewResult.getData().getPrepayid();
                    req.nonceStr = httpNewResult.getData().getNoncestr();
                    req.timeStamp = httpNewResult.getData().getTimestamp() + "";
                    req.packageValue = "Sign=WXPay";
                    req.sign = httpNewResult.getData().getSign();
                    req.extData = "{oid=\"1\",orderType=\"1\"}";
                    // The API object is created and registered on every successful response before
                    // sendReq hands the request to the WeChat app; the payment outcome never
                    // returns to this observer.
                    wxApi = WXAPIFactory.createWXAPI(ZhifuActivity.this, "YOUR_WECHAT_APP_ID");
                    wxApi.registerApp("YOUR_WECHAT_APP_ID");
                    wxApi.sendReq(req);
                } else {
                    // Any nonzero errcode shows the server's message and starts no payment.
                    Toast.makeText(ZhifuActivity.this, httpNewResult.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Sends the merchant id and product id; the response arrives in onNext above.
        HttpMethodTwo.getInstance().getWeixin(s, shId + "", id + "");
        compositeDisposable.add(s);
    }


    //支付宝
    private void zhifubao() {
        DisposableObserver<HttpNewResult<String>> s = new DisposableObserver<HttpNewResult<String>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(@NonNull HttpNewResult<String> httpResult) {
                if (httpResult.getErrcode() == 0) {
                    // payV2 blocks while the Alipay flow runs, so it is called on a new thread,
                    // and its result map goes to mHandler, which runs on the main thread where
                    // toasts and finish can be called.
                    final String payInfo = httpResult.getData();
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(ZhifuActivity.this);
                            Map<String, String> result = alipay.payV2(payInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    Toast.makeText(ZhifuActivity.this, httpResult.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethodTwo.getInstance().getZhifubao(s, shId + "", id + "");
        compositeDisposable.add(s);
    }


    /**
     * Built as a field initializer while the activity is constructed on the main thread, so
     * handleMessage runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SDK_PAY_FLAG: {
                    // PayResult wraps the result map; only resultStatus decides which of the three
                    // outcomes is shown.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.e("result1", "" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ZhifuActivity.this, "支付成功!", Toast.LENGTH_SHORT).show();
                        // Success is broadcast before the screen closes, with the same event that
                        // onWXPayResult posts.
                        RxBus.getDefault().post(new RxBusEvent("zhifu_Success"));
                        finish();
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ZhifuActivity.this, "支付结果确认中!", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(ZhifuActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                // Shows msg.obj as text; nothing in this class sends this code.
                case SDK_CHECK_FLAG: {
                    Toast.makeText(ZhifuActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Public entry for the WeChat payment outcome. errCode 0 is success, -1 error, -2 cancel, and
     * any other value failure. transaction is not read. As on the Alipay path, success posts the
     * event and then finishes.
     */
    public void onWXPayResult(String transaction, int errCode) {
        if (errCode == 0) {
            Toast.makeText(this, "支付成功!", Toast.LENGTH_SHORT).show();
            RxBus.getDefault().post(new RxBusEvent("zhifu_Success"));
            finish();
        } else if (errCode == -1) {
            Toast.makeText(this, "支付错误!", Toast.LENGTH_SHORT).show();
        } else if (errCode == -2) {
            Toast.makeText(this, "支付取消!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "支付失败!", Toast.LENGTH_SHORT).show();
        }
    }
}

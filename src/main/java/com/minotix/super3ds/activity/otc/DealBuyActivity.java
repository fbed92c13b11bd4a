/*
 * Shows a buy form for one seller order, which is passed as a serialized DealBuyOrderBean plus a
 * currency type through start. initView reads the price, balance and limits from the bean and
 * computes the purchase cap. A text watcher clamps the typed amount to that cap and updates the
 * payment shown. On confirm the amount and password are checked, and the order ID, the MD5-hashed
 * password and the amount are sent. On success the screen posts "user_buy_success" on RxBus, which
 * DealActivity listens for, and closes. A 60-second countdown shows the seconds left on the cancel
 * button and closes the screen when it ends.
 */
package com.minotix.super3ds.activity.otc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.FullScreenActivity;
import com.minotix.super3ds.bean.otc.CurrencyTypeBean;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusEvent;

import java.math.BigDecimal;

public class DealBuyActivity extends FullScreenActivity {

    public static final String BEAN = "bean";
    public static final String CURRENTTYPE = "current_type";

    @BindView(R.id.finish)
    LinearLayout finish;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sale_type)
    TextView saleType;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.limit_price)
    TextView limitPrice;
    @BindView(R.id.all_amount)
    TextView allAmount;
    @BindView(R.id.input_number)
    EditText inputNumber;
    @BindView(R.id.buy_all)
    TextView buyAll;
    @BindView(R.id.buy_price)
    TextView buyPrice;
    @BindView(R.id.input_password)
    EditText inputPassword;
    @BindView(R.id.cancle)
    Button cancle;
    @BindView(R.id.confirm)
    Button confirm;


    /**
     * Balance of the seller order; together with mMax and mMin it decides maxCount, the cap on one
     * purchase.
     */
    private BigDecimal mAllAmount;
    private BigDecimal mMax;
    private BigDecimal mMin;
    private String parentId;
    private BigDecimal mPrice;
    private int mCurrentType;
    private BigDecimal maxCount;
    private DealBuyOrderBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_buy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * The bean must be Serializable to travel as an extra; initView reads both extras back under
     * the same keys.
     */
    public static void start(Context c, DealBuyOrderBean bean, int currentType) {
        Intent intent = new Intent();
        intent.setClass(c, DealBuyActivity.class);
        intent.putExtra(BEAN, bean);
        intent.putExtra(CURRENTTYPE, currentType);
        c.startActivity(intent);
    }

    private void initView() {
        // initView assumes the bean extra is present, because every later field is read from it.
        bean = (DealBuyOrderBean) getIntent().getSerializableExtra(BEAN);
        mPrice = bean.getExchangeRate();
        mAllAmount = bean.getBalance();
        mMax = bean.getMaxNum();
        mMin = bean.getMinNum();
        parentId = bean.getOrderId();
        // Defaults to 0 when the extra is missing.
        mCurrentType = getIntent().getIntExtra(CURRENTTYPE, 0);
        saleType.setText(CurrencyTypeBean.getName(mCurrentType));
        title.setText(String.format(getString(R.string.buy_bi_type), CurrencyTypeBean.getName(mCurrentType)));
        allAmount.setText(String.format(getString(R.string.all_amount), NFUtil.fourDigits(mAllAmount)));
        price.setText(String.format(getString(R.string.unit_price), NFUtil.twoDigits(mPrice)));
        // A limit applies when max is below the balance or min is above zero, and the cap is then
        // the smaller of max and the balance. Otherwise the whole balance is the cap. Example:
        // balance 100, max 50 gives cap 50; balance 100, max 200, min 0 gives cap 100 and "no limit".
        if (mMax.compareTo(mAllAmount) == -1 || mMin.compareTo(BigDecimal.ZERO) == 1) {
            maxCount = mMax.min(mAllAmount);
            limitPrice.setText(String.format(getString(R.string.limit_price_many), NFUtil.twoDigits(mMin) + "-" + NFUtil.twoDigits(mMax)));
        } else {
            maxCount = mAllAmount;
            limitPrice.setText("限额：不限");
        }
        // Example: a cap of 50 at price 6.5 shows a hint of 50 coins and an initial payment of
        // 325.
        inputNumber.setHint(String.format(getString(R.string.most_bug_bi), NFUtil.fourDigits(maxCount)));
        buyPrice.setText(String.format(getString(R.string.need_pay), NFUtil.twoDigits(maxCount.multiply(mPrice))));
        inputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text or a lone "." would make new BigDecimal throw NumberFormatException,
                // so the payment text is left unchanged for them.
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    return;
                }
                // Example: with a cap of 50, typing 60 replaces the text with the cap and moves
                // the cursor to the end. setText runs this watcher again with 50, and that pass
                // takes the else branch.
                if (new BigDecimal(s.toString()).compareTo(maxCount) == 1) {
                    // The text set here is parsed again by this watcher, so it has to be a plain
                    // number that BigDecimal accepts.
                    inputNumber.setText(NFUtil.fourNoCommaDigits(maxCount));
                    inputNumber.setSelection(inputNumber.getText().length());
                    buyPrice.setText(NFUtil.twoDigits(maxCount.multiply(mPrice)));
                } else {
                    buyPrice.setText(NFUtil.twoDigits(new BigDecimal(s.toString()).multiply(mPrice)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 60000 ms in total with a tick every 1000 ms, started as soon as the form is built.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(60000, 1000);
        countDownTimerUtils.start();
    }

    private void buyOrder() {
        // compareTo is used instead of equals so that "0", "0.0" and "0.00" all count as zero,
        // whatever their scale.
        if (TextUtils.isEmpty(inputNumber.getText().toString()) || ".".equals(inputNumber.getText().toString()) || new BigDecimal(inputNumber.getText().toString()).compareTo(BigDecimal.ZERO) == 0) {
            showToast(R.string.number_no_empty);
            return;
        }
        // Only the lower limit is checked here, because the text watcher already keeps the amount
        // at or below maxCount.
        if (new BigDecimal(inputNumber.getText().toString()).compareTo(mMin) == -1) {
            showToast(R.string.number_no_less_min_limit);
            return;
        }

        if (TextUtils.isEmpty(inputPassword.getText().toString())) {
            showToast(R.string.please_input_otc_password);
            return;
        }
        // The password is trimmed before hashing, and the amount is sent exactly as typed.
        HttpUtils.requestBuyOrder(parentId, 0, MD5Utils.md5Password(inputPassword.getText().toString().trim()), inputNumber.getText().toString(), null, new HttpResponseListener<DealBuyOrderBean>() {
            @Override
            public void onSuccess(DealBuyOrderBean response) {
                if (response == null) {
                    return;
                }
                // DealActivity's subscriber sets its haveBuyOrder flag on this message, so
                // returning there opens the order tab.
                RxBus.getDefault().post(new RxBusEvent("user_buy_success"));
                showToast(response.getRemark());
                finish();
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    /**
     * Drives the 60-second limit on the form.
     */
    class CountDownTimerUtils extends CountDownTimer {
        public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The check skips the update once the button field is null.
            if (cancle != null) {
                // Integer division rounds down, so 59500 ms left shows as 59.
                long s = millisUntilFinished / 1000;
                cancle.setText(s + "s取消");
            }
        }

        @Override
        public void onFinish() {
            // Runs when the time is up, whether or not a purchase was made.
            finish();
        }
    }

    @OnClick({R.id.buy_all, R.id.cancle, R.id.confirm, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_all:
                // "Buy all" fills in the cap, using the same no-comma format and payment
                // calculation as the clamp in the text watcher.
                inputNumber.setText(NFUtil.fourNoCommaDigits(maxCount));
                inputNumber.setSelection(inputNumber.getText().length());
                buyPrice.setText(NFUtil.twoDigits(maxCount.multiply(mPrice)));
                break;
            case R.id.cancle:
                finish();
                break;
            case R.id.confirm:
                buyOrder();
                break;
            case R.id.finish:
                finish();
                break;
        }
    }

}

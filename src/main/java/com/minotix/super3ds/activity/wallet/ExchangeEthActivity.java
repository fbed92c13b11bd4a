/*
 * Converts a typed whole amount between eth and a second coin, in the direction set by the
 * wallet_exchange_type extra. onCreate sets the title and button text and installs a text watcher,
 * then getRate fetches cny_low and cny_high into low and high. As the user types, the watcher caps
 * the amount at maxCount and shows a preview: the amount divided by high for type 0, or by low
 * otherwise. The confirm button checks the amount and opens ExchangeConfirmDialog. Only the
 * dialog's confirm runs exchange, and the screen closes when that request succeeds.
 */
package com.minotix.super3ds.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.CoinInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.ToastUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.dialog.ExchangeConfirmDialog;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * eth与淘吧币互兑界面
 */
public class ExchangeEthActivity extends BaseActivity {

    @BindView(R.id.wallet_lib_title_left)
    LinearLayout walletLibTitleLeft;
    @BindView(R.id.eth_number)
    EditText ethNumber;
    @BindView(R.id.acandy_number)
    TextView acandyNumber;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.exchange_img)
    ImageView exchangeImg;
    @BindView(R.id.exchange_bg)
    ImageView exchangeBg;
    @BindView(R.id.wallet_lib_title_center)
    TextView walletLibTitleCenter;


    /**
     * The last whole amount read from the input, after capping at maxCount.
     */
    private int mCount;
    /**
     * Rates filled by getRate. Both start at 0.0, and while the rate needed for the current
     * direction is not positive, the preview shows the placeholder hint instead of a number.
     */
    private Double low = 0.0;
    private Double high = 0.0;

    // 0.eth兑淘吧币  1淘吧币兑eth
    private int type = 0;
    /**
     * Upper bound for the typed amount; larger input is rewritten to this value.
     */
    private int maxCount = 10000;

    /**
     * rate is stored under wallet_eth_rate. type is read back by initView, where 0 selects eth to
     * the second coin and any other value the reverse direction.
     */
    public static void start(Context mContext, Double rate, int type) {
        Intent intent = new Intent();
        intent.setClass(mContext, ExchangeEthActivity.class);
        intent.putExtra("wallet_eth_rate", rate);
        intent.putExtra("wallet_exchange_type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getRate();
    }

    /**
     * On an error or a null result, low and high keep their previous values, which are 0.0 at
     * first.
     */
    private void getRate(){
        HttpUtils.requestGetCoinInfo(new HttpResponseListener<CoinInfoBean>() {
            @Override
            public void onSuccess(CoinInfoBean result) {
                if (result == null) {
                    return;
                }
                low = result.getCny_low().doubleValue();
                high = result.getCny_high().doubleValue();
            }

            @Override
            public void onError(HttpStatus status) {

            }
        });
    }

    private void initView(){

        // Defaults to 0 when the extra is missing.
        type = getIntent().getIntExtra("wallet_exchange_type", 0);
        exchangeBg.setImageBitmap(BitmapUtil.readBitMap(this,R.mipmap.wallet_bg));
        if (type == 0) {
            walletLibTitleCenter.setText(getString(R.string.wallet_lib_exchange_in_eth));
            confirm.setText(getString(R.string.wallet_lib_confirm_exchange_in));
        } else {
            walletLibTitleCenter.setText(getString(R.string.wallet_lib_exchange_out_eth));
            confirm.setText(getString(R.string.wallet_lib_confirm_exchange_out));
            // For the reverse direction the arrow image is turned 180 degrees, and the title and
            // button texts switch as well.
            exchangeImg.setRotation(180);
        }
        ethNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field resets the preview to the hint.
                if (TextUtils.isEmpty(s.toString())) {
                    acandyNumber.setText(getString(R.string.wallet_lib_get_eth_number));
                    return;
                }
                // The text is read as a whole number with BigInteger, then converted to int with
                // intValue before the cap is applied.
                mCount = new BigInteger(s.toString()).intValue();
                // Example: typing 12000 sets mCount to 10000, rewrites the field to "10000" and
                // moves the cursor to the end. The rewrite fires this watcher again with 10000,
                // which passes the cap.
                if (mCount > maxCount) {
                    mCount = maxCount;
                    ethNumber.setText(String.valueOf(maxCount));
                    ethNumber.setSelection(ethNumber.getText().length());
                }
                // A preview appears only when the amount is positive and the rate for the current
                // direction has arrived: type 0 uses high, and the other direction uses low.
                if (mCount > 0 && (type == 0 ? high : low) > 0) {
                    if (type == 0) {
                        // mCount / high divides an int by a Double, so it is floating-point
                        // division. Example: 100 with high 20.0 gives 5.0, which is passed through
                        // NFUtil.eightDigits and shown with a plus sign. The other direction
                        // divides by low and shows a minus sign.
                        acandyNumber.setText("+" +   String.format(getString(R.string.space_taba), NFUtil.eightDigits(Double.valueOf(mCount / high))));
                    } else {
                        acandyNumber.setText("-" + String.format(getString(R.string.eth), NFUtil.eightDigits(Double.valueOf(mCount / low))));
                    }
                }else{
                    acandyNumber.setText(getString(R.string.wallet_lib_get_eth_number));
                }
            }
        });
    }

    @OnClick({R.id.wallet_lib_title_left, R.id.confirm})
    public void onViewClicked(View view) {

        // When AntiShake.check returns true for this view id, the click is ignored.
        if (AntiShake.check(view.getId())){
            return;
        }

        switch (view.getId()) {
            case R.id.wallet_lib_title_left:
                this.finish();
                break;
            case R.id.confirm:
                // Rejects an empty field or any value equal to zero, such as "0" or "000".
                // BigDecimal.compareTo ignores scale, so "0.0" is rejected too.
                if (TextUtils.isEmpty(ethNumber.getText().toString()) ||
                        new BigDecimal(ethNumber.getText().toString()).compareTo(BigDecimal.ZERO) == 0) {
                    ToastUtil.showShort(this,R.string.wallet_lib_input_acandy_number);
                    return;
                }
                // Nothing is sent here; the request goes out only from the dialog's confirm
                // callback.
                showDialog(type == 0 ?
                        (String.format(getString(R.string.wallet_lib_confirm_exchange_eth), ethNumber.getText().toString()))
                        :
                        (String.format(getString(R.string.wallet_lib_confirm_exchange_acandy ), ethNumber.getText().toString())));
                break;

        }
    }

    private void exchange() {
        // type is sent as its decimal string, and the amount as the integer part of the field's
        // value. The activity finishes only on success, and an error's message is shown as a
        // toast.
        HttpUtils.requestExchange(String.valueOf(type), Fund3DSP.getTel(), new BigDecimal(ethNumber.getText().toString()).intValue(), new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                finish();
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });

    }

    /**
     * Confirm calls exchange and then cancels the dialog; cancel only closes it.
     */
    private void showDialog (String str) {
        ExchangeConfirmDialog exchangeConfirmDialog = new ExchangeConfirmDialog(this, str);
        exchangeConfirmDialog.setMyClickListener(new ExchangeConfirmDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                exchangeConfirmDialog.cancel();
            }

            @Override
            public void onClickconfirm() {
                exchange();
                exchangeConfirmDialog.cancel();
            }
        });
        exchangeConfirmDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_eth;
    }


}

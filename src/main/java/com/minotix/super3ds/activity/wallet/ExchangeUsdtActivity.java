/*
 * Runs a screen that converts a typed BTTC amount (or, for any non-zero type, a transfer-out
 * amount) and submits it to the server after a confirmation dialog. onCreate sets up the
 * mode-dependent labels and a text watcher, then fetches a rate into price. Each edit of the
 * amount field updates a live preview of price times the amount, capped at maxCount. The confirm
 * button validates the field, shows ExchangeConfirmDialog, and only the dialog's confirm path
 * calls exchange(), which closes the screen on success.
 */
package com.minotix.super3ds.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.utils.ToastUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.dialog.ExchangeConfirmDialog;

import java.math.BigDecimal;

public class ExchangeUsdtActivity extends BaseActivity {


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
    @BindView(R.id.wallet_lib_title_center)
    TextView walletLibTitleCenter;
    /**
     * Last amount parsed from the input field, clamped to maxCount; it feeds only the preview,
     * since exchange() re-reads the field text.
     */
    private double mCount;
    private Double low = 0D;
    private Double high = 0D;
    /**
     * Also sent to the server as its decimal string, so 0 becomes "0".
     */
    private int type = 0;//0: BTTC 兑换 USDT，其他: 转出
    /**
     * Upper bound for the typed amount; larger input is rewritten to this value.
     */
    private int maxCount = 10000;

    /**
     * Rate set by getRate(); it stays 0 until that request succeeds, so earlier previews show 0
     * times the amount.
     */
    private double price = 0;


    /**
     * The type extra is read back in initView with 0 as its default, so a caller that omits it
     * gets the BTTC-to-USDT mode.
     */
    public static void start(Context context, Double ethRate, int type) {
        Intent intent = new Intent();
        intent.setClass(context, ExchangeUsdtActivity.class);
        intent.putExtra("wallet_eth_rate", ethRate);
        intent.putExtra("wallet_exchange_type", type);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_usdt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Runs after initView, so the text watcher already exists when the rate arrives; the rate
        // only shows up in the preview on the next edit.
        getRate();
    }

    private void getRate() {
        HttpUtils.requestGetCoinInfos(new HttpResponseListener<Double>() {
            @Override
            public void onSuccess(Double result) {
                Log.e("test", result + "");
                price = result;
            }

            @Override
            public void onError(HttpStatus error) {
                Log.e("test", error.errmsg);
            }
        });
    }

    private void initView() {
        type = getIntent().getIntExtra("wallet_exchange_type", 0);
        if (type == 0) {
            walletLibTitleCenter.setText("BTTC 兑换 USDT");
            confirm.setText( "确认兑换");
        }else{
            walletLibTitleCenter.setText(getString(R.string.wallet_lib_exchange_out_eth));
            confirm.setText(getString(R.string.wallet_lib_confirm_exchange_out));
            // Flips the direction arrow so transfer-out mode reads the other way.
            exchangeImg.setRotation(180);
        }
        ethNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field or a lone "." cannot be parsed by BigDecimal, so both show the
                // placeholder text instead of a result.
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    acandyNumber.setText(getString(R.string.wallet_lib_get_eth_number));
                } else {
                    mCount = new BigDecimal(s.toString()).doubleValue();
                    // For example, typing 20000 sets mCount to 10000 and rewrites the field. That
                    // rewrite fires this watcher again with "10000", which is within the cap, and
                    // the cursor is then moved to the end.
                    if (mCount > maxCount){
                        mCount = maxCount;
                        ethNumber.setText(String.valueOf(maxCount));
                        ethNumber.setSelection(ethNumber.getText().length());
                    }

                    // With price 0.5 and input "30", price times mCount is 15 and is formatted
                    // through doubleToShe with 2. An input such as "0" or "0.0" shows the
                    // placeholder instead.
                    if (mCount > 0) {
                        acandyNumber.setText(String.format(getString(R.string.eth), ScreenUtil.doubleToShe(price * mCount, 2)));
                    } else {
                        acandyNumber.setText(getString(R.string.wallet_lib_get_eth_number));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.wallet_lib_title_left, R.id.confirm})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before either
        // action runs.
        if(AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.wallet_lib_title_left:
                finish();
                break;
            case R.id.confirm:
                // compareTo ignores scale, so "0", "0.0" and "0.00" are all rejected as zero here.
                if (TextUtils.isEmpty(ethNumber.getText().toString()) || ".".equals(ethNumber.getText().toString()) || new BigDecimal(ethNumber.getText().toString()).compareTo(BigDecimal.ZERO) == 0) {
                    ToastUtil.showShort(this, "请输入BTTC的数量");
                    return;
                }
                showDialog(String.format(getString(R.string.wallet_lib_confirm_exchange_eth), ethNumber.getText().toString()));
                break;
        }
    }

    private void exchange() {
        // Sends the mode, the phone number stored in Fund3DSP, and the amount parsed from the
        // current field text. Success finishes the activity; an error shows the server's message.
        HttpUtils.requestExchange(String.valueOf(type), Fund3DSP.getTel(), new BigDecimal(ethNumber.getText().toString()).doubleValue(), new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                finish();
            }

            @Override
            public void onError(HttpStatus error) {
                showToast(error.errmsg);
            }
        });
    }

    private void showDialog(String string) {
        final ExchangeConfirmDialog exchangeConfirmDialog = new ExchangeConfirmDialog(this, string);
        exchangeConfirmDialog.setMyClickListener(new ExchangeConfirmDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                exchangeConfirmDialog.cancel();
            }

            @Override
            public void onClickconfirm() {
                // The request is started before the dialog is cancelled, so the dialog closes
                // whatever the result.
                exchange();
                exchangeConfirmDialog.cancel();

            }
        });
        exchangeConfirmDialog.show();
    }
}

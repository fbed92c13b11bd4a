/*
 * Sends a transfer of the coin named by the launch title to an external address after checking
 * every input field and getting a confirmation dialog. start() packs the title and balance into
 * the Intent, and initView reads them back to show the available amount and a per-coin note. The
 * SMS button needs the text from a captcha image keyed by uuidStr, then locks itself for a
 * 60-second countdown. The address can be typed or filled from a camera scan that returns through
 * onActivityResult, and only the dialog's confirm button calls submitApply.
 */
package com.minotix.super3ds.activity.wallet;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.MPermissionUtils;
import com.minotix.super3ds.utils.ToastUtil;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.dialog.MentionMoneyDialog;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WalletMentionMoneyActivity extends BaseActivity{

    @BindView(R.id.wallet_lib_title_center)
    TextView walletLibTitleCenter;
    @BindView(R.id.wallet_lib_title_left)
    LinearLayout walletLibTitleLeft;
    @BindView(R.id.wallet_lib_transfer_phone)
    EditText walletLibTransferPhone;
    @BindView(R.id.wallet_lib_transfer_money)
    EditText walletLibTransferMoney;
    @BindView(R.id.wallet_lib_transfer_use)
    TextView walletLibTransferUse;
    @BindView(R.id.wallet_lib_transfer_pwd)
    EditText walletLibTransferPwd;
    @BindView(R.id.wallet_lib_transfer_confirm)
    Button walletLibTransferConfirm;
    @BindView(R.id.ether)
    TextView ether;
    @BindView(R.id.wallet_lib_transfer_sms)
    EditText walletLibTransferSms;
    @BindView(R.id.send_sms_code)
    TextView sendSmsCode;
    @BindView(R.id.mention_money)
    ImageView mentionMoney;
    @BindView(R.id.wallet_lib_title_logout)
    TextView walletLibTitleLogout;
    @BindView(R.id.wallet_lib_transfer_qcore)
    ImageView walletLibTransferQcore;
    @BindView(R.id.wallet_lib_transfer_gift_code)
    EditText walletLibTransferGiftCode;
    @BindView(R.id.gift_code)
    ImageView giftCode;

    private String title;
    /**
     * Callers must pass a non-null title, because initView calls equals on it.
     */
    public static void start(Context context, String title, Double hotMoney, Double ethEquivalent) {
        Intent intent = new Intent();
        intent.setClass(context, WalletMentionMoneyActivity.class);
        intent.putExtra("wallet_title",title);
        intent.putExtra("wallet_hotmoney",hotMoney);
        intent.putExtra("wallet_eth_equivalent",ethEquivalent);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_mention_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both calls below use the @BindView fields, so they come after super.onCreate.
        super.onCreate(savedInstanceState);
        initView();
        getGiftCode();
    }

    /**
     * 点击确定按钮的时候所有数据的回调
     */
    private void confirm() {
        // Checks run in order and stop at the first failing one with a toast; nothing is sent from
        // this method itself.
        if (TextUtils.isEmpty(walletLibTransferPhone.getText().toString())) {
            ToastUtil.showShort(this,R.string.wallet_lib_address);
            return;
        }
        // The address must be "0x" followed by exactly 40 hex digits. Text of only spaces passes
        // the untrimmed empty check above but fails here.
        if (!Pattern.matches(mPattern,walletLibTransferPhone.getText().toString().trim())){
            ToastUtil.showShort(this,R.string.wallet_lib_address_error);
            return;
        }
        if (TextUtils.isEmpty(walletLibTransferMoney.getText().toString())) {
            ToastUtil.showShort(this,R.string.wallet_lib_number);
            return;
        }
        BigDecimal amount;
        try {
            // Text such as "." or "1e" throws NumberFormatException. Parsable text like "-5" or
            // "1e3" gets through to the sign check below.
            amount = new BigDecimal(walletLibTransferMoney.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.showShort(this,R.string.wallet_lib_number);
            return;
        }
        // Zero and negative amounts stop here; doubleValue is used only for the sign.
        if(!(amount.doubleValue()>0)){
            ToastUtil.showShort(this,R.string.wallet_lib_number);
            return;
        }
        // compareTo returns 1 only when the amount exceeds the balance, so an amount equal to it
        // is accepted. new BigDecimal(double) keeps the exact binary value, so a balance of 0.1
        // becomes 0.1000000000000000055… and typing 0.1 still passes.
        if(new BigDecimal(walletLibTransferMoney.getText().toString()).compareTo
                (new BigDecimal(hotMoney))==1){
            ToastUtil.showShort(this,R.string.wallet_lib_transfer_input_money);
            return;
        }
        if (TextUtils.isEmpty(walletLibTransferSms.getText().toString())){
            ToastUtil.showShort(this,R.string.wallet_lib_transfer_input_sms);
            return;
        }
        if (TextUtils.isEmpty(walletLibTransferPwd.getText().toString())){
            ToastUtil.showShort(this,R.string.wallet_lib_transfer_input_pwd);
            return;
        }
        // The dialog receives the title plus the raw amount and address text.
        final MentionMoneyDialog mentionMoneyDialog =new MentionMoneyDialog(this,title,
                walletLibTransferMoney.getText().toString(),walletLibTransferPhone.getText().toString());
        // Touching outside does not close the dialog, so the user must choose cancel or confirm.
        mentionMoneyDialog.setCanceledOnTouchOutside(false);
        mentionMoneyDialog.setMyClickListener(new MentionMoneyDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                mentionMoneyDialog.cancel();
            }

            @Override
            public void onClickconfirm() {
                // submitApply reads the fields again at this moment rather than reusing the values
                // checked above.
                submitApply();
                mentionMoneyDialog.cancel();
            }
        });
        mentionMoneyDialog.show();
    }

    /**
     * Balance read from the Intent. It is the upper bound for the amount in confirm.
     */
    private Double hotMoney;
    private Double ethEquivalent;
    private Double number =0.00;
    /**
     * initView sets FLOOR on this format, so digits are cut rather than rounded. For example,
     * 1234.56789 shows as "1,234.5678" and never rounds up past the real balance.
     */
    private DecimalFormat decimalFormat=new DecimalFormat("#,###.####");
    /**
     * Also used in onActivityResult to accept scanned text directly.
     */
    private String mPattern="^(0x)[a-fA-F0-9]{40}$";
    private String mPattern2="";
    /**
     * Replaced on every getGiftCode call. getSmsCode sends whichever id the current captcha image
     * was loaded with.
     */
    private String uuidStr="";
    private void initView() {
        title = getIntent().getStringExtra("wallet_title");
        mentionMoney.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.wallet_bg));
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        // A missing or null extra reads back as 0.00, so confirm would then reject every positive
        // amount.
        hotMoney =getIntent().getDoubleExtra("wallet_hotmoney",0.00);
        ethEquivalent=getIntent().getDoubleExtra("wallet_eth_equivalent",0.00);
        walletLibTransferUse.setText("可用："+decimalFormat.format(hotMoney)+" "+title);
        walletLibTitleCenter.setText(title+getString(R.string.wallet_lib_tibi));
        // Titles not listed here leave the ether view's text as the layout set it.
        if (title.equals("BTC")||title.equals("BCH")||title.equals("BTTC")||title.equals("USDT")){
            ether.setText("10个USDT");
        }else if (title.equals("ETH")){
            ether.setText("0.02个ETH");
        }else if (title.equals("LTC")){
            ether.setText("0.02个ETH");
        }else if (title.equals("DSIM")){
            ether.setText("1%Dsim");
        }
        walletLibTransferMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void getGiftCode() {
        // Each call uses a fresh id, so tapping the image loads a new one and makes the previous
        // id unusable for getSmsCode.
        uuidStr = UUID.randomUUID().toString();
        // Glide loads the image asynchronously into giftCode.
        Glide.with(this).load(API.getGifCode+uuidStr).into(giftCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded so that MPermissionUtils can run the listener passed in requestPermission.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.wallet_lib_title_left, R.id.wallet_lib_transfer_confirm,R.id.wallet_lib_transfer_qcore,
            R.id.send_sms_code,R.id.gift_code})
    public void onViewClicked(View view) {
        // Each case matches one of the five views given a click listener in the binding class.
        switch (view.getId()) {
            case R.id.wallet_lib_title_left:
                finish();
                break;
            case R.id.wallet_lib_transfer_confirm:
            confirm();
                break;
            case R.id.wallet_lib_transfer_qcore:
                requestPermission();
                break;
            case R.id.send_sms_code:
                getSmsCode();
                break;
            case R.id.gift_code:
                getGiftCode();
                break;
            default:
                break;
        }
    }

    private void requestPermission() {
        // Permission request code 1 is separate from REQUEST_CODE, which tags the scanner result
        // instead.
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CAMERA},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(getApplication(),ScanActivity.class);
                        // The scanned text comes back through onActivityResult.
                        startActivityForResult(intent,REQUEST_CODE);
                    }
                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(WalletMentionMoneyActivity.this);
                    }
                });
    }

    /**
     * 网络请求
     */
    private void submitApply() {
        // The password is trimmed and passed through MD5Utils.md5Password. The address is trimmed
        // and has inner spaces removed, the phone number comes from Fund3DSP, and the amount is
        // reparsed as an exact BigDecimal.
        HttpUtils.requestAddrTransfer(MD5Utils.md5Password(walletLibTransferPwd.getText().toString().trim()),
                walletLibTransferSms.getText().toString().trim(), title,
                walletLibTransferPhone.getText().toString().trim().replaceAll(" ",""), Fund3DSP.getTel(),
                new BigDecimal(walletLibTransferMoney.getText().toString()),
                new HttpResponseListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.showShort(WalletMentionMoneyActivity.this,R.string.wallet_lib_tibi_success);
                        // On success the screen closes. On error it stays open and shows the
                        // server's errmsg.
                        finish();
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        showToast(status.errmsg);
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getSmsCode() {
        // The typed captcha text is sent together with uuidStr, so it must not be empty.
        if (TextUtils.isEmpty(walletLibTransferGiftCode.getText().toString())) {
            ToastUtil.showShort(this,R.string.wallet_lib_transfer_input_gift_code);
            return;
        }
        // Disabled while the request is in flight so repeated taps send nothing more; both
        // callbacks enable it again.
        sendSmsCode.setClickable(false);
        HttpUtils.requestGetEthSmsCode(uuidStr,walletLibTransferGiftCode.getText().toString(), new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                // The null check is needed because unbind clears the bound fields, and the
                // callback may arrive after that.
                if (sendSmsCode != null){
                    sendSmsCode.setClickable(true);
                }
                // Runs 60000 ms at 1000 ms steps; each tick disables the button again and shows
                // the remaining seconds.
                new CountDownTimerUtils(60000, 1000).start();
            }

            @Override
            public void onError(HttpStatus status) {
                if (sendSmsCode != null){
                    sendSmsCode.setClickable(true);
                }
                ToastUtil.showShort(WalletMentionMoneyActivity.this, status.errmsg);
            }
        });

    }

    /**
     * Tags the ScanActivity request started in requestPermission.
     */
    public static final int REQUEST_CODE = 111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not compared, so any RESULT_OK with data is handled as a scan.
        if (resultCode == RESULT_OK) {
            if (data == null)
                return;
            String content = data.getStringExtra("SCAN_RESULT");
            // The raw scanned text is shown whether or not it yields an address.
            Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
            Pattern p = Pattern.compile("(XE[0-9]{2}[0-9A-Z]{30,31})");
            Matcher m = p.matcher(content);
            // A plain 0x address is used as is; otherwise the first XE match is converted. Text
            // matching neither leaves the field unchanged.
            if (Pattern.matches(mPattern,content)){
                walletLibTransferPhone.setText(content);
            }else if (m.find()) {
                // substring(4) drops "XE" and the two digits, and the remainder is read in base 36
                // and written in base 16. For example, the digit Z is 35 in base 36, which becomes
                // "23".
                BigInteger  bi=new BigInteger(m.group().substring(4),36);
                walletLibTransferPhone.setText("0x"+bi.toString(16));
            }
        }
    }

    /**
     * Inner class, so it can reach the activity's sendSmsCode field.
     */
    class CountDownTimerUtils extends CountDownTimer {

        public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (sendSmsCode != null) {
                sendSmsCode.setClickable(false); //设置不可点击
                // Integer division drops the fraction, so 42500 ms remaining shows "42秒".
                sendSmsCode.setText(millisUntilFinished / 1000 + "秒");  //设置倒计时时间

            }
        }

        @Override
        public void onFinish() {
            if (sendSmsCode != null) {
                // Once the time runs out, the button becomes usable for a new code request.
                sendSmsCode.setClickable(true);//重新获得点击
                sendSmsCode.setText(R.string.send_code);
            }

        }

    }
}

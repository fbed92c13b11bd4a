/*
 * Runs the password reset screen in three steps: an image keyed by a random UUID is loaded into
 * giftCode, then the phone number and the text typed from that image request a verification code,
 * and finally the phone, that code and the hashed new password are sent to reset the password. The
 * uuidStr field ties the image to the code request, so getGiftCode() must have run before code()
 * sends anything. The send-code view stays unclickable while its request is pending and through
 * the 60-second countdown that follows success, and the reset button stays unclickable while its
 * own request runs.
 */
package com.minotix.super3ds.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.widget.dialog.ProgressDialog;

import java.util.UUID;

//忘记密码
public class ForgotPasswordActivity extends BaseActivity {


    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.forgot_phone)
    EditText forgotPhone;
    @BindView(R.id.forgot_code)
    EditText forgotCode;
    @BindView(R.id.forgot_send_code)
    TextView forgotSendCode;
    @BindView(R.id.forgot_password)
    EditText forgotPassword;
    @BindView(R.id.gift_code)
    ImageView giftCode;
    @BindView(R.id.forgot_gift_code)
    EditText forgotGiftCode;
    @BindView(R.id.forgot_gift_code_layout)
    LinearLayout forgotGiftCodeLayout;
    @BindView(R.id.forgot_code_layout)
    LinearLayout forgotCodeLayout;
    @BindView(R.id.forgot_pwd_img)
    ImageView forgotPwdImg;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.forgot_phone_layout)
    LinearLayout forgotPhoneLayout;
    @BindView(R.id.forgot_btn)
    Button forgotBtn;

    /**
     * Key sent with the code request. It has to match the key used to load the image now on
     * screen, so it is replaced every time getGiftCode() reloads that image. It is empty only
     * until onCreate calls getGiftCode().
     */
    private String uuidStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Loads the first image and sets uuidStr before the user can ask for a code.
        getGiftCode();
    }

    private void initView() {
        titlebarCenter.setText("");
        forgotPwdImg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.dism_background));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }


    /**
     * Progress dialog for the reset request. forgot() creates a new one on each call, and both
     * callbacks cancel it.
     */
    private ProgressDialog dialog;

    @OnClick({R.id.titlebar_left, R.id.forgot_send_code, R.id.gift_code, R.id.forgot_btn})
    public void onViewClicked(View view) {
        // Clicks that AntiShake.check flags as repeats for the same view id are dropped, so a fast
        // double tap does not start two requests or reload the image twice.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.forgot_send_code:
                code();
                break;
            case R.id.gift_code:
                getGiftCode();
                break;
            case R.id.forgot_btn:
                forgot();
                break;
        }
    }

    //获取验证码方法
    private void code() {
        // Each check stops at the first empty field and shows that field's own toast. Only
        // emptiness is checked here; the values sent are trimmed.
        if (TextUtils.isEmpty(forgotPhone.getText().toString())) {
            Toast.makeText(this, R.string.login_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(forgotGiftCode.getText().toString())) {
            Toast.makeText(this, R.string.forgot_gift_code, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled before the request so repeated taps cannot send it again. It is enabled again
        // by onError, or by the countdown's onFinish after a success.
        forgotSendCode.setClickable(false);
        HttpUtils.requestGetForgotCode(forgotPhone.getText().toString().trim(), uuidStr, forgotGiftCode.getText().toString().trim(), new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                // 60000 ms in total with a tick every 1000 ms gives a countdown of about 60
                // seconds on forgotSendCode.
                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(60000, 1000);
                countDownTimerUtils.start();
            }

            @Override
            public void onError(HttpStatus throwable) {
                // The field is null if unbind() has already cleared the views when the reply
                // arrives, so the callback must check before touching it.
                if (forgotSendCode != null) {
                    forgotSendCode.setClickable(true);
                }

                Toast.makeText(ForgotPasswordActivity.this, throwable.errmsg, Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Declared as an inner class so the timer callbacks can reach the activity's forgotSendCode
     * field.
     */
    class CountDownTimerUtils extends CountDownTimer {
        public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (forgotSendCode != null) {
                // Clickable is set to false again on every tick, which keeps the view locked for
                // the whole countdown.
                forgotSendCode.setClickable(false);
                // Integer division truncates the value, so 59400 ms left is shown as 59 followed
                // by 秒.
                forgotSendCode.setText(millisUntilFinished / 1000 + "秒");
            }
        }

        @Override
        public void onFinish() {
            if (forgotSendCode != null) {
                // When the countdown ends, the user can ask for a new code and the label is reset.
                forgotSendCode.setClickable(true);
                forgotSendCode.setText(R.string.send_code);
            }

        }
    }

    //忘记密码请求逻辑
    private void forgot() {
        // The phone and code fields are checked untrimmed, while the password is checked after
        // trimming, so a password of only spaces is rejected here.
        if (TextUtils.isEmpty(forgotPhone.getText().toString())) {
            Toast.makeText(this, R.string.login_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(forgotCode.getText().toString())) {
            Toast.makeText(this, R.string.code_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(forgotPassword.getText().toString().trim())) {
            Toast.makeText(this, R.string.pwd_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is locked and the dialog shown before the request goes out. Both callbacks
        // undo these two steps.
        forgotBtn.setClickable(false);
        dialog = new ProgressDialog(this);
        dialog.show();
        // The trimmed password goes through MD5Utils.md5Password first, so the typed text is not
        // what gets sent.
        HttpUtils.requestForgotPwd(forgotPhone.getText().toString().trim(), forgotCode.getText().toString().trim(), MD5Utils.md5Password(forgotPassword.getText().toString().trim()), new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                if (forgotBtn != null) {
                    forgotBtn.setClickable(true);
                }
                if (dialog != null) {
                    dialog.cancel();
                }
                // On success the screen closes and the user is returned to whatever screen opened
                // it.
                ForgotPasswordActivity.this.finish();
            }

            @Override
            public void onError(HttpStatus throwable) {
                if (forgotBtn != null) {
                    forgotBtn.setClickable(true);
                }
                if (dialog != null) {
                    dialog.cancel();
                }
                Toast.makeText(ForgotPasswordActivity.this, throwable.errmsg, Toast.LENGTH_SHORT).show();
            }

        });
    }

    //获取验证码逻辑
    private void getGiftCode() {
        // A fresh random UUID on each call means each reload fetches a new image and drops the old
        // key. The user must then type the text from the latest image.
        uuidStr = UUID.randomUUID().toString();
        Glide.with(this).load(API.getGifCode + uuidStr).into(giftCode);
    }


}

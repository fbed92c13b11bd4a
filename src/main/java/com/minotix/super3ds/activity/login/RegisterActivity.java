/*
 * Runs account sign-up: an image is loaded from a URL ending in a fresh random UUID, the user
 * types that image's text to request an SMS code, then submits nickname, phone, SMS code, the
 * `code` field and password. A successful register call chains straight into a login call with the
 * same phone and hashed password. The login result is saved through Fund3DSP and announced on
 * RxBus before the screen closes. The progress dialog and disabled register button stay in place
 * across both requests and are reset on either error or the final login success. `uuidStr` ties
 * the shown image to the SMS-code request, so each image refresh replaces it.
 */
package com.minotix.super3ds.activity.login;

import android.content.Context;
import android.content.Intent;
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
import com.minotix.super3ds.bean.LoginBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.ToastUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusEvent;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.dialog.ProgressDialog;

import java.util.UUID;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.register_name)
    EditText registerName;
    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_code)
    EditText registerCode;
    @BindView(R.id.register_send_code)
    TextView registerSendCode;
    @BindView(R.id.register_password)
    EditText registerPassword;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.gift_code)
    ImageView giftCode;
    @BindView(R.id.register_gift_code)
    EditText registerGiftCode;
    @BindView(R.id.register_bg)
    ImageView registerBg;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;

    /**
     * Sent with the SMS-code request alongside the typed image text. It stays empty until
     * `getGiftCode` runs in `onCreate` and gets a new value on every tap of the image.
     */
    private String uuidStr = "";
    /**
     * Created for each register attempt and cancelled by whichever callback ends the chain:
     * register's error path or either of login's callbacks.
     */
    private ProgressDialog dialog;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Loads the first image during creation so `uuidStr` already holds a UUID before the user
        // can request an SMS code.
        getGiftCode();
    }


    private void initView() {
        titlebarCenter.setText(getString(R.string.register));
        registerBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.dism_background));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.titlebar_left, R.id.register_send_code, R.id.register_btn, R.id.gift_code})
    public void onViewClicked(View view) {
        // When `AntiShake.check` reports true for this view id, the tap is dropped before any
        // action runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.register_send_code:
                getCode();
                break;
            case R.id.register_btn:
                register();
                break;
            case R.id.gift_code:
                getGiftCode();
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one, showing that field's message.
     * If all are filled, it starts the register request.
     */
    private void register() {
        if (TextUtils.isEmpty(registerName.getText().toString())) {
            ToastUtil.showShort(this, R.string.nike_name_empty);
            return;
        }
        if (TextUtils.isEmpty(registerPhone.getText().toString())) {
            ToastUtil.showShort(this, R.string.phone_empty);
            return;
        }
        if (TextUtils.isEmpty(registerCode.getText().toString())) {
            ToastUtil.showShort(this, R.string.code_empty);
            return;
        }
        if (TextUtils.isEmpty(code.getText().toString())) {
            ToastUtil.showShort(this, R.string.userid_empty);
            return;
        }
        if (TextUtils.isEmpty(registerPassword.getText().toString().trim())) {
            ToastUtil.showShort(this, R.string.pwd_empty);
            return;
        }
        // Disabling the button and showing the dialog block a second submission. After a
        // successful registration they stay that way until `login` finishes.
        registerBtn.setClickable(false);
        dialog = new ProgressDialog(this);
        dialog.show();
        // Arguments go as phone, SMS code, hashed password, nickname and `code` field, all
        // trimmed. `login` recomputes the same `MD5Utils` hash, so both requests send an identical
        // password value.
        HttpUtils.requestRegister(
                registerPhone.getText().toString().trim(),
                registerCode.getText().toString().trim(),
                MD5Utils.md5Password(registerPassword.getText().toString().trim()),
                registerName.getText().toString().trim(),
                code.getText().toString().trim(),
                new HttpResponseListener<String>() {
                    @Override
                    public void onSuccess(String o) {
                        // The button and dialog are not reset here, because `login` takes over and
                        // resets them in its own callbacks.
                        login();
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        // The null checks cover a response that arrives after
                        // `RegisterActivity_ViewBinding.unbind` has cleared the view fields.
                        if (registerBtn != null) {
                            registerBtn.setClickable(true);
                        }
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        Toast.makeText(RegisterActivity.this, status.errmsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Requires a phone number and the typed image text. The send button stays unclickable while
     * the request is in flight. Success starts a 60-second countdown that re-enables the button,
     * while an error re-enables it at once.
     */
    private void getCode() {
        if (TextUtils.isEmpty(registerPhone.getText().toString())) {
            ToastUtil.showShort(this, R.string.login_phone);
            return;
        }
        if (TextUtils.isEmpty(registerGiftCode.getText().toString())) {
            ToastUtil.showShort(this, R.string.forgot_gift_code);
            return;
        }
        registerSendCode.setClickable(false);
        HttpUtils.requestGetRegisterCode(registerPhone.getText().toString().trim(), uuidStr,
                registerGiftCode.getText().toString().trim(), new HttpResponseListener<String>() {
                    @Override
                    public void onSuccess(String o) {
                        // Runs 60000 ms with 1000 ms ticks. `onTick` divides the remaining
                        // milliseconds by 1000 with integer division, so 42500 ms left shows as
                        // 42秒.
                        new CountDownTimerUtils(60000, 1000).start();
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        if (registerSendCode != null) {
                            registerSendCode.setClickable(true);
                        }
                        ToastUtil.showShort(RegisterActivity.this, status.errmsg);
                    }
                });


    }

    private void getGiftCode() {
        // A new UUID changes the image URL on each call. Text typed for an earlier image then no
        // longer pairs with `uuidStr`.
        uuidStr = UUID.randomUUID().toString();
        Glide.with(this)
                .load(API.getGifCode + uuidStr)
                .into(giftCode);
    }


    // Shows the remaining seconds on the send-code button until it can be pressed again
    class CountDownTimerUtils extends CountDownTimer {
        public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (registerSendCode != null) {
                // Each tick sets the button unclickable again, so it stays locked for the full
                // countdown.
                registerSendCode.setClickable(false);
                registerSendCode.setText(millisUntilFinished / 1000 + "秒");
            }
        }

        @Override
        public void onFinish() {
            if (registerSendCode != null) {
                registerSendCode.setClickable(true);
                // Restores the normal label once the countdown ends.
                registerSendCode.setText(R.string.send_code);
            }
        }
    }

    /**
     * Logs in with the same trimmed phone and hashed password just used to register, so the user
     * does not have to sign in again.
     */
    private void login() {
        HttpUtils.requestLogin(registerPhone.getText().toString().trim(),
                MD5Utils.md5Password(registerPassword.getText().toString().trim()),
                new HttpResponseListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean o) {
                        if (registerBtn != null) {
                            registerBtn.setClickable(true);
                        }
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        // The session values are saved before the events are posted, so a
                        // subscriber that reads Fund3DSP on those events sees the new login.
                        Fund3DSP.saveLogin(true);
                        Fund3DSP.saveBearerToken(o.getToken());
                        Fund3DSP.saveTel(o.getMobile());
                        Fund3DSP.saveUserid(o.getUserId());
                        Fund3DSP.saveNikeName(o.getNickName());
                        Fund3DSP.saveJihuo(o.getIsActive() + "");
                        Fund3DSP.saveFuns((o.getAmountDirectUser() + o.getIndirectRecommendationUser()) + "");
                        // Posts `login_success` first, then `register_success`.
                        RxBus.getDefault().post(new RxBusEvent("login_success"));
                        RxBus.getDefault().post(new RxBusEvent("register_success"));
                        finish();
                        ToastUtil.showShort(RegisterActivity.this, R.string.login_success);
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        if (registerBtn != null) {
                            registerBtn.setClickable(true);
                        }
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        ToastUtil.showShort(RegisterActivity.this, status.errmsg);
                        // The screen closes even when login fails, leaving the account registered
                        // but not signed in.
                        finish();
                    }
                });
    }
}

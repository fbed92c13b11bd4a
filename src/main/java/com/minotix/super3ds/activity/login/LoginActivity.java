/*
 * Runs the login screen. It prefills the last saved phone number, then sends the phone and the
 * hashed password to the login request. On success it stores the returned account data through
 * Fund3DSP, adds the phone to the local account table if it is not there, posts "login_success" on
 * RxBus and closes. It also opens the registration and forgot-password screens, and it closes
 * itself when it receives a "register_success" event on RxBus. mHelper is set in initView and used
 * by saveDB, so initView must run before any login can complete.
 */
package com.minotix.super3ds.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.AccountInfoBean;
import com.minotix.super3ds.bean.LoginBean;
import com.minotix.super3ds.gen.AccountInfoBeanDao;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.ToastUtil;
import com.minotix.super3ds.utils.db.AccountInfoHelper;
import com.minotix.super3ds.utils.db.DbUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusEvent;
import com.minotix.super3ds.utils.rxbus.RxBusSubscriber;
import com.minotix.super3ds.utils.rxbus.RxSubscriptions;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.dialog.ProgressDialog;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

//登录界面
public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_register)
    Button loginRegister;
    @BindView(R.id.login_forgot)
    Button loginForgot;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.login_img)
    ImageView loginImg;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;

    /**
     * Lets other screens open the login screen without building the Intent themselves.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The subscription made here is removed in onDestroy.
        rxBusEvent();
    }

    private void initView() {
        loginImg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.dism_background));
        titlebarCenter.setText(getString(R.string.login));
        // The phone field is prefilled only when a phone number has already been saved.
        if (!TextUtils.isEmpty(Fund3DSP.getTel())) {
            loginPhone.setText(Fund3DSP.getTel());
        }
        // saveDB depends on this assignment, because it queries through mHelper.
        mHelper = DbUtil.getAccountInfoHelper();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    private ProgressDialog dialog;
    private AccountInfoHelper mHelper;

    @OnClick({R.id.login_btn, R.id.titlebar_left, R.id.login_register, R.id.login_forgot})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.login_btn:
                login();
                break;
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.login_register:
                RegisterActivity.start(this);
                break;
            case R.id.login_forgot:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
        }
    }

    /**
     * Only emptiness is checked; both values are trimmed before they are sent. The password is
     * hashed with MD5Utils.md5Password, just as on the reset screen.
     */
    private void login() {
        if (TextUtils.isEmpty(loginPhone.getText().toString())) {
            Toast.makeText(this, R.string.phone_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(loginPassword.getText().toString())) {
            Toast.makeText(this, R.string.pwd_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        loginBtn.setClickable(false);
        dialog = new ProgressDialog(this);
        dialog.show();
        HttpUtils.requestLogin(loginPhone.getText().toString().trim(),
                MD5Utils.md5Password(loginPassword.getText().toString().trim()), new HttpResponseListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean response) {
                        // When mViewBound is false, the success is ignored completely: nothing is
                        // saved, no event is posted and the screen stays open.
                        if (!mViewBound) {
                            //View就已经不存在了，就不需要继续往下操作了
                            return;
                        }
                        if (loginBtn != null) {
                            loginBtn.setClickable(true);
                        }
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        Fund3DSP.saveLogin(true);
                        Fund3DSP.saveBearerToken(response.getToken());
                        // The phone number saved here comes from the response rather than from the
                        // typed text. saveDB then reads it back through Fund3DSP.getTel().
                        Fund3DSP.saveTel(response.getMobile());
                        Fund3DSP.saveUserid(response.getUserId());
                        Fund3DSP.saveNikeName(response.getNickName());
                        // The empty string in front turns the value into text, because these
                        // values are stored as strings.
                        Fund3DSP.saveJihuo("" + response.getIsActive());
                        // The two user counts are added first and then stored as text. For
                        // example, 3 and 5 are stored as "8".
                        Fund3DSP.saveFuns("" + (response.getAmountDirectUser() + response.getIndirectRecommendationUser()));


                        // This must follow saveTel, because saveDB looks up the row by
                        // Fund3DSP.getTel().
                        saveDB();

                        // The event is posted before the screen closes. This screen only reacts to
                        // "register_success", so it does not handle its own "login_success".
                        RxBus.getDefault().post(new RxBusEvent("login_success"));
                        LoginActivity.this.finish();
                        ToastUtil.showShort(LoginActivity.this, R.string.login_success);
                    }

                    @Override
                    public void onError(HttpStatus throwable) {
                        // On failure the button and dialog are restored and the server's errmsg is
                        // shown, and the screen stays open for another try.
                        if (loginBtn != null) {
                            loginBtn.setClickable(true);
                        }
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        ToastUtil.showShort(LoginActivity.this, throwable.errmsg);
                    }

                });
    }

    private void saveDB() {
        // A row is added only when no row exists for this phone, so an existing row is never
        // changed here. The password is hashed again from the field, which is still bound at this
        // point.
        List<AccountInfoBean> list = mHelper.queryBuilder().where(AccountInfoBeanDao.Properties.Phone.eq(Fund3DSP.getTel())).build().list();
        if (list.size() < 1) {
            AccountInfoBean bean = new AccountInfoBean();
            bean.setPhone(Fund3DSP.getTel());
            bean.setPassword(MD5Utils.md5Password(loginPassword.getText().toString().trim()));
            mHelper.save(bean);
        }
    }

    /**
     * Kept so that onDestroy can remove this exact subscription.
     */
    private Subscription rxBus_Event;

    private void rxBusEvent() {
        rxBus_Event = RxBus.getDefault().toObservableSticky(RxBusEvent.class)
                .map(new Func1<RxBusEvent, RxBusEvent>() {
                    @Override
                    public RxBusEvent call(RxBusEvent s) {
                        // Passes each event through unchanged.
                        return s;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxBusSubscriber<RxBusEvent>() {
                    @Override
                    protected void onEvent(RxBusEvent s) {
                        // Only "register_success" closes the screen; every other message is
                        // ignored.
                        if ("register_success".equals(s.getMSG())) {
                            LoginActivity.this.finish();
                        }
                    }
                });
        RxSubscriptions.add(rxBus_Event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription so a finished activity no longer receives events.
        RxSubscriptions.remove(rxBus_Event);
    }


}

/*
 * Lets the user change a password from a three-field form. A tap on the submit button checks that
 * all three fields are filled and that the second and third match. It then sends the value from
 * Fund3DSP.getTel() with both passwords MD5-hashed through MD5Utils. Success shows a toast and
 * closes the screen; failure shows the server's message. The title-bar item just closes the
 * screen.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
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
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

public class UpdatePasswordActivity extends BaseActivity {

    @BindView(R.id.forgot_pwd_img)
    ImageView forgotPwdImg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.forgot_phone)
    EditText forgotPhone;
    @BindView(R.id.forgot_phone_layout)
    LinearLayout forgotPhoneLayout;
    @BindView(R.id.forgot_gift_code)
    EditText forgotGiftCode;
    @BindView(R.id.gift_code)
    ImageView giftCode;
    @BindView(R.id.forgot_gift_code_layout)
    LinearLayout forgotGiftCodeLayout;
    @BindView(R.id.forgot_code)
    EditText forgotCode;
    @BindView(R.id.forgot_send_code)
    TextView forgotSendCode;
    @BindView(R.id.forgot_code_layout)
    LinearLayout forgotCodeLayout;
    @BindView(R.id.forgot_password)
    EditText forgotPassword;
    @BindView(R.id.forgot_btn)
    Button forgotBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.update_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        titlebarCenter.setText("修改密码");
    }

    @OnClick({R.id.titlebar_left, R.id.forgot_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.forgot_btn:
                // Despite the field names, forgotPhone holds the old password, forgotGiftCode the
                // new one and forgotPassword its confirmation, as the prompts and the request
                // show.
                if(forgotPhone.getText().toString().length()==0){
                    Toast.makeText(this, "请输入旧密码!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(forgotGiftCode.getText().toString().length()==0){
                    Toast.makeText(this, "请输入新密码!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(forgotPassword.getText().toString().length()==0){
                    Toast.makeText(this, "请确认新密码!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The checks run in order and stop at the first failure, so one tap shows at most
                // one toast.
                if(!forgotGiftCode.getText().toString().equals(forgotPassword.getText().toString())){
                    Toast.makeText(this, "两次密码输入不一致!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both passwords are trimmed and hashed before sending, and the new one is passed
                // before the old one.
                HttpUtils.updatePassword(Fund3DSP.getTel(), MD5Utils.md5Password(forgotGiftCode.getText().toString().trim()),MD5Utils.md5Password(forgotPhone.getText().toString().trim()), new HttpResponseListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Toast.makeText(UpdatePasswordActivity.this, "修改成功!", Toast.LENGTH_SHORT).show();
                        // The screen closes only on success, so after an error the user can
                        // correct the fields and submit again.
                        finish();
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        // status.errmsg carries the failure text shown to the user.
                        Toast.makeText(UpdatePasswordActivity.this, status.errmsg, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }
}

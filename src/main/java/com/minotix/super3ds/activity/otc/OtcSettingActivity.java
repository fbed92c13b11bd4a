/*
 * Shows the OTC settings screen: a title, a back control and four buttons. onViewClicked first
 * drops repeated clicks through AntiShake. It then does one of three things: closes the screen,
 * opens SetOtcPasswordActivity directly, or hands the button id to judgeUserPassword.
 * judgeUserPassword asks the server through HttpUtils whether the user's OTC password is set. Only
 * when the reply is "true" does it open the Ali, bank or Weixin screen that matches the saved id;
 * any other reply shows a toast instead.
 */
package com.minotix.super3ds.activity.otc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.oneClick.AntiShake;

public class OtcSettingActivity extends BaseActivity {

    @BindView(R.id.wallet_lib_title_left)
    LinearLayout walletLibTitleLeft;
    @BindView(R.id.wallet_lib_title_center)
    TextView walletLibTitleCenter;
    @BindView(R.id.set_otc_password)
    Button setOtcPassword;
    @BindView(R.id.set_ali_account)
    Button setAliAccount;
    @BindView(R.id.set_bank_info)
    Button setBankInfo;
    @BindView(R.id.set_weixin_info)
    Button setWeixinInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_otc_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        walletLibTitleCenter.setText(getString(R.string.otc_account_setting));
    }

    @OnClick({R.id.wallet_lib_title_left, R.id.set_otc_password, R.id.set_ali_account, R.id.set_bank_info, R.id.set_weixin_info})
    public void onViewClicked(View view) {
        // AntiShake.check returning true marks the click as a repeat for this id, so returning
        // here stops the same screen or request from being started twice.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.wallet_lib_title_left:
                finish();
                break;
            case R.id.set_otc_password:
                startActivity(new Intent(this, SetOtcPasswordActivity.class));
                break;
            case R.id.set_ali_account:
                // The three payment buttons do not open their screens directly; the id travels
                // into the asynchronous callback so the right screen opens only after the server
                // answers.
                judgeUserPassword(view.getId());
                break;
            case R.id.set_bank_info:
                judgeUserPassword(view.getId());
                break;
            case R.id.set_weixin_info:
                judgeUserPassword(view.getId());
                break;
        }
    }

    //判断otc用户是否设置了交易密码
    private void judgeUserPassword(final int id) {
        // The listener captures the final id, which is how onSuccess knows which of the three
        // buttons started the request.
        HttpUtils.requestJudgeUserPassword(new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply can arrive after the screen's views are gone; mViewBound stops the
                // callback from starting screens or touching the UI then.
                if (!mViewBound) return;
                // This is an exact, case-sensitive match, so any other body, such as "false" or
                // "TRUE", falls through to the not-set toast.
                if (result.equals("true")) {
                    switch (id) {
                        case R.id.set_ali_account:
                            startActivity(new Intent(OtcSettingActivity.this, SetOtcAliActivity.class));
                            break;
                        case R.id.set_bank_info:
                            startActivity(new Intent(OtcSettingActivity.this, SetOtcBankInfoActivity.class));
                            break;
                        case R.id.set_weixin_info:
                            startActivity(new Intent(OtcSettingActivity.this, SetOtcWeiXinInfoActivity.class));
                            break;
                    }
                } else {
                    showToast(R.string.your_otc_password_no_set);
                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                // A failed request only reports the server's errmsg and opens nothing.
                showToast(httpStatus.errmsg);
            }
        });
    }

}

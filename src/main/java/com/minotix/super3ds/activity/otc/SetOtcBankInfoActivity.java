/*
 * Lets the user view and edit a bank-card entry with holder name, card number, bank name and
 * password. onCreate fills the form from requestSelectUserbank(3, …), using only the first entry
 * returned. submitInfo requires all four fields to be non-empty. It then sends them to
 * requestUpdateUserBankMsg under the same value 3, with the password passed through
 * MD5Utils.md5Password, and closes the screen on success. Unlike the Ali screen, there is no
 * image, so the image argument is null.
 */
package com.minotix.super3ds.activity.otc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.otc.BankInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.MD5Utils;

import java.util.ArrayList;

public class SetOtcBankInfoActivity extends BaseActivity {

    @BindView(R.id.wallet_lib_title_left)
    LinearLayout walletLibTitleLeft;
    @BindView(R.id.wallet_lib_title_center)
    TextView walletLibTitleCenter;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.bank_code)
    EditText bankCode;
    @BindView(R.id.bank_info)
    EditText bankInfo;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirm)
    Button confirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_otc_bank_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The fields stay empty until the asynchronous reply fills them.
        getUserBankInfo();
    }

    private void initView() {
        walletLibTitleCenter.setText(getString(R.string.set_bank_info));
    }


    //处查询卡银行的款信息
    private void getUserBankInfo() {
        // The value 3 matches the one submitInfo sends, so this loads the same kind of entry that
        // is saved.
        HttpUtils.requestSelectUserbank(3, new HttpResponseListener<ArrayList<BankInfoBean>>() {
            @Override
            public void onSuccess(ArrayList<BankInfoBean> bankInfoBeans) {
                if (!mViewBound) return;
                // A null or empty list leaves every field blank, and the user enters everything by
                // hand.
                if (null == bankInfoBeans)return;
                if (bankInfoBeans.size() == 0) return;
                // Only the first entry is used. getRealName fills name, getBankNo fills bankCode
                // and getBankName fills bankInfo, the same mapping submitInfo sends back.
                name.setText(bankInfoBeans.get(0).getRealName());
                // Each setSelection puts the cursor at the end of the text just filled in.
                name.setSelection(name.getText().length());
                bankCode.setText(bankInfoBeans.get(0).getBankNo());
                bankCode.setSelection(bankCode.getText().length());
                bankInfo.setText(bankInfoBeans.get(0).getBankName());
                bankInfo.setSelection(bankInfo.getText().length());
            }

            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });

    }

    //提交卡银行信息
    private void submitInfo() {
        // Checks run in field order (name, card number, bank, password); the first empty one shows
        // its toast and stops the submit.
        if (TextUtils.isEmpty(name.getText().toString())) {
            showToast(R.string.please_input_cardholder_name);
            return;
        }
        if (TextUtils.isEmpty(bankCode.getText().toString())) {
            showToast(R.string.please_input_bank_code);
            return;
        }
        if (TextUtils.isEmpty(bankInfo.getText().toString())) {
            showToast(R.string.please_input_openbank_info);
            return;
        }
        if (TextUtils.isEmpty(password.getText().toString())) {
            showToast(R.string.please_input_otc_password);
            return;
        }
        // Arguments are 3, the trimmed name, the hashed password (hashed without trimming), the
        // trimmed bank name, the trimmed card number and null for the image.
        HttpUtils.requestUpdateUserBankMsg(3, name.getText().toString().trim(), MD5Utils.md5Password(password.getText().toString()), bankInfo.getText().toString().trim(),
                bankCode.getText().toString().trim(), null, new HttpResponseListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // On success the screen closes, returning to the settings list.
                        showToast(getString(R.string.success));
                        finish();
                    }

                    @Override
                    public void onError(HttpStatus httpStatus) {
                        // On failure the screen stays open with its input, and the server's errmsg
                        // is shown.
                        showToast(httpStatus.errmsg);
                    }
                });
    }

    @OnClick({R.id.wallet_lib_title_left, R.id.confirm})
    public void onViewClicked(View view) {
        // Back closes without saving; confirm runs validation and then submits.
        switch (view.getId()) {
            case R.id.wallet_lib_title_left:
                finish();
                break;
            case R.id.confirm:
                submitInfo();
                break;
        }
    }
}

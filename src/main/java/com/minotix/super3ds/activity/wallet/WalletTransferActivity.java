/*
 * Lets the user transfer an amount of one coin to another user identified by phone number. start()
 * passes the coin code and the available balance as extras. initView displays them and attaches a
 * watcher that spaces the phone field as the user types. The confirm button runs confirm(), which
 * checks the fields in order and opens a confirmation dialog; only the dialog's confirm button
 * calls submitApply, which sends the transfer and closes the screen on success.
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
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.ToastUtil;
import com.minotix.super3ds.widget.dialog.TransferConfirmDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class WalletTransferActivity extends BaseActivity {

    @BindView(R.id.wallet_lib_title_left)
    LinearLayout walletLibTitleLeft;
    @BindView(R.id.wallet_lib_title_center)
    TextView walletLibTitleCenter;
    @BindView(R.id.wallet_lib_transfer_phone)
    EditText walletLibTransferPhone;
    @BindView(R.id.wallet_lib_transfer_money)
    EditText walletLibTransferMoney;
    @BindView(R.id.wallet_lib_transfer_pwd)
    EditText walletLibTransferPwd;
    @BindView(R.id.wallet_lib_transfer_confirm)
    Button walletLibTransferConfirm;
    @BindView(R.id.wallet_lib_transfer_use)
    TextView walletLibTransferUse;
    @BindView(R.id.transfer_bg)
    ImageView transferBg;

    private String title;
    /**
     * Available balance read from the extra, defaulting to 0 when the extra is absent. It is the
     * upper bound that confirm() accepts.
     */
    private Double hotMoney;

    /**
     * With the FLOOR rounding set in initView, 1234.56789 displays as 1,234.5678, so the shown
     * amount never exceeds the real balance.
     */
    private DecimalFormat amountFormat = new DecimalFormat("#,###.####");

    public static void start(Context context, String title, Double money) {
        Intent intent = new Intent();
        intent.setClass(context, WalletTransferActivity.class);
        // These literal keys equal WalletRecordsActivity.WALLET_TITLE and WALLET_HOTMONEY.
        intent.putExtra("wallet_title", title);
        intent.putExtra("wallet_hotmoney", money);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_transfer;
    }

    private void initView() {
        title = getIntent().getStringExtra("wallet_title");
        transferBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.wallet_bg));
        // Must be set before the first format call below, otherwise the default rounding would
        // apply.
        amountFormat.setRoundingMode(RoundingMode.FLOOR);
        hotMoney = getIntent().getDoubleExtra("wallet_hotmoney", 0);
        walletLibTransferUse.setText("可用：" + amountFormat.format(hotMoney) + " " + title);
        walletLibTitleCenter.setText(title + getString(R.string.wallet_lib_transfer));

        // Formats the phone number as "xxx xxxx xxxx" while typing
        walletLibTransferPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text from scratch. Characters at index 3 and 8 are kept even if
                // they are spaces, and other spaces are dropped. A space is inserted before the
                // 4th and 9th character whenever those positions hold a non-space.
                if (s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                if (!sb.toString().equals(s.toString())) {
                    // Example of cursor placement: typing "1234" gives start 3 and before 0. sb
                    // becomes "123 4" and sb.charAt(3) is a space, so index goes from 4 to 5 and
                    // the cursor lands after the 4.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }

                    // setText fires this watcher again, but the rebuilt text then matches itself,
                    // so no further change is made and the recursion stops.
                    walletLibTransferPhone.setText(sb.toString());
                    walletLibTransferPhone.setSelection(index);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.wallet_lib_title_left, R.id.wallet_lib_transfer_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_lib_title_left:
                finish();
                break;
            case R.id.wallet_lib_transfer_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        // Checks run in a fixed order: phone present, amount present, amount parseable, amount in
        // range, password present. The first failure shows its toast and stops.
        if (TextUtils.isEmpty(walletLibTransferPhone.getText().toString())) {
            ToastUtil.showShort(this, R.string.wallet_lib_input_phone);
            return;
        }

        if (TextUtils.isEmpty(walletLibTransferMoney.getText().toString())) {
            ToastUtil.showShort(this, R.string.wallet_lib_transfer_money);
            return;
        }
        BigDecimal inputMoney;
        try {
            inputMoney = new BigDecimal(walletLibTransferMoney.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.showShort(this, R.string.wallet_lib_transfer_input_money);
            return;
        }
        // Accepts amounts above zero and up to the balance. With a balance of 10.5, both 10.5 and
        // 0.01 pass, while 0 and 10.6 are rejected; the comparison uses double values.
        if (inputMoney.doubleValue() <= 0 || inputMoney.doubleValue() > new BigDecimal(hotMoney.doubleValue()).doubleValue()) {
            ToastUtil.showShort(this, R.string.wallet_lib_transfer_input_money);
            return;
        }
        if (TextUtils.isEmpty(walletLibTransferPwd.getText().toString())) {
            ToastUtil.showShort(this, R.string.wallet_lib_transfer_pwd_kong);
            return;
        }

        // The dialog receives the raw field texts, including the formatting spaces in the phone
        // number.
        TransferConfirmDialog transferConfirmDialog = new TransferConfirmDialog(this, title, walletLibTransferMoney.getText().toString(), walletLibTransferPhone.getText().toString());
        transferConfirmDialog.setCanceledOnTouchOutside(false);
        transferConfirmDialog.setMyClickListener(new TransferConfirmDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                transferConfirmDialog.cancel();
            }

            @Override
            public void onClickconfirm() {
                // The transfer only starts here, after the user confirms; the cancel button closes
                // the dialog without sending.
                submitApply();
                transferConfirmDialog.cancel();
            }
        });

        transferConfirmDialog.show();

    }

    private void submitApply() {
        // The amount is parsed again from the field, and the password is trimmed and passed
        // through MD5Utils.md5Password before sending. The phone number has its formatting spaces
        // removed.
        HttpUtils.requestTransfer(title, new BigDecimal(walletLibTransferMoney.getText().toString()), MD5Utils.md5Password(walletLibTransferPwd.getText().toString().trim()),
                walletLibTransferPhone.getText().toString().trim().replaceAll(" ", ""), new HttpResponseListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showShort(WalletTransferActivity.this, R.string.wallet_lib_transfer_success);
                        // Finishing returns to WalletRecordsActivity, whose onResume refetches the
                        // balance and the records.
                        finish();
                    }

                    @Override
                    public void onError(HttpStatus httpStatus) {
                        showToast(httpStatus.errmsg);
                    }
                });
    }
}

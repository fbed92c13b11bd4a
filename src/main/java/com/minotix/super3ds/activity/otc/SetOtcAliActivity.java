/*
 * Lets the user view and edit an Ali entry made of a name, an account value, a password and a
 * QR-code image. On create, requestSelectUserbank(1, …) loads any saved entry into the fields and
 * the image. Tapping the QR area requests storage permissions and opens a one-photo picker. The
 * chosen file then passes through onActivityResult, compressor and upLoadFile, which stores the
 * returned URL in imgUrl and sets isSuccess. submitInfo checks the name, the image and the
 * account, then sends everything to requestUpdateUserBankMsg, with the password passed through
 * MD5Utils.md5Password, and closes the screen on success.
 */
package com.minotix.super3ds.activity.otc;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.otc.BankInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.MPermissionUtils;
import com.minotix.super3ds.utils.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

public class SetOtcAliActivity extends BaseActivity {

    @BindView(R.id.wallet_lib_title_left)
    LinearLayout walletLibTitleLeft;
    @BindView(R.id.wallet_lib_title_center)
    TextView walletLibTitleCenter;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.account_again)
    EditText accountAgain;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.qr_code_tv)
    TextView qrCodeTv;
    @BindView(R.id.qr_code_layout)
    RelativeLayout qrCodeLayout;

    /**
     * Holds the latest compressed picture; it is only passed on to upLoadFile.
     */
    private File compressedImage;
    /**
     * Image URL shown in qrCode and sent on submit; it comes either from the saved entry or from
     * the upload reply.
     */
    private String imgUrl;
    /**
     * True once imgUrl refers to a usable image, whether loaded or uploaded; submitInfo refuses to
     * send without it.
     */
    private Boolean isSuccess = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_otc_ali;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The form starts empty and is filled only when the asynchronous reply arrives.
        getUserBankInfo();
    }

    private void initView() {
        walletLibTitleCenter.setText(getString(R.string.set_ali_account));
    }

    //获取支付宝账户信息
    private void getUserBankInfo() {
        // The value 1 is the same one submitInfo passes to requestUpdateUserBankMsg, so loading
        // and saving address the same kind of entry.
        HttpUtils.requestSelectUserbank(1, new HttpResponseListener<ArrayList<BankInfoBean>>() {
            @Override
            public void onSuccess(ArrayList<BankInfoBean> bankInfoBeans) {
                if (!mViewBound) return;
                // A null or empty list means nothing is saved: the fields stay blank and isSuccess
                // stays false, so an image must be uploaded before submitting.
                if (null == bankInfoBeans) return;
                if (bankInfoBeans.size() == 0)return;
                // Only the first entry is used. Despite the field names, account holds getRealName
                // and accountAgain holds getBankNo, which is the same order submitInfo sends them
                // back in.
                account.setText(bankInfoBeans.get(0).getRealName());
                // Moves the cursor to the end of the filled text.
                account.setSelection(account.getText().length());
                accountAgain.setText(bankInfoBeans.get(0).getBankNo());
                accountAgain.setSelection(accountAgain.getText().length());
                imgUrl = bankInfoBeans.get(0).getImg();
                Glide.with(SetOtcAliActivity.this).load(imgUrl).into(qrCode);
                // A saved image counts as already uploaded, so the user can resubmit without
                // picking a new picture.
                isSuccess = true;
                qrCodeTv.setVisibility(View.GONE);
            }

            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });
    }

    //提交账户信息
    private void submitInfo() {
        // Checks run in this order: name, image, account. The first one that fails shows its toast
        // and stops the submit.
        if (TextUtils.isEmpty(account.getText().toString())) {
            showToast(R.string.please_input_name);
            return;
        }
        if (!isSuccess) {
            showToast(R.string.upload_ali_qrcode);
            return;
        }
        if (TextUtils.isEmpty(accountAgain.getText().toString())){
            showToast(R.string.please_input_ali_account);
            return;
        }

        // Arguments are 1, the trimmed name, the hashed password, null for the bank name, the
        // trimmed account and imgUrl.
        HttpUtils.requestUpdateUserBankMsg(1, account.getText().toString().trim(), MD5Utils.md5Password(password.getText().toString()), null, accountAgain.getText().toString().trim(), imgUrl, new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                showToast(R.string.success);
                finish();
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                showToast(httpStatus.errmsg);
            }
        });
    }


    @OnClick({R.id.wallet_lib_title_left, R.id.confirm, R.id.qr_code_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_lib_title_left:
                finish();
                break;
            case R.id.confirm:
                submitInfo();
                break;
            case R.id.qr_code_layout:
                requestPermission();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and any other request code are ignored.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666)) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first path is read, which matches the picker being limited to one
                // photo.
                File file = new File(photos.get(0).toString());
                compressor(file);
            }
        }
    }

    //压缩
    private void compressor(File file) {
        try {
            // Scales the image within 640 by 480 at quality 75 and writes the result to the public
            // Pictures directory, which is why write permission is requested.
            compressedImage = new Compressor(this)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(file);
        } catch (IOException e) {
            // On failure nothing is uploaded, and the previous imgUrl and isSuccess are left
            // unchanged.
            e.printStackTrace();
            showToast(e.getMessage());
            return;
        }
        upLoadFile(compressedImage);
    }

    //上传图片
    private void upLoadFile(File file) {
        HttpUtils.requestUploadFile(file, new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                if (!mViewBound) return;
                qrCodeTv.setVisibility(View.GONE);
                isSuccess = true;
                // All double quotes are stripped from the reply, so a body of "\"abc.png\""
                // becomes abc.png before it is stored and loaded.
                imgUrl = s.toString().replace("\"", "");
                Glide.with(SetOtcAliActivity.this).load(imgUrl).into(qrCode);
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                // A failed upload clears isSuccess even if an earlier image had loaded, so
                // submitting stays blocked until a new upload succeeds.
                if (!mViewBound) return;
                qrCodeTv.setVisibility(View.VISIBLE);
                isSuccess = false;
                showToast(httpStatus.errmsg);
            }
        });
    }

    //打开相册
    private void requestPermission() {
        // Read access is needed for picking the photo, and write access for the compressor's
        // output directory.
        String permissionArray[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The system's answer comes back through onRequestPermissionsResult, which forwards it to
        // MPermissionUtils for this request code 1.
        MPermissionUtils.requestPermissionsResult(this, 1, permissionArray, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Limits the picker to one photo with no camera and no preview; the result arrives
                // in onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setPreviewEnabled(false)
                        .start(SetOtcAliActivity.this);
            }

            @Override
            public void onPermissionDenied() {
                MPermissionUtils.showTipsDialog(SetOtcAliActivity.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without this forwarding, MPermissionUtils would never learn the outcome of
        // requestPermission.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

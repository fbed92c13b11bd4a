package com.minotix.super3ds.activity.otc;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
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
import com.minotix.super3ds.utils.QRCodeDecoder;
import com.minotix.super3ds.utils.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

/**
 * 设置微信账户信息
 */

public class SetOtcWeiXinInfoActivity extends BaseActivity{

    @BindView(R.id.wallet_lib_title_left)
    LinearLayout walletLibTitleLeft;
    @BindView(R.id.wallet_lib_title_center)
    TextView walletLibTitleCenter;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.qr_code_tv)
    TextView qrCodeTv;
    @BindView(R.id.qr_code_layout)
    RelativeLayout qrCodeLayout;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirm)
    Button confirm;
    /**
     * Set true when a saved image loads or an upload succeeds, and false when an upload fails;
     * submitInfo checks it before sending.
     */
    private Boolean isSuccess = false;
    /**
     * URL sent on submit; it comes either from the saved account or from the upload response.
     */
    private String imgUrl;
    private File compressedImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_otc_wei_xin_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        walletLibTitleCenter.setText(R.string.set_weixin_account);
        getUserBankInfo();
    }

    @OnClick({R.id.wallet_lib_title_left, R.id.qr_code_layout, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_lib_title_left:
                finish();
                break;
            case R.id.qr_code_layout:
                requestPermission();
                break;
            case R.id.confirm:
                submitInfo();
                break;
        }
    }

    private static final int REQUEST_CODE = 233;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goes on only for a successful result that carries data, with either request code;
        // otherwise the picked photo is ignored.
        if (resultCode == RESULT_OK &&
                (requestCode == REQUEST_CODE || requestCode == 666) &&
                data != null) {
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

            // Decodes the first selected path; the picker was started with a photo count of 1, so
            // index 0 is the only entry.
            String result = QRCodeDecoder.syncDecodeQRCode(photos.get(0).toString());
            if (result != null) {
                if (result.contains("wxp://")) {
                    compressor(new File(photos.get(0).toString()));
                } else {
                    // The toast is posted to run after onActivityResult returns instead of being
                    // shown inline.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            showToast(R.string.please_upload_right_qrcode);
                        }
                    });
                }
            } else {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        showToast(R.string.please_upload_right_qrcode);
                    }
                });
            }
        }
    }

    /**
     * 获取用户的微信账户信息
     */
    private void getUserBankInfo() {
        // Uses the same account type value 2 as submitInfo, and only the first returned entry is
        // used.
        HttpUtils.requestSelectUserbank(2, new HttpResponseListener<ArrayList<BankInfoBean>>() {
            @Override
            public void onSuccess(ArrayList<BankInfoBean> bankInfoBeanArrayList) {
                // Returns early if the views are no longer bound, since the response may arrive
                // after the screen is gone.
                if (!mViewBound || bankInfoBeanArrayList == null) return;
                if (bankInfoBeanArrayList.size() != 0) {
                    name.setText(bankInfoBeanArrayList.get(0).getRealName());
                    // Puts the cursor after the filled-in name.
                    name.setSelection(name.getText().length());
                    imgUrl = bankInfoBeanArrayList.get(0).getImg();
                    Glide.with(SetOtcWeiXinInfoActivity.this).load(imgUrl).into(qrCode);
                    isSuccess = true;
                    qrCodeTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });

    }

    /**
     * 压缩图片
     */
    private void compressor(File file) {
        try {
            // Scales the picked image to fit within 640×480 at quality 75 and writes it under the
            // public Pictures directory before uploading; an IOException stops here with a toast
            // and leaves isSuccess unchanged.
            compressedImage = new Compressor(this)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(file);
            upLoadFile(compressedImage);
        } catch (IOException e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }
    /**
     * 上传二维码图片
     */
    private void upLoadFile(File file){
        HttpUtils.requestUploadFile(file, new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                if (!mViewBound) return;
                qrCodeTv.setVisibility(View.GONE);
                isSuccess = true;
                // Removes double quotes from the response body, so a quoted string "x" becomes x
                // before it is used as the image URL.
                imgUrl = response.toString().replace("\"", "");
                Glide.with(SetOtcWeiXinInfoActivity.this).load(imgUrl).into(qrCode);
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                if (!mViewBound) return;
                qrCodeTv.setVisibility(View.VISIBLE);
                isSuccess = false;
                showToast(httpStatus.errmsg);
            }
        });
    }

    /**
     * 提交信息
     */
    private void submitInfo() {
        if (TextUtils.isEmpty(name.getText().toString())) {
            showToast(R.string.please_input_name);
            return;
        }
        if (!isSuccess) {
            showToast(R.string.upload_weixin_qrcode);
            return;
        }
        if (TextUtils.isEmpty(password.getText().toString())) {
            showToast(R.string.please_input_otc_password);
            return;
        }
        // The name is trimmed before sending, and on success the screen closes.
        HttpUtils.requestUpdateUserBankMsg(2, name.getText().toString().trim(),
                MD5Utils.md5Password(password.getText().toString()), null, null, imgUrl,
                new HttpResponseListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        showToast(getString(R.string.success));
                        finish();
                    }

                    @Override
                    public void onError(HttpStatus httpStatus) {
                        showToast(httpStatus.errmsg);
                    }
                });
    }
    /**
     * 请求权限
     */
    private void requestPermission() {
        // The picker opens only after both storage permissions are granted; a denial shows a tips
        // dialog instead.
        MPermissionUtils.requestPermissionsResult(this, 1,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setShowCamera(false)
                                .setPreviewEnabled(false)
                                .start(SetOtcWeiXinInfoActivity.this);
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(SetOtcWeiXinInfoActivity.this);
                    }
                });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to MPermissionUtils so it can call the listener given in
        // requestPermission.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

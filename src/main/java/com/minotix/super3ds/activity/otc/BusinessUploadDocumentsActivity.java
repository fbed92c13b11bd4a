/*
 * Shows the amount to receive and a countdown for an order passed in through the intent, fetches
 * the payee entries for that order, and lets the user upload one compressed image as proof before
 * confirming. Control runs from onCreate, which reads the order, starts the countdown and queries
 * the payee entries, to the click handler. The upload icon asks for storage permission and opens a
 * single-photo picker. onActivityResult compresses the chosen image and uploads it, and a
 * successful upload sets isSuccess and imgUrl, which the confirm button then sends with the order
 * id. Payee strings are kept in fields so the copy buttons and QR dialogs can reuse them after the
 * query returns.
 */
package com.minotix.super3ds.activity.otc;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.FullScreenActivity;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.bean.otc.UserBankBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.MPermissionUtils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;
import com.minotix.super3ds.utils.compressor.Compressor;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.widget.countdownview.CountdownView;
import com.minotix.super3ds.widget.dialog.QrCodeDialog;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

/**
 * Overrides getLayoutId to supply the layout, and uses showToast and the mViewBound flag from
 * FullScreenActivity; the network callbacks check mViewBound before touching views.
 */
public class BusinessUploadDocumentsActivity extends FullScreenActivity {

    /**
     * Intent extra key under which start stores the serialized order and initView reads it back.
     */
    public static final String BEAN = "bean";
    @BindView(R.id.finish)
    LinearLayout finish;
    @BindView(R.id.click_icon_upload)
    ImageView clickIconUpload;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.receive_money)
    TextView receiveMoney;
    @BindView(R.id.count_down)
    CountdownView countDown;
    @BindView(R.id.ali_qrcode)
    ImageView aliQrcode;
    @BindView(R.id.ali_name)
    TextView aliName;
    @BindView(R.id.ali_name_copy)
    ImageView aliNameCopy;
    @BindView(R.id.ali_account)
    TextView aliAccount;
    @BindView(R.id.ali_account_copy)
    ImageView aliAccountCopy;
    @BindView(R.id.ali_layout)
    LinearLayout aliLayout;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_name_copy)
    ImageView bankNameCopy;
    @BindView(R.id.bank_account)
    TextView bankAccount;
    @BindView(R.id.bank_account_copy)
    ImageView bankAccountCopy;
    @BindView(R.id.bank_open)
    TextView bankOpen;
    @BindView(R.id.bank_open_copy)
    ImageView bankOpenCopy;
    @BindView(R.id.bank_layout)
    LinearLayout bankLayout;
    @BindView(R.id.weixin_qrcode)
    ImageView weixinQrcode;
    @BindView(R.id.weixin_name)
    TextView weixinName;
    @BindView(R.id.weixin_layout)
    LinearLayout weixinLayout;

    /**
     * Output of the latest compression, used only as the file handed to upLoadFile.
     */
    private File compressedImage;
    /**
     * True only after the most recent upload succeeded; confirm refuses to submit while it is
     * false, and an upload error resets it.
     */
    private Boolean isSuccess = false;
    /**
     * Server-returned image address with quotes stripped; uploadDocuments sends it together with
     * orderId.
     */
    private String imgUrl;
    private String orderId;
    private DealBuyOrderBean bean;

    /**
     * These start empty, so a QR dialog opened before the payee query returns, or for a type the
     * server never sent, gets an empty string rather than null.
     */
    private String aliQrCodeUrl = "", weixinQrCodeUrl = "";
    /**
     * The same holds for the copy buttons: copying a field that is not yet filled puts an empty
     * string on the clipboard.
     */
    private String aliNameStr = "", aliAccountStr = "", bankNameStr = "", bankAccountStr = "", bankOpenStr = "", weixinNameStr = "";

    /**
     * Callers must pass a non-null bean, because initView dereferences it without a check.
     */
    public static void start(Context context, DealBuyOrderBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, BusinessUploadDocumentsActivity.class);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_upload_documents;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because it sets orderId, which orderByOrderId sends.
        initView();
        orderByOrderId();
    }

    private void initView() {
        bean = (DealBuyOrderBean) getIntent().getSerializableExtra(BEAN);
        orderId = bean.getOrderId();
        // The amount shown is balance times exchange rate, passed through NFUtil.twoDigits; for
        // example, balance 100 and rate 6.5 give 650 before formatting.
        receiveMoney.setText(String.format(getString(R.string.receive_money), NFUtil.twoDigits(bean.getBalance().multiply(bean.getExchangeRate()))));
        try {
            // The countdown length is the value UTCToS derives from the valid time, minus the
            // current millisecond clock; if parsing fails, the countdown is never started and the
            // screen stays open.
            countDown.start(UTCToCSTUtil.UTCToS(bean.getValidTime()) - System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When the countdown ends, the screen closes without submitting anything.
        countDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                finish();
            }
        });
    }

    private void orderByOrderId() {
        // Each payee section is made visible only when an entry of its type arrives in the
        // response.
        HttpUtils.requestQueryOrderAGathering(orderId, new HttpResponseListener<ArrayList<UserBankBean>>() {
            @Override
            public void onSuccess(ArrayList<UserBankBean> bean) {
                // Ignores the response once views are unbound, or when it is null or empty.
                if (!mViewBound || bean == null) return;
                if (bean.size() == 0) return;
                // Entries are matched on bank type 1, 2 or 3 and any other type is skipped; a
                // later entry of the same type overwrites the strings and text set by an earlier
                // one.
                for (int i = 0; i < bean.size(); i++) {
                    if (bean.get(i).getBankType() == 1) {
                        aliNameStr = bean.get(i).getRealName();
                        aliAccountStr = bean.get(i).getBankNo();
                        aliQrCodeUrl = bean.get(i).getImg();
                        aliName.setText(String.format(getString(R.string.name), aliNameStr));
                        aliAccount.setText(String.format(getString(R.string.account_number), aliAccountStr));
                        aliLayout.setVisibility(View.VISIBLE);
                    } else if (bean.get(i).getBankType() == 2) {
                        weixinNameStr = bean.get(i).getRealName();
                        weixinQrCodeUrl = bean.get(i).getImg();
                        weixinName.setText(String.format(getString(R.string.name), weixinNameStr));
                        weixinLayout.setVisibility(View.VISIBLE);
                    } else if (bean.get(i).getBankType() == 3) {
                        bankNameStr = bean.get(i).getRealName();
                        bankAccountStr = bean.get(i).getBankNo();
                        bankOpenStr = bean.get(i).getBankName();
                        bankName.setText(String.format(getString(R.string.name), bankNameStr));
                        bankAccount.setText(String.format(getString(R.string.account_number), bankAccountStr));
                        bankOpen.setText(String.format(getString(R.string.bank_open), bankOpenStr));
                        bankLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(HttpStatus error) {
                // Only a toast is shown here and no view is touched, so no mViewBound check is
                // made.
                showToast(error.errmsg);
            }
        });
    }

    /**
     * The cancel callback only dismisses the dialog; an empty address is passed through as is when
     * no matching entry arrived.
     */
    private void showDialog(String qrCodeUrl) {
        QrCodeDialog qrCodeDialog = new QrCodeDialog(this, qrCodeUrl);
        qrCodeDialog.setMyClickListener(new QrCodeDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                qrCodeDialog.cancel();
            }
        });
        qrCodeDialog.show();
    }

    @OnClick({R.id.finish, R.id.click_icon_upload, R.id.confirm, R.id.ali_qrcode, R.id.ali_name_copy, R.id.ali_account_copy, R.id.bank_open_copy, R.id.bank_name_copy, R.id.bank_account_copy, R.id.weixin_qrcode})
    public void onViewClicked(View view) {
        // Drops the click when AntiShake.check reports this view id as a repeat.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.click_icon_upload:
                requestPermission();
                break;
            case R.id.confirm:
                // Confirm submits only after a successful upload; before that, it prompts the user
                // to tap the upload icon.
                if (!isSuccess) {
                    showToast(R.string.click_icon_upload);
                } else {
                    uploadDocuments();
                }
                break;
            case R.id.ali_qrcode:
                showDialog(aliQrCodeUrl);//支付宝二维码
                break;
            case R.id.ali_name_copy:
                copyText(aliNameStr);
                break;
            case R.id.ali_account_copy:
                copyText(aliAccountStr);
                break;
            case R.id.bank_open_copy:
                copyText(bankOpenStr);
                break;
            case R.id.bank_name_copy:
                copyText(bankNameStr);
                break;
            case R.id.bank_account_copy:
                copyText(bankAccountStr);
                break;
            case R.id.weixin_qrcode:
                showDialog(weixinQrCodeUrl);//微信二维码
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts results for the picker's request code or 666; cancelled results and other
        // request codes are ignored.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666)) {
            if (data != null) {
                List<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // Only the first selected path is used, which matches the picker's one-photo
                // limit.
                compressor(new File(photos.get(0).toString()));
            }
        }
    }

    private void upLoadFile(File file1) {
        // On success, the confirm button changes its label, the returned string becomes imgUrl,
        // and that address is loaded into the upload icon as a preview.
        HttpUtils.requestUploadFile(file1, new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                if (!mViewBound) return;
                confirm.setText(R.string.confirm_submit);
                isSuccess = true;
                // The server response arrives wrapped in double quotes; for example, the text
                // "a.png" with its quotes becomes a.png.
                imgUrl = bean.toString().replace("\"", "");
                Glide.with(BusinessUploadDocumentsActivity.this).load(imgUrl).into(clickIconUpload);
            }

            @Override
            public void onError(HttpStatus error) {
                // The label is reset only while views are bound, but isSuccess is cleared either
                // way, so confirm stays blocked.
                if (mViewBound) confirm.setText(R.string.waiting_upload);
                isSuccess = false;
                showToast(error.errmsg);
            }
        });
    }

    private void uploadDocuments() {
        // Sends orderId and the uploaded image address; the screen closes only on success and
        // otherwise shows the server message.
        HttpUtils.requestDepositFirstAffirm(orderId, imgUrl, new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String bean) {
                finish();
            }

            @Override
            public void onError(HttpStatus error) {
                showToast(error.errmsg);
            }
        });
    }

    /**
     * Scales the image to fit 640 by 480 at quality 75 and writes it under the public Pictures
     * directory, then uploads it; an IOException stops before the upload and shows its message.
     */
    private void compressor(File file) {
        try {
            compressedImage = new Compressor(this)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(file);
            upLoadFile(compressedImage);
        } catch (IOException e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to MPermissionUtils first, so the listener given in requestPermission
        // receives its grant or deny callback.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void requestPermission() {
        // Uses request code 1 for read and write storage; on grant it opens the picker for a
        // single photo with camera and preview turned off, and on denial it shows the utility's
        // tips dialog.
        MPermissionUtils.requestPermissionsResult(this, 1,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setShowCamera(false) //显示拍照按钮
                                .setPreviewEnabled(false) //预览
                                .start(BusinessUploadDocumentsActivity.this);
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(BusinessUploadDocumentsActivity.this);
                    }
                });
    }

    /**
     * Copies plain text to the system clipboard and always confirms with a toast, even when the
     * string is empty.
     */
    private void copyText(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(text);
        showToast(R.string.copy_success);
    }
}

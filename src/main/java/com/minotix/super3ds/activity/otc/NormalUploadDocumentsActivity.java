/*
 * Shows a buyer the amount to pay for an order and the payee's ali, weixin and bank account
 * details, then lets them pick, compress and upload one payment-proof image and submit it against
 * the order. The order passed in the launch intent supplies the id, the amount and the deadline. A
 * server lookup by that id then fills the payee details, which the copy buttons and QR dialogs
 * use. Picking runs through a storage permission request, the photo picker, onActivityResult,
 * compressor and upLoadFile, and only a successful upload sets isSuccess so that confirm calls
 * uploadDocuments. The screen closes when the countdown ends, when the close button is pressed, or
 * after the submission succeeds.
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
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

/**
 * getLayoutId supplies the layout; mViewBound and showToast are inherited, not declared in this
 * class.
 */
public class NormalUploadDocumentsActivity extends FullScreenActivity {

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
    /**
     * Gate for the confirm button: a successful upLoadFile sets it true and a failed upload sets
     * it false, so until an image URL exists confirm shows a prompt instead of submitting.
     */
    private Boolean isSuccess = false;
    /**
     * Server URL of the last successfully uploaded image, with quotes stripped; uploadDocuments
     * sends it along with orderId.
     */
    private String imgUrl;
    private String orderId;
    /**
     * Output of the latest compression, written under the public Pictures directory and passed
     * straight to upLoadFile.
     */
    private File compressedImage;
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
     * Order read from the launch intent; it provides orderId, the amount and the valid time, while
     * the payee list comes from the separate lookup in orderByOrderId.
     */
    private DealBuyOrderBean bean;
    /**
     * Intent extra key under which start stores the order and initView reads it back.
     */
    public static final String BEAN = "bean";
    /**
     * Payee details that are copied or shown on click; they hold empty strings until
     * orderByOrderId fills them, and each click reads whatever value is current.
     */
    private String aliQrCodeUrl = "";
    private String weixinQrCodeUrl = "";
    private String aliNameStr = "";
    private String aliAccountStr = "";
    private String bankNameStr = "";
    private String bankAccountStr = "";
    private String bankOpenStr = "";
    private String weixinNameStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_upload_documents;
    }

    /**
     * Launches this screen with the order as an extra, which initView reads back with
     * getSerializableExtra and casts to DealBuyOrderBean.
     */
    public static void start(Context context, DealBuyOrderBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, NormalUploadDocumentsActivity.class);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because it sets orderId, which the lookup sends.
        initView();
        orderByOrderId();
    }

    private void initView() {
        bean = (DealBuyOrderBean) getIntent().getSerializableExtra(BEAN);
        orderId = bean.getOrderId();
        // The displayed amount is balance multiplied by exchange rate and formatted by
        // NFUtil.twoDigits; for example, a balance of 100 at rate 6.5 gives 650 before formatting.
        receiveMoney.setText(String.format(getString(R.string.receive_money), NFUtil.twoDigits(bean.getBalance().multiply(bean.getExchangeRate()))));
        try {
            // The duration is the valid time in milliseconds minus the current time, so a deadline
            // ten minutes ahead starts a 600000 ms countdown; if the time fails to parse, the
            // countdown is not started and only the stack trace is printed.
            countDown.start(UTCToCSTUtil.UTCToS(bean.getValidTime()) - System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Closes the screen when the deadline passes, whether or not proof was submitted.
        countDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                finish();
            }
        });
    }

    /**
     * Single handler for every clickable view in the binding, dispatched on view id.
     */
    @OnClick({R.id.finish, R.id.click_icon_upload, R.id.confirm, R.id.ali_account_copy, R.id.ali_qrcode, R.id.ali_name_copy, R.id.bank_account_copy, R.id.bank_name_copy, R.id.bank_open_copy, R.id.weixin_qrcode})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this id, the click is dropped as a repeat.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ali_account_copy:
                copyText(aliAccountStr);
                break;
            case R.id.ali_name_copy:
                copyText(aliNameStr);
                break;
            case R.id.ali_qrcode:
                showDialog(aliQrCodeUrl);
                break;
            case R.id.bank_account_copy:
                copyText(bankAccountStr);
                break;
            case R.id.bank_name_copy:
                copyText(bankNameStr);
                break;
            case R.id.bank_open_copy:
                copyText(bankOpenStr);
                break;
            case R.id.weixin_qrcode:
                showDialog(weixinQrCodeUrl);
                break;
            case R.id.click_icon_upload:
                requestPermission();
                break;
            case R.id.confirm:
                // Without a successful upload, only a prompt is shown and nothing is sent.
                if (!isSuccess) {
                    showToast(R.string.click_icon_upload);
                    return;
                }
                uploadDocuments();
                break;
            case R.id.finish:
                finish();
                break;
        }
    }

    /**
     * Opens a QR code dialog for the given image URL; the dialog's cancel callback dismisses it.
     */
    private void showDialog(String url) {
        QrCodeDialog qrCodeDialog = new QrCodeDialog(this, url);
        qrCodeDialog.setMyClickListener(new QrCodeDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                qrCodeDialog.cancel();
            }
        });
        qrCodeDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick leaves the previous image and
        // isSuccess unchanged.
        if (resultCode == RESULT_OK) {
            // request codes of the photo picker and the photo preview
            if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666) {
                if (data != null) {
                    // Only the first path is used, which matches the single-photo limit set in
                    // requestPermission.
                    List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    File compressPath = new File(photos.get(0).toString());
                    compressor(compressPath);
                }
            }
        }
    }

    /**
     * Fetches the order by orderId and shows one payee block for each bank type present in its
     * user bank list.
     */
    private void orderByOrderId() {
        HttpUtils.requestSelectOrderByOrderId(orderId, new HttpResponseListener<DealBuyOrderBean>() {
            @Override
            public void onSuccess(DealBuyOrderBean bean) {
                // Drops the result when mViewBound is false, before any view is touched.
                if (!mViewBound) {
                    return;
                }
                if (bean != null) {
                    //收款方银行信息
                    if (bean.getUserBankList().size() == 0) {
                        return;
                    }
                    // Type 1 fills the ali block, type 2 the weixin block and type 3 the bank
                    // block; other types are skipped, and a later entry of the same type
                    // overwrites the strings and text of an earlier one.
                    for (int i = 0; i < bean.getUserBankList().size(); i++) {
                        //支付宝
                        if (bean.getUserBankList().get(i).getBankType() == 1) {
                            aliNameStr = bean.getUserBankList().get(i).getRealName();
                            aliAccountStr = bean.getUserBankList().get(i).getBankNo();
                            aliQrCodeUrl = bean.getUserBankList().get(i).getImg();
                            aliName.setText(String.format(getString(R.string.name), aliNameStr));
                            aliAccount.setText(String.format(getString(R.string.account_number), aliAccountStr));
                            aliLayout.setVisibility(View.VISIBLE);
                        } else if (bean.getUserBankList().get(i).getBankType() == 2) {//微信
                            weixinNameStr = bean.getUserBankList().get(i).getRealName();
                            weixinQrCodeUrl = bean.getUserBankList().get(i).getImg();
                            weixinName.setText(String.format(getString(R.string.name), weixinNameStr));
                            weixinLayout.setVisibility(View.VISIBLE);
                        } else if (bean.getUserBankList().get(i).getBankType() == 3) {//银行卡
                            bankNameStr = bean.getUserBankList().get(i).getRealName();
                            bankAccountStr = bean.getUserBankList().get(i).getBankNo();
                            bankOpenStr = bean.getUserBankList().get(i).getBankName();
                            bankName.setText(String.format(getString(R.string.name), bankNameStr));
                            bankAccount.setText(String.format(getString(R.string.account_number), bankAccountStr));
                            bankOpen.setText(String.format(getString(R.string.bank_open), bankOpenStr));
                            bankLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                // Reports the failure as a toast; the payee blocks stay as they were.
                showToast(httpStatus.errmsg);
            }
        });
    }

    /**
     * Uploads the compressed image. Success switches the button to the submit label, stores the
     * URL and shows the uploaded image in the upload slot, while failure returns the button to the
     * waiting label.
     */
    private void upLoadFile(File compressedImage) {
        HttpUtils.requestUploadFile(compressedImage, new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                if (!mViewBound) {
                    return;
                }
                confirm.setText(R.string.confirm_submit);
                isSuccess = true;
                // Every double quote in the response is removed, so a quoted string such as
                // "a.jpg" becomes a.jpg before it is used as a URL.
                imgUrl = s.toString().replace("\"", "");
                Glide.with(NormalUploadDocumentsActivity.this).load(imgUrl).into(clickIconUpload);
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                if (!mViewBound) {
                    return;
                }
                confirm.setText(R.string.waiting_upload);
                // Clears the gate so that a failed replacement upload cannot be submitted with the
                // previous image URL.
                isSuccess = false;
                showToast(httpStatus.errmsg);
            }
        });
    }

    /**
     * Submits the uploaded image URL for this order and closes the screen on success; on failure
     * the screen stays open so the user can retry.
     */
    private void uploadDocuments() {
        HttpUtils.requestUploadDocuments(orderId, imgUrl, new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                finish();
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                showToast(httpStatus.errmsg);
            }
        });
    }

    /**
     * Scales the picked image to at most 640 by 480 at quality 75 and writes it to the public
     * Pictures directory. The upload starts only when compression does not throw; otherwise the
     * exception message is shown.
     */
    private void compressor(File file) {
        try {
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
     * Requests storage read and write permission under request code 1. When granted, it opens the
     * picker for one photo with camera and preview off; when denied, it shows the utility's tips
     * dialog.
     */
    private void requestPermission() {
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setShowCamera(false)
                                .setPreviewEnabled(false)
                                .start(NormalUploadDocumentsActivity.this);
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(NormalUploadDocumentsActivity.this);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to MPermissionUtils so that the listener passed in requestPermission
        // receives its granted or denied callback.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void copyText(String content) {
        // Puts the text on the system clipboard through ClipboardManager.setText and confirms with
        // a toast.
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        cmb.setText(content);
        showToast(R.string.copy_success);
    }
}

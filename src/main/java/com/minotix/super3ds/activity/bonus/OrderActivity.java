/*
 * Shows an order's number and courier name taken from the launching intent, and renders the order
 * number as a QR code. onCreate reads the intent extras before initView, because initView displays
 * them right away. The order number can be copied to the clipboard with the copy button or by
 * long-pressing the text under the QR code. getShareTitle can replace the QR content with a server
 * URL and pick a random share text. Button clicks pass through AntiShake before any action.
 */
package com.minotix.super3ds.activity.bonus;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.ShareTitleBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.DensityUtil;
import com.minotix.super3ds.utils.ZXingUtils;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.Random;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.share_code)
    TextView shareCode;
    @BindView(R.id.share_qr_code_btn)
    Button shareQrCodeBtn;
    @BindView(R.id.share_bg)
    ImageView shareBg;
    @BindView(R.id.share_item_bg)
    ImageView shareItemBg;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.url_tv)
    TextView urlTv;
    @BindView(R.id.share_codes)
    TextView share_codes;

    /**
     * Assigned only in getShareTitle's success callback, from one of the returned share texts.
     */
    private String description;
    private String danhao;
    private String danhaoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If an extra is missing it is null, and the string concatenation in initView then shows
        // the word null.
        danhao = getIntent().getStringExtra("danhao");
        danhaoName = getIntent().getStringExtra("danhaoName");
        initView();
    }

    /**
     * Keeps the text under the QR code and the encoded content in step, since both are set from
     * the same argument.
     */
    private void setQrCode(String url) {
        urlTv.setText(url);
        // The same dp value is used for width and height, so the code image is square.
        Bitmap qrcodeBitmap = ZXingUtils.createQRImage(url,
                DensityUtil.dp2px(this, 202), DensityUtil.dp2px(this, 202));
        qrCode.setImageBitmap(qrcodeBitmap);
    }

    private void initView() {
        shareBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.dism_background));
        shareItemBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.trans_bg_img));
        titlebarCenter.setText("订单详情");
        Fund3DSP.getUserid();
        shareCode.setText("订单号:" + danhao);
        share_codes.setText("快递名称:" + danhaoName);
        // The QR code initially encodes the order number, and this call also puts the order number
        // in urlTv.
        setQrCode(danhao);
        urlTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies whatever urlTv currently shows, which is the order number unless
                // setQrCode was later called with a URL.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(urlTv.getText());
                Toast.makeText(OrderActivity.this, R.string.copy_success, Toast.LENGTH_LONG).show();
                // Returning false leaves the long click unconsumed, so other long-click handling
                // can still run.
                return false;
            }
        });
    }

    private void getShareTitle() {
        HttpUtils.requestShareTitle(new HttpResponseListener<ShareTitleBean>() {
            @Override
            public void onSuccess(ShareTitleBean data) {
                // When mViewBound is false the response is dropped, and neither the QR code nor
                // description changes.
                if (!mViewBound) {
                    return;
                }
                setQrCode(data.getUrl());
                // nextInt(size) picks an index from 0 to size−1: with 3 shares the index is 0, 1
                // or 2, and an empty list makes nextInt throw IllegalArgumentException.
                description = data.getShares().get(new Random().nextInt(data.getShares().size()));//随机选择分享文本
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kuaidi;
    }

    @OnClick({R.id.titlebar_left, R.id.share_qr_code_btn})
    public void onViewClicked(View view) {
        // A repeated click on the same view id that AntiShake reports is ignored before any action
        // runs.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {

            case R.id.share_qr_code_btn:
                ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // This copies the stored order number directly, not urlTv's text, so it stays the
                // order number even after the QR content changes.
                cm.setText(danhao);
                Toast.makeText(OrderActivity.this, R.string.copy_success, Toast.LENGTH_LONG).show();
                break;
            case R.id.titlebar_left:
                finish();
                break;

        }
    }

}

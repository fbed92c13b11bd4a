/*
 * Shows the user's share screen: a share code built from the stored user id, a QR code with its
 * link, and a button that opens a share dialog. On creation it paints the backgrounds and labels,
 * then requests share data from the server. A successful reply sets url, draws the QR code and
 * picks a random share text into description. Pressing the share button before any text has
 * arrived repeats the request instead of opening the dialog. Long-pressing the link copies it to
 * the clipboard.
 */
package com.minotix.super3ds.activity.bonus;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.minotix.super3ds.widget.ShareDialog;

import java.util.Random;

/**
 * 分享二维码界面
 */
public class ShareActivity extends BaseActivity {


    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.share_code)
    TextView shareCode;
    @BindView(R.id.share_qr_code_btn)
    Button shareQrCodeBtn;
    @BindView(R.id.url_tv)
    TextView urlTv;
    @BindView(R.id.share_bg)
    ImageView shareBg;
    @BindView(R.id.share_item_bg)
    ImageView shareItemBg;


    /**
     * Filled from the server reply and passed to the share dialog; it stays empty until a reply
     * arrives.
     */
    private String url = "";
    /**
     * The share text chosen on a successful fetch; it is null until one arrives, and the share
     * button checks for that.
     */
    private String description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getShareTitle();

    }

    private void setQrCode(String qrurl) {
        //设置二维码地址
        String share = qrurl;
        urlTv.setText(share);
        // Width and height are both 202 dp converted to pixels, so the image is square and scaled
        // to the screen density.
        Bitmap mBitmap = ZXingUtils.createQRImage(share,
                DensityUtil.dp2px(this, 202),
                DensityUtil.dp2px(this, 202));
        qrCode.setImageBitmap(mBitmap);
    }

    private void initView() {
        //背景
        shareBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.dism_background));
        shareItemBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.trans_bg_img));

        titlebarCenter.setText(getString(R.string.share));
        String code = Fund3DSP.getUserid();
        // my_share_code is a format pattern that receives the user id.
        shareCode.setText(String.format(getString(R.string.my_share_code), code));
        urlTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the link text view shows, which is the url that setQrCode wrote
                // there.
                cmb.setText(urlTv.getText());
                Toast.makeText(ShareActivity.this, R.string.copy_success, Toast.LENGTH_LONG).show();
                return false;
            }
        });
    }

    private void getShareTitle() {
        HttpUtils.requestShareTitle(new HttpResponseListener<ShareTitleBean>() {
            @Override
            public void onSuccess(ShareTitleBean data) {
                // Returns early when mViewBound is false, leaving url, the QR code and description
                // unchanged.
                if (!mViewBound) return;
                url = data.getUrl();
                setQrCode(data.getUrl());
                // One text is picked at random on each fetch. With none, description stays as it
                // was.
                if (data.getShares().size() > 0) {
                    description = data.getShares().get(new Random().nextInt(data.getShares().size()));
                }
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    @OnClick({R.id.titlebar_left, R.id.share_qr_code_btn})
    public void onViewClicked(View view) {
        // AntiShake.check is given the clicked view's id; when it returns true, the click is
        // ignored.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.share_qr_code_btn:
                // TextUtils.isEmpty is true for both null and "". So a click that comes before the
                // first reply only fetches again.
                if (TextUtils.isEmpty(description)) {
                    getShareTitle();
                } else {
                    //分享
                    ShareDialog shareDialog = new ShareDialog(this);
                    shareDialog.setmActivity(this);
                    shareDialog.setShareInfo("DSimπ", description, url,"ddddddd");
                    shareDialog.setShareType(1);
                    shareDialog.show();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

}

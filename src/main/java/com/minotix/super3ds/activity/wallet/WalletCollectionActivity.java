/*
 * Shows a receive screen for a wallet address: the address as text, a QR code of it, and a button
 * that copies it. start() packs a title and an address into the intent. initView reads both back
 * and builds the labels and a 215 dp square QR bitmap through ZXingUtils. The back view finishes
 * the screen, and the copy view puts the address on the clipboard and shows a long toast.
 */
package com.minotix.super3ds.activity.wallet;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.DensityUtil;
import com.minotix.super3ds.utils.ZXingUtils;

public class WalletCollectionActivity extends BaseActivity {

    @BindView(R.id.wallet_lib_title_left)
    LinearLayout walletLibTitleLeft;
    @BindView(R.id.wallet_lib_title_center)
    TextView walletLibTitleCenter;
    @BindView(R.id.wallet_lib_addr)
    TextView walletLibAddr;
    @BindView(R.id.wallet_lib_qr_code)
    ImageView walletLibQrCode;
    @BindView(R.id.wallet_lib_copy_addr)
    Button walletLibCopyAddr;
    /**
     * Address taken from the intent in initView; it is the QR payload and the copied text.
     */
    private String addr;
    private String title;
    @BindView(R.id.wallet_collection_bg)
    ImageView walletCollectionBg;
    @BindView(R.id.wallet_lib_title_logout)
    TextView walletLibTitleLogout;

    /**
     * Both extras are read back in initView under the same keys; a missing one yields null.
     */
    public static void start(Context context, String title, String addr) {
        Intent intent = new Intent();
        intent.setClass(context, WalletCollectionActivity.class);
        intent.putExtra("wallet_title", title);
        intent.putExtra("wallet_addr", addr);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_collection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The background is decoded through BitmapUtil from a mipmap resource, not set directly
        // from the layout.
        walletCollectionBg.setImageBitmap(BitmapUtil.readBitMap(this,R.mipmap.wallet_bg));
        addr = getIntent().getStringExtra("wallet_addr");
        title = getIntent().getStringExtra("wallet_title");
        // String concatenation turns a null title into the text "null" before the suffix.
        walletLibTitleCenter.setText(title + getString(R.string.wallet_lib_collection));
        walletLibAddr.setText(String.format(getString(R.string.wallet_lib_transfer_collection_addr), addr));
        // Both sizes are converted from dp, so the QR bitmap matches 215 dp on any screen density.
        Bitmap qeCodeBitmap = ZXingUtils.createQRImage(addr, DensityUtil.dp2px(this, 215), DensityUtil.dp2px(this, 215));
        walletLibQrCode.setImageBitmap(qeCodeBitmap);
    }

    @OnClick({R.id.wallet_lib_title_left, R.id.wallet_lib_copy_addr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_lib_title_left:
                finish();
                break;
            case R.id.wallet_lib_copy_addr:
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard gets the address as held in the field, without the label
                // formatting shown in walletLibAddr.
                mClipboardManager.setText(addr);
                Toast.makeText(this, R.string.copy_success, Toast.LENGTH_LONG).show();
                break;
        }
    }
}

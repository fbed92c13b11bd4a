/*
 * Hosts a full-screen web game. start packs two URL extras into the launch intent; onCreate reads
 * them back, and initWeb builds an X5WebView inside the bound container, picks a backdrop image
 * from the second extra and loads the first. When a matching page finishes, a page client hides
 * the title bar, backdrop and progress overlay two seconds later. A JavaScript bridge named
 * "Android" lets the page close the activity. The lifecycle callbacks pause, resume and finally
 * destroy the web view, and initWeb dereferences the bound views, so they must already be set when
 * it runs.
 */
package com.minotix.super3ds.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class H5GameActivityss extends BaseActivity {

    /**
     * Extra keys shared by start, which writes them, and onCreate, which reads them back.
     */
    public static final String GAME_URL_TWO = "game_url_two";
    public static final String GAME_URL_ONE = "game_url_one";
    public static final String TABA_NUMBER = "taba_number";
    public static final String GAME_INDEX = "game_index";

    /**
     * url becomes the page that is loaded and url1 selects the backdrop: "suanli" picks one image
     * and any other string picks the other.
     */
    public static void start(Context context, int index, String url, String url1, String money) {
        Intent intent = new Intent();
        intent.setClass(context, H5GameActivityss.class);
        intent.putExtra(GAME_URL_ONE, url);
        intent.putExtra(GAME_URL_TWO, url1);
        context.startActivity(intent);
    }

    private X5WebView webview;
    private String url1;
    private String url2;
    private String money;
    private int index;
    private Boolean wxPay = false;

    @BindView(R.id.wevbview_con)
    FrameLayout wevbviewCon;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progress_layout)
    FrameLayout progressLayout;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.buy_props_bg)
    ImageView buyPropsBg;
    /**
     * Created with the activity on the main thread, so the delayed runnable posted from
     * onPageFinished runs on the UI thread and may touch views.
     */
    private Handler handler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_game;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        url1 = getIntent().getStringExtra(GAME_URL_ONE);
        // url2 must be non-null, because initWeb calls equals on it.
        url2 = getIntent().getStringExtra(GAME_URL_TWO);
        initWeb();
    }

    @SuppressLint("ResourceAsColor")
    private void initWeb() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The web view is built in code and added to the container, so onDestroy can remove it
        // from the container and destroy it.
        webview = new X5WebView(H5GameActivityss.this);
        wevbviewCon.addView(webview);
        webview.setBackgroundColor(android.R.color.transparent);
        webview.getBackground().setAlpha(0);
        // For example, url2 "suanli" sets the suanli image both behind the web view and in the
        // overlay ImageView; "other" sets the red-black image in both places.
        if (url2.equals("suanli")) {
            webview.setBackgroundResource(R.mipmap.amusement_suanli_bg);
            buyPropsBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.amusement_suanli_bg));
        } else {
            webview.setBackgroundResource(R.mipmap.amusement_red_black_img);
            buyPropsBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.amusement_red_black_img));
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);//true可以放大
        webSettings.setBuiltInZoomControls(true);//support zoom,前提上面的选项是true
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_DEFAULT follows the HTTP cache headers when deciding whether to reuse cached
        // responses.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);// 开启 Application Caches 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webview.setWebChromeClient(new WebChromeClient());
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {

                Log.e("onPageFinished: ", s);
                // once the game page without a token has loaded, hide the overlays after a delay
                if (s.contains("http://games.example") && s.indexOf("&token=") == -1) {
                    // For example, a finished URL with the game host and "&token=abc" leaves the
                    // overlays visible, while the same host without "&token=" hides all three
                    // views 2000 ms later.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            titlebarLeft.setVisibility(View.GONE);
                            buyPropsBg.setVisibility(View.GONE);
                            progressLayout.setVisibility(View.GONE);
                        }
                    }, 2000);
                }
                super.onPageFinished(webView, s);
            }

        };

        // Registered before loadUrl, so scripts on the first page can already call window.Android.
        webview.addJavascriptInterface(new JSInterface(), "Android");
        webview.setWebViewClient(webViewClient);
        webview.loadUrl(url1);
    }

    /**
     * Each bridge method only finishes the activity; goFund3d ignores its string argument.
     */
    public class JSInterface {

        @JavascriptInterface
        public void goBack() {
            finish();
        }

        @JavascriptInterface
        public void goFund() {
            finish();
        }

        @JavascriptInterface
        public void goFund3d(String str) {
            finish();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The web view pauses before its timers stop, and onResume restores them in the reverse
        // order, so page JavaScript timers stay idle while the activity is hidden.
        webview.onPause();
        webview.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webview.resumeTimers();
        webview.onResume();
    }

    /**
     * The title-bar button closes the game, the same as the bridge's goBack.
     */
    @OnClick(R.id.titlebar_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the keep-screen-on flag that initWeb added.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (wevbviewCon != null) {
            // The web view is detached from its container before destroy, so it is no longer in
            // the view tree when destroyed.
            wevbviewCon.removeAllViews();
        }
        if (webview != null) {
            webview.destroy();
        }

    }

}

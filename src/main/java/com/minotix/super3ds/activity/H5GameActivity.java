/*
 * Runs a web game full screen in an X5WebView built in code. start packs a money string, a game
 * index and two page addresses into the Intent. onCreate reads them, and initWeb configures the
 * view, exposes a JavaScript bridge and loads the first address with the stored bearer token and
 * the money appended. When a page matching the second address finishes loading, the title bar,
 * loading background and progress layout are hidden two seconds later. The screen stays on while
 * this Activity lives, and the web view is paused, resumed and destroyed with it.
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
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class H5GameActivity extends BaseActivity {

    /**
     * Extra key carrying the money value, which is appended to the first address as the cash
     * parameter.
     */
    public static final String TABA_NUMBER = "taba_number";
    public static final String GAME_INDEX = "game_index";
    public static final String GAME_URL_ONE = "game_url_one";
    public static final String GAME_URL_TWO = "game_url_two";

    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.buy_props_bg)
    ImageView buyPropsBg;
    @BindView(R.id.wevbview_con)
    FrameLayout wevbviewCon;
    @BindView(R.id.progress_layout)
    FrameLayout progressLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private X5WebView webview;

    /**
     * Read from the TABA_NUMBER extra in onCreate.
     */
    private String money;
    private int index;
    private Boolean wxPay = false;

    /**
     * Created with the Activity on the main thread, so the delayed hide in onPageFinished runs
     * where the views may be touched.
     */
    private Handler handler = new Handler();

    private String url1;
    private String url2;

    public static void start(Context context, int index, String url1, String url2, String money) {
        Intent intent = new Intent();
        intent.setClass(context, H5GameActivity.class);
        intent.putExtra(TABA_NUMBER, money);
        intent.putExtra(GAME_INDEX, index);
        intent.putExtra(GAME_URL_ONE, url1);
        intent.putExtra(GAME_URL_TWO, url2);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_game;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        money = getIntent().getStringExtra(TABA_NUMBER);
        url1 = getIntent().getStringExtra(GAME_URL_ONE);
        // index defaults to 0 when the extra is missing; only the value 1 changes the background.
        index = getIntent().getIntExtra(GAME_INDEX,0);
        url2 = getIntent().getStringExtra(GAME_URL_TWO);
        initWeb();
    }

    @SuppressLint("ResourceAsColor")
    private void initWeb() {
        //保持亮屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        webview = new X5WebView(this);
        wevbviewCon.addView(webview);
        webview.setBackgroundColor(android.R.color.transparent);
        webview.getBackground().setAlpha(0);
        // With index 1, both the web view and buyPropsBg show the same image while the page loads;
        // any other value leaves them as laid out.
        if (index == 1) {
            webview.setBackgroundResource(R.mipmap.game_suanli_bg);
            buyPropsBg.setImageBitmap(BitmapUtil.readBitMap(H5GameActivity.this, R.mipmap.game_suanli_bg));
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        //适配
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        //运行js本地化资源
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webview.setWebChromeClient(new WebChromeClient());
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("onPageFinished: ", url);
                //游戏页加载完成后隐藏标题栏与加载背景
                if (url2 != null && url.contains(url2) && !url.contains("&token=")) {
                    // The hide starts only for a finished page whose address contains url2 and
                    // does not contain "&token=". For example, with url2 "/play", "/play?id=1"
                    // qualifies and "/play?id=1&token=x" does not. The hide then waits 2000 ms
                    // before it runs.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Returns early unless mViewBound, from BaseActivity, is set, because
                            // this runs two seconds after the page finished.
                            if (!mViewBound) {
                                return;
                            }
                            titlebarLeft.setVisibility(View.GONE);
                            buyPropsBg.setVisibility(View.GONE);
                            progressLayout.setVisibility(View.GONE);
                        }
                    }, 2000);
                }
                super.onPageFinished(view, url);
            }
        };
        webview.addJavascriptInterface(new JSInterface(), "Android");
        webview.setWebViewClient(webViewClient);
        // The token is appended right after url1 with no separator, so url1 must end where the
        // token belongs. For example, url1 "A?t=", token "T" and money "5" give "A?t=T&cash=5",
        // and a null money becomes the text "null".
        webview.loadUrl(url1 + Fund3DSP.getBearerToken() + "&cash=" + money);
    }

    //js交互类
    public class JSInterface {
        //网页调用后关闭当前页面
        @JavascriptInterface
        public void goFund3d(final String jsonObj) {
            // jsonObj is ignored; a page call to Android.goFund3d only closes the screen.
            finish();
        }
    }

    @OnClick(R.id.titlebar_left)
    public void onViewClicked() {
        // Wired to the left title area by H5GameActivity_ViewBinding.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Follows the same order as ContractPlayActivity: the web view and its timers are paused
        // after the base class and resumed in reverse.
        webview.onPause();
        webview.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webview.resumeTimers();
        webview.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the keep-screen-on flag added in initWeb, then detaches the web view from its
        // container before destroying it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (wevbviewCon != null) {
            wevbviewCon.removeAllViews();
        }
        if (webview != null) {
            webview.destroy();
        }
    }
}

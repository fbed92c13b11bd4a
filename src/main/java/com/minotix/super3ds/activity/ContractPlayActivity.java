/*
 * Shows one page in an X5WebView that is built in code and added to a bound container. start puts
 * the page address into the Intent under URL, and onCreate reads it back. initWebView then
 * configures the view, exposes a JavaScript bridge and loads the page. A chrome client swaps a
 * progress layout for the web view once loading reaches 100, the back key steps through the page's
 * history before leaving, and the lifecycle callbacks pause, resume and destroy the web view that
 * initWebView created.
 */
package com.minotix.super3ds.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.widget.X5WebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ContractPlayActivity extends BaseActivity {

    /**
     * Intent extra key under which start stores the page address and onCreate reads it back.
     */
    public static final String URL = "web_url";

    private X5WebView webView;

    @BindView(R.id.wevbview_con)
    FrameLayout wevbviewCon;
    @BindView(R.id.progress_layout)
    FrameLayout progressLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Replaced in onCreate by the Intent extra, which is null if the Activity was started without
     * it.
     */
    private String url = "";

    public static void start(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, ContractPlayActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWebView adds the web view to wevbviewCon, so the bound fields must already be set
        // when it runs.
        url = getIntent().getStringExtra(URL);
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The web view is created here rather than in the layout, so onPause, onResume, onKeyDown
        // and onDestroy all depend on initWebView having run.
        webView = new X5WebView(this);
        wevbviewCon.addView(webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        //https证书错误时停止加载
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        WebSettings webSettings = webView.getSettings();
        //启用js
        webSettings.setJavaScriptEnabled(true);
        //适配图片
        webSettings.setUseWideViewPort(true);
        //允许运行js本地化资源
        webSettings.setAllowFileAccess(true);
        //支持首次缩放
        webSettings.setSupportZoom(true);
        //最小缩放
        webSettings.setLoadWithOverviewMode(true);
        // 启动插件支
        webSettings.setPluginsEnabled(true);
        // 不使用缓存:
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持http与https混合模式
        webSettings.setMixedContentMode(0);

        //js交互回调
        webView.addJavascriptInterface(new JSInterface(), "Android");
        webView.loadUrl(url);
        //监听网页加载
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Returns without touching the bound views unless mViewBound, a flag from
                // BaseActivity, is set.
                if (!mViewBound) {
                    return;
                }
                // At 100 the progress layout is removed from the layout and the web view shown; a
                // lower value such as 40 keeps the layout visible and sets the bar to 40.
                if (newProgress == 100) {
                    progressLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                } else {
                    progressLayout.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }

    //js交互类
    public class JSInterface {
        //网页调用后关闭当前页面
        @JavascriptInterface
        public void goFund3d(final String jsonObj) {
            // The jsonObj argument is ignored; any page call to Android.goFund3d just closes this
            // screen.
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the web view and its JavaScript timers after the base class; onResume undoes both
        // in the reverse order.
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is detached from its container before it is destroyed, and each reference
        // is null-checked first.
        if (wevbviewCon != null) {
            wevbviewCon.removeAllViews();
        }
        if (webView != null) {
            webView.destroy();
        }
    }

    //复写返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through the page history; only when there is none does the key go
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Loads one page into a WebView: start puts the URL in the intent and onCreate reads it back
 * through pageUrl(), which subclasses override to supply their own. Back first walks the WebView's
 * history and leaves the screen only when there is none, and onDestroy destroys the WebView before
 * the base class unbinds the views.
 */
package com.minotix.super3ds.activity.fund;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;

/**
 * Shows the official notice page (the URL it is started with) in a WebView.
 */
public class OfficialMsgActivity extends BaseActivity {

    private static final String URL = "url";

    private WebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, OfficialMsgActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_msg;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.official_msg_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.official_msg_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // links open inside the page instead of a browser
        webView.setWebViewClient(new WebViewClient());
        // The page loads only after JavaScript, DOM storage and the client are set, so the first
        // page already runs with them.
        webView.loadUrl(pageUrl());
    }

    /** The page shown: the URL this screen was started with. */
    protected String pageUrl() {
        return getIntent().getStringExtra(URL);
    }

    @Override
    public void onBackPressed() {
        // canGoBack is true once a link has been followed inside the WebView; each back press then
        // goes back one page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // webView is always set by onCreate, so it can be destroyed here without a null check.
        webView.destroy();
        super.onDestroy();
    }
}

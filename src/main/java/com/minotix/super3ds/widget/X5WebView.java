/*
 * Exposes the TBS WebView under an app class with only the Context constructor, and adds no
 * behaviour.
 */
package com.minotix.super3ds.widget;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 (Tencent TBS) web view the game and contract pages are shown in. The screens set up its
 * settings and clients themselves.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }
}

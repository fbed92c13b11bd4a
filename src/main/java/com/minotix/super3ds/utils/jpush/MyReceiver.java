/*
 * Broadcast receiver whose onReceive ignores every intent; it exposes a public static regId and
 * keeps a private lastTime field.
 */
package com.minotix.super3ds.utils.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG";
    public static String regId;
    private static long lastTime;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

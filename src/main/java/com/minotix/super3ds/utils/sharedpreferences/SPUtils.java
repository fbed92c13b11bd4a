/*
 * Static singleton over the SharedPreferences file "super3ds". init builds it from the application
 * context and getInstance returns it. The typed put and get pairs write through apply and read
 * with fixed defaults.
 */
package com.minotix.super3ds.utils.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file. BaseApplication calls init before any read or write.
 * Missing keys read as "", false, 0 and 0L.
 */
public class SPUtils {

    private static final String SP_NAME = "super3ds";

    private static SPUtils instance;

    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Uses the application context so the singleton holds no activity. Calling init again
        // replaces the instance over the same file.
        instance = new SPUtils(context.getApplicationContext());
    }

    public static SPUtils getInstance() {
        // Returns null until init has run.
        return instance;
    }

    public void putString(String key, String value) {
        // apply updates memory at once and disk in the background, so a following get already sees
        // the value.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // Reading a key that was stored as another type throws ClassCastException.
        return sp.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }
}

/*
 * Reads the app's own versionCode from the package manager, reached through the application
 * instance.
 */
package com.minotix.super3ds.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.minotix.super3ds.base.BaseApplication;

public class DevicesUtils {

    // The installed versionCode, as the update check sends it; 0 if the package can't be read
    public static int getAPPVersionCode() {
        BaseApplication app = BaseApplication.getApp();
        try {
            // Flags 0: the basic package info already includes versionCode.
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is only logged, and the caller gets 0 in its place.
            e.printStackTrace();
            return 0;
        }
    }
}

/*
 * Requests runtime permissions and reports the outcome to one listener. requestPermissionsResult
 * checks which permissions are missing and either calls the listener right away or prompts only
 * for the missing ones, remembering the request code. onRequestPermissionsResult then matches that
 * code, clears it and calls granted or denied. Because the state is static, only one request is
 * pending at a time: a newer call replaces the listener and code of an older one.
 */
package com.minotix.super3ds.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. The activity forwards its onRequestPermissionsResult here; the listener of
 * the last request is then told whether everything was granted.
 */
public class MPermissionUtils {

    /**
     * -1 means nothing is pending, so a caller must not use -1 as its request code, or the reply
     * will be dropped.
     */
    private static int mRequestCode = -1;
    private static OnPermissionListener mOnPermissionListener;

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                OnPermissionListener callback) {
        // Stored in both branches, so a later reply never reaches an older listener.
        mOnPermissionListener = callback;
        List<String> denied = getDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            // already held: no system prompt
            mRequestCode = -1;
            callback.onPermissionGranted();
        } else {
            mRequestCode = requestCode;
            // Only missing permissions are prompted: with CAMERA already held and storage missing,
            // the prompt asks for storage alone.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Replies with another code, or arriving when nothing is pending, are ignored, so other
        // requests in the same activity do not trigger this listener.
        if (mRequestCode == -1 || requestCode != mRequestCode || mOnPermissionListener == null) {
            return;
        }
        // Cleared before the callback, so a repeated delivery of the same reply is ignored.
        mRequestCode = -1;
        if (verifyPermissions(grantResults)) {
            mOnPermissionListener.onPermissionGranted();
        } else {
            mOnPermissionListener.onPermissionDenied();
        }
    }

    /**
     * Tells the user a permission is missing and offers the app's page in the system settings.
     */
    public static void showTipsDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如需使用，请点击【确定】前往设置中心授予权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI opens this app's own details page, where the user can
                        // grant the permission.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    private static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static boolean verifyPermissions(int[] grantResults) {
        // an empty result means the request was interrupted
        if (grantResults.length == 0) {
            return false;
        }
        // A single refusal fails the whole request: results {granted, denied} give false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}

/*
 * Ends the user's session. logout wipes the stored login values and the in-memory trade password.
 * exitLogin does the same and then rebuilds the screen stack, starting from MainActivity.
 */
package com.minotix.super3ds.utils;

import android.app.Activity;
import android.content.Intent;

import com.minotix.super3ds.AppManager;
import com.minotix.super3ds.activity.MainActivity;
import com.minotix.super3ds.base.BaseApplication;
import com.minotix.super3ds.base.CacheBean;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

public class LogoutHelper {

    /**
     * Clears the session a login stores: the login flag, token, user id, nickname, activation
     * flag, fan count, and the cached trade password. The phone stays, so the login screen can
     * fill it in again.
     */
    public static void logout() {
        // The login flag goes first; the stored values after it are overwritten with empty
        // strings.
        Fund3DSP.saveLogin(false);
        Fund3DSP.saveBearerToken("");
        Fund3DSP.saveUserid("");
        Fund3DSP.saveNikeName("");
        Fund3DSP.saveJihuo("");
        Fund3DSP.saveFuns("");
        // The trade password lives in memory in CacheBean, not in preferences, so it is cleared
        // here separately, together with its time.
        CacheBean cacheBean = BaseApplication.getApp().getCacheBean();
        cacheBean.setPassWord(null);
        cacheBean.setPassWordTime(0);
    }

    /**
     * 退出登录: clears the session, then closes every screen and opens the home screen again, so
     * nothing of the old account is left on show and the user browses as a guest.
     */
    public static void exitLogin(Activity activity) {
        logout();
        // The home screen is started before the open activities are finished, so the app always
        // has a screen to land on.
        activity.startActivity(new Intent(activity, MainActivity.class));
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * The drawer's 退出登录; the same as exitLogin.
     */
    public static void exitLogins(Activity activity) {
        exitLogin(activity);
    }
}

/*
 * Keeps a static reference to the running Application, initialises SPUtils and DbCore before any
 * activity starts, and hooks every activity's lifecycle. Creation and destruction maintain
 * AppManager's stack; start and stop maintain activityCount. cacheBean is one CacheBean shared by
 * the whole process and handed out by getCacheBean.
 */
package com.minotix.super3ds.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.minotix.super3ds.AppManager;
import com.minotix.super3ds.utils.db.DbCore;
import com.minotix.super3ds.utils.sharedpreferences.SPUtils;

public class BaseApplication extends Application {

    private static BaseApplication app;

    private final CacheBean cacheBean = new CacheBean();

    /** Activities between onStart and onStop, i.e. shown to the user. */
    private int activityCount;

    public static BaseApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // app is set before the init calls, so code they reach can already use getApp(); it is
        // null until this onCreate runs.
        app = this;
        SPUtils.init(this);
        DbCore.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Moving from screen A to screen B runs B's onStart before A's onStop, so the
                // count goes 1, 2, 1 and never reads 0 during the switch.
                activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    /**
     * Number of activities now in the foreground; 0 while the app is in the background.
     */
    public int getActivityCount() {
        return activityCount;
    }

    public CacheBean getCacheBean() {
        return cacheBean;
    }
}

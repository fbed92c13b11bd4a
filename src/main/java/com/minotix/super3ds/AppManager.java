/*
 * One eagerly built instance holds the activity stack that BaseApplication's lifecycle callbacks
 * fill, so finishAllActivity and AppExit reach every screen still alive.
 */
package com.minotix.super3ds;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the app's live activities. BaseApplication adds each activity when it is created and
 * removes it when it is destroyed.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removing an activity that is not on the stack does nothing.
        activityStack.remove(activity);
    }

    /**
     * Finishes every tracked activity. Each one leaves the stack when it is destroyed.
     */
    public void finishAllActivity() {
        // A copy is walked so that removals made as activities are destroyed never change the list
        // being iterated.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}

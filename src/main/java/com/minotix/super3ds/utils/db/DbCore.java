/*
 * Holds the app context and one lazily opened greenDAO session for the whole process. init stores
 * the context and drops any existing session. getDaoSession opens super3ds.db through MyOpenHelper
 * and a writable DaoMaster only when no session exists, and returns the same session afterwards.
 */
package com.minotix.super3ds.utils.db;

import android.content.Context;

import com.minotix.super3ds.gen.DaoMaster;
import com.minotix.super3ds.gen.DaoSession;

/**
 * Opens the app's greenDAO database. BaseApplication calls init; the database itself is opened on
 * the first getDaoSession().
 */
public class DbCore {

    private static final String DB_NAME = "super3ds.db";

    private static Context mContext;

    private static DaoSession daoSession;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
        daoSession = null;
    }

    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            // mContext is set only by init, so init must have run before this first call.
            MyOpenHelper helper = new MyOpenHelper(mContext, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}

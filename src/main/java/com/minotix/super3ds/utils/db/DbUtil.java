/*
 * Lazily creates and caches one AccountInfoHelper built on the DaoSession's AccountInfoBeanDao;
 * every later call returns that cached helper without synchronization.
 */
package com.minotix.super3ds.utils.db;

import com.minotix.super3ds.gen.AccountInfoBeanDao;

public class DbUtil {

    private static AccountInfoHelper sAccountInfoHelper;

    private static AccountInfoBeanDao getAccountInfoDao() {
        return DbCore.getDaoSession().getAccountInfoBeanDao();
    }

    public static AccountInfoHelper getAccountInfoHelper() {
        // The DAO is fetched only on first access, so DbCore must already have a session by then.
        if (sAccountInfoHelper == null) {
            sAccountInfoHelper = new AccountInfoHelper(getAccountInfoDao());
        }
        return sAccountInfoHelper;
    }

}

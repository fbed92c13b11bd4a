package com.minotix.super3ds.utils.db;

import com.minotix.super3ds.gen.AccountInfoBeanDao;

public class DbUtil {

    private static AccountInfoHelper sStudentHelper;

    private static AccountInfoBeanDao getDriverDao() {
        return DbCore.getDaoSession().getAccountInfoBeanDao();
    }

    /**
     * Creates the shared helper on the first call and returns that same instance on every later
     * call.
     */
    public static AccountInfoHelper getDriverHelper() {
        if (sStudentHelper == null) {
            sStudentHelper = new AccountInfoHelper(getDriverDao());
        }
        return sStudentHelper;
    }

}

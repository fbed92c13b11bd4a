/*
 * Binds a greenDAO DAO for AccountInfoBean rows with Long keys to the shared BaseDbHelper
 * operations.
 */
package com.minotix.super3ds.utils.db;

import com.minotix.super3ds.bean.AccountInfoBean;

import org.greenrobot.greendao.AbstractDao;

public class AccountInfoHelper extends BaseDbHelper<AccountInfoBean, Long> {

    public AccountInfoHelper(AbstractDao mDao) {
        super(mDao);
    }

}

/*
 * Holds the DAOs for one database session. In this case that is a single AccountInfoBeanDao, built
 * from its own copy of the shared config with the requested identity scope, and registered so
 * lookups by AccountInfoBean.class reach it. clear empties that scope's cache of entities.
 */
package com.minotix.super3ds.gen;

import com.minotix.super3ds.bean.AccountInfoBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig accountInfoBeanDaoConfig;

    private final AccountInfoBeanDao accountInfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map. If the map has no entry for AccountInfoBeanDao, get returns null and this line
        // throws.
        accountInfoBeanDaoConfig = daoConfigMap.get(AccountInfoBeanDao.class).clone();
        accountInfoBeanDaoConfig.initIdentityScope(type);

        accountInfoBeanDao = new AccountInfoBeanDao(accountInfoBeanDaoConfig, this);

        registerDao(AccountInfoBean.class, accountInfoBeanDao);
    }
    
    public void clear() {
        // This drops only the cached entity instances. Database rows are left untouched.
        accountInfoBeanDaoConfig.clearIdentityScope();
    }

    public AccountInfoBeanDao getAccountInfoBeanDao() {
        return accountInfoBeanDao;
    }

}

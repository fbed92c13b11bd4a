/*
 * Wraps one greenDAO DAO so callers can save, delete and list entities of type T with key K
 * without touching the DAO. queryBuilder hands out the DAO's builder for more specific queries.
 */
package com.minotix.super3ds.utils.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Basic storage operations over one greenDAO DAO.
 */
public class BaseDbHelper<T, K> {

    private final AbstractDao<T, K> mDao;

    public BaseDbHelper(AbstractDao<T, K> dao) {
        mDao = dao;
    }

    /**
     * Inserts an entity without a key, updates one that has a key.
     */
    public void save(T item) {
        mDao.save(item);
    }

    public void delete(T item) {
        // greenDAO deletes the row by the entity's key.
        mDao.delete(item);
    }

    /**
     * All rows, as an ArrayList.
     */
    public List<T> queryAll() {
        return mDao.loadAll();
    }

    public QueryBuilder<T> queryBuilder() {
        return mDao.queryBuilder();
    }
}

/*
 * Maps AccountInfoBean objects to rows of the ACCOUNT_INFO_BEAN table through greenDAO.
 * createTable and dropTable manage the schema. bindValues copies an entity's id, phone and
 * password into statement parameters 1 to 3. readKey and the readEntity methods read the same
 * columns back from a cursor, starting at a given offset. After an insert, the new row id is
 * written back into the entity. The column order in Properties, the create statement, the bind
 * indexes and the cursor offsets must stay in agreement.
 */
package com.minotix.super3ds.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.minotix.super3ds.bean.AccountInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACCOUNT_INFO_BEAN".
*/
public class AccountInfoBeanDao extends AbstractDao<AccountInfoBean, Long> {

    public static final String TABLENAME = "ACCOUNT_INFO_BEAN";

    /**
     * Properties of entity AccountInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which the read methods add to their cursor
         * offset. "_id" is the primary-key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
    }


    public AccountInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AccountInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes "CREATE TABLE IF NOT EXISTS ...", so
        // calling it on an existing table is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"PASSWORD\" TEXT);"); // 2: password
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountInfoBean entity) {
        // Clearing first matters when a statement is reused. A null field is simply not bound, so
        // without this it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets the AUTOINCREMENT column assign a new
        // key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
    }

    /**
     * This is the same binding for the platform SQLiteStatement type. Any column change must be
     * made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountInfoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start anywhere in a wider row. For example, with
        // offset 3 the key is read from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AccountInfoBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity, turning each NULL column into a null field rather than 0 or an
        // empty string.
        AccountInfoBean entity = new AccountInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // password
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AccountInfoBean entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping as the constructor
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AccountInfoBean entity, long rowId) {
        // Stores the database's row id as the key. For example, inserting an entity with a null id
        // that receives row 7 leaves its id set to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AccountInfoBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountInfoBean entity) {
        // Unlike getKey, this requires a non-null entity. An entity counts as keyed only once its
        // id has been set, either by the caller or after an insert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows to be updated through this DAO.
        return true;
    }
    
}

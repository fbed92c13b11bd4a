/*
 * Opens the greenDAO database under a caller-given name; onUpgrade is overridden with an empty
 * body, so version changes run no migration steps.
 */
package com.minotix.super3ds.utils.db;

import android.content.Context;

import com.minotix.super3ds.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends DaoMaster.OpenHelper {


    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
    }
}

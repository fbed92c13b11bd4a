/*
 * Subclass of BuyKeyProgressDialog that only forwards the context; all of its behaviour comes from
 * the parent.
 */
package com.minotix.super3ds.widget.dialog;

import android.content.Context;

/**
 * The waiting spinner shown while a login, register or contract request runs; the caller dismisses it.
 */
public class ProgressDialog extends BuyKeyProgressDialog {

    public ProgressDialog(Context context) {
        super(context);
    }
}

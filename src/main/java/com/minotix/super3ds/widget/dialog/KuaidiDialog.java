/*
 * Bare dialog in the CustomDialog style: it inflates no layout and sets no content view or
 * listeners.
 */
package com.minotix.super3ds.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.minotix.super3ds.R;

/**
 * Declared as a field by the gift screens but never created or shown there.
 */
public class KuaidiDialog extends Dialog {

    public KuaidiDialog(Context context) {
        super(context, R.style.CustomDialog);
    }
}

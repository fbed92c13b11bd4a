/*
 * Subclass of PasswordDialog that adds no behaviour; its constructor only forwards the context.
 */
package com.minotix.super3ds.widget.dialog;

import android.content.Context;

/**
 * Asks for the OTC trade password before an ad is posted or revoked.
 */
public class DealPasswordDialog extends PasswordDialog {

    public DealPasswordDialog(Context context) {
        super(context);
    }
}

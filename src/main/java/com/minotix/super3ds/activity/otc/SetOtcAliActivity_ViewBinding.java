/*
 * Connects SetOtcAliActivity's annotated fields and its click handler to views in the layout. The
 * constructor finds each required id under source and casts it to the field's type. The back
 * control, the confirm button and the QR area also get a DebouncingOnClickListener that forwards
 * to target.onViewClicked, and each of them is kept so unbind can detach it. unbind may run only
 * once: it clears target, nulls every view field and then removes the three listeners.
 */
package com.minotix.super3ds.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class SetOtcAliActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks that the bindings were already cleared.
     */
    private SetOtcAliActivity target;

    /**
     * Only the three clickable views are remembered, because only they need their listeners
     * removed.
     */
    private View walletLibTitleLeftView;
    private View confirmView;
    private View qrCodeLayoutView;

    @UiThread
    public SetOtcAliActivity_ViewBinding(SetOtcAliActivity target) {
        // Uses the window's decor view as the search root for all ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetOtcAliActivity_ViewBinding(final SetOtcAliActivity target, View source) {
        this.target = target;

        View view;
        // A missing view fails here with a message naming both the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft' and method 'onViewClicked'");
        target.walletLibTitleLeft = Utils.castView(view, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft'", LinearLayout.class);
        walletLibTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and type-checked in a single call, with no local
        // reference kept.
        target.walletLibTitleCenter = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_center, "field 'walletLibTitleCenter'", TextView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
        target.accountAgain = Utils.findRequiredViewAsType(source, R.id.account_again, "field 'accountAgain'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        // Taps on confirm reach submitInfo through onViewClicked; the debouncing listener drops a
        // tap that follows another too closely.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // qrCode and qrCodeTv are only displayed; the tap target is the surrounding qr_code_layout
        // below.
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
        target.qrCodeTv = Utils.findRequiredViewAsType(source, R.id.qr_code_tv, "field 'qrCodeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qr_code_layout, "field 'qrCodeLayout' and method 'onViewClicked'");
        // The field is typed RelativeLayout, so a different view type under this id fails the
        // cast.
        target.qrCodeLayout = Utils.castView(view, R.id.qr_code_layout, "field 'qrCodeLayout'", RelativeLayout.class);
        qrCodeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetOtcAliActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all nine fields means the activity keeps no references to the views after
        // unbinding.
        target.walletLibTitleLeft = null;
        target.walletLibTitleCenter = null;
        target.account = null;
        target.accountAgain = null;
        target.password = null;
        target.confirm = null;
        target.qrCode = null;
        target.qrCodeTv = null;
        target.qrCodeLayout = null;

        // The listeners capture target, so they are removed before the stored views are forgotten.
        walletLibTitleLeftView.setOnClickListener(null);
        walletLibTitleLeftView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        qrCodeLayoutView.setOnClickListener(null);
        qrCodeLayoutView = null;
    }
}

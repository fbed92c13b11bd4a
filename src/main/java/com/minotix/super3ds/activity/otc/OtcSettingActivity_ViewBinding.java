/*
 * Connects OtcSettingActivity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each required id under source, casts the view to the field's type and
 * stores it on target. The five clickable views are also kept locally and get a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses all of this
 * exactly once: it clears target, nulls the activity's view fields, and detaches and forgets each
 * listener.
 */
package com.minotix.super3ds.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class OtcSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private OtcSettingActivity target;

    /**
     * These references exist only so unbind can remove the listeners later; walletLibTitleCenter
     * has no entry because nothing listens on it.
     */
    private View walletLibTitleLeftView;
    private View setOtcPasswordView;
    private View setAliAccountView;
    private View setBankInfoView;
    private View setWeixinInfoView;

    @UiThread
    public OtcSettingActivity_ViewBinding(OtcSettingActivity target) {
        // Searches from the window's decor view, so every id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtcSettingActivity_ViewBinding(final OtcSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error when the id is absent; the description string names
        // the field and the method so that error points at what needed the view.
        view = Utils.findRequiredView(source, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft' and method 'onViewClicked'");
        // castView checks that the found view really is a LinearLayout before assigning it to the
        // field.
        target.walletLibTitleLeft = Utils.castView(view, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft'", LinearLayout.class);
        walletLibTitleLeftView = view;
        // Butter Knife's debouncing listener drops a click that follows another too closely, on
        // top of the AntiShake check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view has no click handler, so lookup and cast happen in one call and no local
        // reference is kept.
        target.walletLibTitleCenter = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_center, "field 'walletLibTitleCenter'", TextView.class);
        // The remaining four buttons follow the same pattern: find, cast, remember and attach a
        // forwarding listener.
        view = Utils.findRequiredView(source, R.id.set_otc_password, "field 'setOtcPassword' and method 'onViewClicked'");
        target.setOtcPassword = Utils.castView(view, R.id.set_otc_password, "field 'setOtcPassword'", Button.class);
        setOtcPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_ali_account, "field 'setAliAccount' and method 'onViewClicked'");
        target.setAliAccount = Utils.castView(view, R.id.set_ali_account, "field 'setAliAccount'", Button.class);
        setAliAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_bank_info, "field 'setBankInfo' and method 'onViewClicked'");
        target.setBankInfo = Utils.castView(view, R.id.set_bank_info, "field 'setBankInfo'", Button.class);
        setBankInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_weixin_info, "field 'setWeixinInfo' and method 'onViewClicked'");
        target.setWeixinInfo = Utils.castView(view, R.id.set_weixin_info, "field 'setWeixinInfo'", Button.class);
        setWeixinInfoView = view;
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
        OtcSettingActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was already
        // cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind hits the check above even if
        // something below fails.
        this.target = null;

        // Nulling the fields means the activity no longer holds references to the views after
        // unbinding.
        target.walletLibTitleLeft = null;
        target.walletLibTitleCenter = null;
        target.setOtcPassword = null;
        target.setAliAccount = null;
        target.setBankInfo = null;
        target.setWeixinInfo = null;

        // Each listener is an anonymous class that captures target, so it is removed before the
        // stored view reference is dropped.
        walletLibTitleLeftView.setOnClickListener(null);
        walletLibTitleLeftView = null;
        setOtcPasswordView.setOnClickListener(null);
        setOtcPasswordView = null;
        setAliAccountView.setOnClickListener(null);
        setAliAccountView = null;
        setBankInfoView.setOnClickListener(null);
        setBankInfoView = null;
        setWeixinInfoView.setOnClickListener(null);
        setWeixinInfoView = null;
    }
}

/*
 * Connects NormalUploadDocumentsActivity to its layout: it looks up each view the activity uses by
 * id, stores it in the matching activity field, and routes clicks on ten of those views to
 * onViewClicked. The constructor does all the binding at once. unbind reverses it by nulling every
 * field the constructor set and removing the click listeners, after which the binding cannot be
 * used again.
 */
package com.minotix.super3ds.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.countdownview.CountdownView;

/**
 * Implements ButterKnife's Unbinder so the owner can release the views it bound.
 */
public class NormalUploadDocumentsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which makes a second unbind throw.
     */
    private NormalUploadDocumentsActivity target;

    /**
     * Each clickable view is kept here as well as in the activity, so unbind can remove its
     * listener after the activity fields are cleared.
     */
    private View view2131231073;
    private View view2131230944;
    private View view2131230955;
    private View view2131230830;
    private View view2131230827;
    private View view2131230824;
    private View view2131230857;
    private View view2131230852;
    private View view2131230859;
    private View view2131231800;

    /**
     * Binds against the activity's window decor view, so every id is searched for in the whole
     * window content.
     */
    @UiThread
    public NormalUploadDocumentsActivity_ViewBinding(NormalUploadDocumentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required id is looked up in source and cast to the field's declared type. Views with a
     * click binding are also stored locally and given a listener that calls target.onViewClicked
     * with the clicked view.
     */
    @UiThread
    public NormalUploadDocumentsActivity_ViewBinding(final NormalUploadDocumentsActivity target, View source) {
        this.target = target;

        // The description string names the field and the method, so the exception raised for a
        // missing id says which binding failed.
        View view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and throws, naming the field, if the
        // view is of another type.
        target.finish = Utils.castView(view, R.id.finish, "field 'finish'", LinearLayout.class);
        view2131231073 = view;
        // DebouncingOnClickListener lets one click through and ignores others until the main
        // thread has handled it; AntiShake in onViewClicked then applies its own check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_icon_upload, "field 'clickIconUpload' and method 'onViewClicked'");
        target.clickIconUpload = Utils.castView(view, R.id.click_icon_upload, "field 'clickIconUpload'", ImageView.class);
        view2131230944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
        view2131230955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are only displayed use findRequiredViewAsType, which combines the lookup and
        // the type check and keeps no local reference.
        target.receiveMoney = Utils.findRequiredViewAsType(source, R.id.receive_money, "field 'receiveMoney'", TextView.class);
        target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", CountdownView.class);
        view = Utils.findRequiredView(source, R.id.ali_qrcode, "field 'aliQrcode' and method 'onViewClicked'");
        target.aliQrcode = Utils.castView(view, R.id.ali_qrcode, "field 'aliQrcode'", ImageView.class);
        view2131230830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Name and account text views sit between their copy buttons in this order, but only the
        // copy buttons receive click listeners.
        target.aliName = Utils.findRequiredViewAsType(source, R.id.ali_name, "field 'aliName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ali_name_copy, "field 'aliNameCopy' and method 'onViewClicked'");
        target.aliNameCopy = Utils.castView(view, R.id.ali_name_copy, "field 'aliNameCopy'", ImageView.class);
        view2131230827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aliAccount = Utils.findRequiredViewAsType(source, R.id.ali_account, "field 'aliAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ali_account_copy, "field 'aliAccountCopy' and method 'onViewClicked'");
        target.aliAccountCopy = Utils.castView(view, R.id.ali_account_copy, "field 'aliAccountCopy'", ImageView.class);
        view2131230824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aliLayout = Utils.findRequiredViewAsType(source, R.id.ali_layout, "field 'aliLayout'", LinearLayout.class);
        target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bank_name_copy, "field 'bankNameCopy' and method 'onViewClicked'");
        target.bankNameCopy = Utils.castView(view, R.id.bank_name_copy, "field 'bankNameCopy'", ImageView.class);
        view2131230857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bank_account_copy, "field 'bankAccountCopy' and method 'onViewClicked'");
        target.bankAccountCopy = Utils.castView(view, R.id.bank_account_copy, "field 'bankAccountCopy'", ImageView.class);
        view2131230852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bankOpen = Utils.findRequiredViewAsType(source, R.id.bank_open, "field 'bankOpen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bank_open_copy, "field 'bankOpenCopy' and method 'onViewClicked'");
        target.bankOpenCopy = Utils.castView(view, R.id.bank_open_copy, "field 'bankOpenCopy'", ImageView.class);
        view2131230859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bankLayout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bankLayout'", LinearLayout.class);
        // The weixin QR view is the last of the ten clickable bindings; the weixin name and layout
        // that follow are display only.
        view = Utils.findRequiredView(source, R.id.weixin_qrcode, "field 'weixinQrcode' and method 'onViewClicked'");
        target.weixinQrcode = Utils.castView(view, R.id.weixin_qrcode, "field 'weixinQrcode'", ImageView.class);
        view2131231800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.weixinName = Utils.findRequiredViewAsType(source, R.id.weixin_name, "field 'weixinName'", TextView.class);
        target.weixinLayout = Utils.findRequiredViewAsType(source, R.id.weixin_layout, "field 'weixinLayout'", LinearLayout.class);
    }

    /**
     * Releases the bindings: it fails if already called; otherwise it clears the target reference,
     * sets all twenty-one activity view fields to null, and detaches and drops the ten click
     * listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        NormalUploadDocumentsActivity target;
        // Reading target into a local first lets the field be cleared while the local still
        // reaches the activity fields.
        target = this.target;
        if (target == null) {
            // A repeated unbind lands here because the first call left target null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before anything else marks the binding as used, so a repeated call
            // takes the exception branch.
            this.target = null;
            target.finish = null;
            target.clickIconUpload = null;
            target.confirm = null;
            target.receiveMoney = null;
            target.countDown = null;
            target.aliQrcode = null;
            target.aliName = null;
            target.aliNameCopy = null;
            target.aliAccount = null;
            target.aliAccountCopy = null;
            target.aliLayout = null;
            target.bankName = null;
            target.bankNameCopy = null;
            target.bankAccount = null;
            target.bankAccountCopy = null;
            target.bankOpen = null;
            target.bankOpenCopy = null;
            target.bankLayout = null;
            target.weixinQrcode = null;
            target.weixinName = null;
            target.weixinLayout = null;
            // Listeners are removed through the locally held views, since the activity fields were
            // nulled above.
            this.view2131231073.setOnClickListener(null);
            this.view2131231073 = null;
            this.view2131230944.setOnClickListener(null);
            this.view2131230944 = null;
            this.view2131230955.setOnClickListener(null);
            this.view2131230955 = null;
            this.view2131230830.setOnClickListener(null);
            this.view2131230830 = null;
            this.view2131230827.setOnClickListener(null);
            this.view2131230827 = null;
            this.view2131230824.setOnClickListener(null);
            this.view2131230824 = null;
            this.view2131230857.setOnClickListener(null);
            this.view2131230857 = null;
            this.view2131230852.setOnClickListener(null);
            this.view2131230852 = null;
            this.view2131230859.setOnClickListener(null);
            this.view2131230859 = null;
            this.view2131231800.setOnClickListener(null);
            this.view2131231800 = null;
        }
    }
}

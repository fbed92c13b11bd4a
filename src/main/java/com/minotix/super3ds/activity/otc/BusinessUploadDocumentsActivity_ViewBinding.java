/*
 * Binds the activity's annotated view fields to views found in its layout and routes clicks on ten
 * views to its onViewClicked handler. The constructor looks up each id in the source view, checks
 * its type and stores it in the matching target field. For clickable ids, it also keeps the view
 * in a private field and attaches a debouncing listener. unbind reverses this by nulling every
 * target field and removing each stored listener, and it may be called only once.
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
 * Holds the target and the clickable views until unbind, which clears both and marks the binding
 * as spent.
 */
public class BusinessUploadDocumentsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as proof of an earlier call.
     */
    private BusinessUploadDocumentsActivity target;

    /**
     * Clickable views are kept here because unbind nulls the matching target fields before it
     * clears listeners, and would otherwise have no reference left to the views.
     */
    private View viewFinish;
    private View viewClickIconUpload;
    private View viewConfirm;
    private View viewAliQrcode;
    private View viewAliNameCopy;
    private View viewAliAccountCopy;
    private View viewBankAccountCopy;
    private View viewBankNameCopy;
    private View viewBankOpenCopy;
    private View viewWeixinQrcode;

    /**
     * Binds against the activity's decor view, so ids anywhere in its window are found.
     */
    @UiThread
    public BusinessUploadDocumentsActivity_ViewBinding(BusinessUploadDocumentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws with the field and method named if the id is missing, and
     * castView throws if the view is not the declared class, so a mismatched layout fails at bind
     * time rather than on first use.
     */
    @UiThread
    public BusinessUploadDocumentsActivity_ViewBinding(final BusinessUploadDocumentsActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
        target.finish = Utils.castView(view, R.id.finish, "field 'finish'", LinearLayout.class);
        viewFinish = view;
        // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked,
        // which then applies its own AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local view variable is reused for each clickable id, and it is saved to its own
        // field before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.click_icon_upload, "field 'clickIconUpload' and method 'onViewClicked'");
        target.clickIconUpload = Utils.castView(view, R.id.click_icon_upload, "field 'clickIconUpload'", ImageView.class);
        viewClickIconUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views get no listener, so find and cast happen in one call and no private
        // view field is kept.
        target.receiveMoney = Utils.findRequiredViewAsType(source, R.id.receive_money, "field 'receiveMoney'", TextView.class);
        target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", CountdownView.class);
        view = Utils.findRequiredView(source, R.id.ali_qrcode, "field 'aliQrcode' and method 'onViewClicked'");
        target.aliQrcode = Utils.castView(view, R.id.ali_qrcode, "field 'aliQrcode'", ImageView.class);
        viewAliQrcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Name and account text views are filled by the activity after the payee query; only their
        // copy icons are clickable.
        target.aliName = Utils.findRequiredViewAsType(source, R.id.ali_name, "field 'aliName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ali_name_copy, "field 'aliNameCopy' and method 'onViewClicked'");
        target.aliNameCopy = Utils.castView(view, R.id.ali_name_copy, "field 'aliNameCopy'", ImageView.class);
        viewAliNameCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.aliAccount = Utils.findRequiredViewAsType(source, R.id.ali_account, "field 'aliAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ali_account_copy, "field 'aliAccountCopy' and method 'onViewClicked'");
        target.aliAccountCopy = Utils.castView(view, R.id.ali_account_copy, "field 'aliAccountCopy'", ImageView.class);
        viewAliAccountCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Section containers are bound without listeners; the activity switches their visibility
        // once entries arrive.
        target.aliLayout = Utils.findRequiredViewAsType(source, R.id.ali_layout, "field 'aliLayout'", LinearLayout.class);
        target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bank_name_copy, "field 'bankNameCopy' and method 'onViewClicked'");
        target.bankNameCopy = Utils.castView(view, R.id.bank_name_copy, "field 'bankNameCopy'", ImageView.class);
        viewBankNameCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bank_account_copy, "field 'bankAccountCopy' and method 'onViewClicked'");
        target.bankAccountCopy = Utils.castView(view, R.id.bank_account_copy, "field 'bankAccountCopy'", ImageView.class);
        viewBankAccountCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bankOpen = Utils.findRequiredViewAsType(source, R.id.bank_open, "field 'bankOpen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bank_open_copy, "field 'bankOpenCopy' and method 'onViewClicked'");
        target.bankOpenCopy = Utils.castView(view, R.id.bank_open_copy, "field 'bankOpenCopy'", ImageView.class);
        viewBankOpenCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bank section fields follow the same pattern: text views bound by type, copy icons bound
        // with a listener and stored.
        target.bankLayout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bankLayout'", LinearLayout.class);
        // The weixin QR image is the tenth and last clickable view, matching the ten ids in the
        // activity's OnClick annotation.
        view = Utils.findRequiredView(source, R.id.weixin_qrcode, "field 'weixinQrcode' and method 'onViewClicked'");
        target.weixinQrcode = Utils.castView(view, R.id.weixin_qrcode, "field 'weixinQrcode'", ImageView.class);
        viewWeixinQrcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.weixinName = Utils.findRequiredViewAsType(source, R.id.weixin_name, "field 'weixinName'", TextView.class);
        target.weixinLayout = Utils.findRequiredViewAsType(source, R.id.weixin_layout, "field 'weixinLayout'", LinearLayout.class);
    }

    /**
     * May be called at most once; a second call finds target null and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        BusinessUploadDocumentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any field, so the binding counts as spent as soon as unbind
        // starts.
        this.target = null;

        // Nulls every one of the activity's 21 bound view fields, so code that reaches a view
        // after unbinding gets null; the activity's network callbacks guard view access with
        // mViewBound.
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

        // Removing each listener drops the link from the view back to the target, so a view that
        // outlives the binding no longer calls onViewClicked.
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewClickIconUpload.setOnClickListener(null);
        viewClickIconUpload = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewAliQrcode.setOnClickListener(null);
        viewAliQrcode = null;
        viewAliNameCopy.setOnClickListener(null);
        viewAliNameCopy = null;
        viewAliAccountCopy.setOnClickListener(null);
        viewAliAccountCopy = null;
        viewBankNameCopy.setOnClickListener(null);
        viewBankNameCopy = null;
        viewBankAccountCopy.setOnClickListener(null);
        viewBankAccountCopy = null;
        viewBankOpenCopy.setOnClickListener(null);
        viewBankOpenCopy = null;
        viewWeixinQrcode.setOnClickListener(null);
        viewWeixinQrcode = null;
    }
}

/*
 * Binds the wallet transfer screen's views into the fields of a WalletTransferActivity and routes
 * clicks from the title-left view and the confirm button to its onViewClicked. The constructor
 * looks up each required view in the source hierarchy, casts it to its field type and stores it on
 * the activity. References to the two clickable views are kept so that unbind can detach their
 * listeners. unbind must run at most once: it clears every bound field and both listeners, and a
 * second call throws.
 */
package com.minotix.super3ds.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

/**
 * 类描述: 钱包转账
 */

public class WalletTransferActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so unbind uses it to detect a repeated call.
   */
  private WalletTransferActivity target;

  /**
   * Held only so unbind can remove the click listener it set on this view.
   */
  private View titleLeftView;
  private View transferConfirmView;

  @UiThread
  public WalletTransferActivity_ViewBinding(WalletTransferActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletTransferActivity_ViewBinding(final WalletTransferActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the id is not in the layout, so a layout that lacks a
    // required view errors at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft' and method 'onViewClicked'");
    target.walletLibTitleLeft = Utils.castView(view, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft'", LinearLayout.class);
    titleLeftView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views share this handler, so onViewClicked has to tell them apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    target.walletLibTitleCenter = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_center, "field 'walletLibTitleCenter'", TextView.class);
    target.walletLibTransferPhone = Utils.findRequiredViewAsType(source, R.id.wallet_lib_transfer_phone, "field 'walletLibTransferPhone'", EditText.class);
    target.walletLibTransferMoney = Utils.findRequiredViewAsType(source, R.id.wallet_lib_transfer_money, "field 'walletLibTransferMoney'", EditText.class);
    target.walletLibTransferUse = Utils.findRequiredViewAsType(source, R.id.wallet_lib_transfer_use, "field 'walletLibTransferUse'", TextView.class);
    target.walletLibTransferPwd = Utils.findRequiredViewAsType(source, R.id.wallet_lib_transfer_pwd, "field 'walletLibTransferPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wallet_lib_transfer_confirm, "field 'walletLibTransferConfirm' and method 'onViewClicked'");
    target.walletLibTransferConfirm = Utils.castView(view, R.id.wallet_lib_transfer_confirm, "field 'walletLibTransferConfirm'", Button.class);
    transferConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.transferBg = Utils.findRequiredViewAsType(source, R.id.transfer_bg, "field 'transferBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.walletLibTitleLeft = null;
    target.walletLibTitleCenter = null;
    target.walletLibTransferPhone = null;
    target.walletLibTransferMoney = null;
    target.walletLibTransferUse = null;
    target.walletLibTransferPwd = null;
    target.walletLibTransferConfirm = null;
    target.transferBg = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop holding
    // it.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    transferConfirmView.setOnClickListener(null);
    transferConfirmView = null;
  }
}

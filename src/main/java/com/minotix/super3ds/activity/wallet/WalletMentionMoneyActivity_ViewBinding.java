/*
 * Binds WalletMentionMoneyActivity's view fields and click handlers by resource ID using
 * ButterKnife helpers. The constructor looks up each required view under the source view, checks
 * its type, and stores it in the activity's package-visible fields. Five clickable views also get
 * a DebouncingOnClickListener that forwards to onViewClicked, and are kept in the view… fields.
 * unbind reverses all of this once: it clears the activity's fields and detaches those listeners.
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

public class WalletMentionMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WalletMentionMoneyActivity target;

  /**
   * These five references exist only so unbind can remove the click listeners it installed.
   */
  private View view2131231782;

  private View view2131231785;

  private View view2131231498;

  private View view2131231790;

  private View view2131231107;

  @UiThread
  public WalletMentionMoneyActivity_ViewBinding(WalletMentionMoneyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletMentionMoneyActivity_ViewBinding(final WalletMentionMoneyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the ID is absent
    // from the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is assigned.
    target.walletLibTitleLeft = Utils.castView(view, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft'", LinearLayout.class);
    view2131231782 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to
    // onViewClicked, which then switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.walletLibTitleCenter = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_center, "field 'walletLibTitleCenter'", TextView.class);
    target.walletLibTransferPhone = Utils.findRequiredViewAsType(source, R.id.wallet_lib_transfer_phone, "field 'walletLibTransferPhone'", EditText.class);
    target.walletLibTransferMoney = Utils.findRequiredViewAsType(source, R.id.wallet_lib_transfer_money, "field 'walletLibTransferMoney'", EditText.class);
    target.walletLibTransferUse = Utils.findRequiredViewAsType(source, R.id.wallet_lib_transfer_use, "field 'walletLibTransferUse'", TextView.class);
    target.walletLibTransferPwd = Utils.findRequiredViewAsType(source, R.id.wallet_lib_transfer_pwd, "field 'walletLibTransferPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wallet_lib_transfer_confirm, "field 'walletLibTransferConfirm' and method 'onViewClicked'");
    target.walletLibTransferConfirm = Utils.castView(view, R.id.wallet_lib_transfer_confirm, "field 'walletLibTransferConfirm'", Button.class);
    view2131231785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ether = Utils.findRequiredViewAsType(source, R.id.ether, "field 'ether'", TextView.class);
    target.walletLibTransferSms = Utils.findRequiredViewAsType(source, R.id.wallet_lib_transfer_sms, "field 'walletLibTransferSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_sms_code, "field 'sendSmsCode' and method 'onViewClicked'");
    target.sendSmsCode = Utils.castView(view, R.id.send_sms_code, "field 'sendSmsCode'", TextView.class);
    view2131231498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mentionMoney = Utils.findRequiredViewAsType(source, R.id.mention_money, "field 'mentionMoney'", ImageView.class);
    target.walletLibTitleLogout = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_logout, "field 'walletLibTitleLogout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallet_lib_transfer_qcore, "field 'walletLibTransferQcore' and method 'onViewClicked'");
    target.walletLibTransferQcore = Utils.castView(view, R.id.wallet_lib_transfer_qcore, "field 'walletLibTransferQcore'", ImageView.class);
    view2131231790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.walletLibTransferGiftCode = Utils.findRequiredViewAsType(source, R.id.wallet_lib_transfer_gift_code, "field 'walletLibTransferGiftCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gift_code, "field 'giftCode' and method 'onViewClicked'");
    target.giftCode = Utils.castView(view, R.id.gift_code, "field 'giftCode'", ImageView.class);
    view2131231107 = view;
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
    WalletMentionMoneyActivity target = this.target;
    // A second unbind on the same binding throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the activity's sendSmsCode checks see null after
    // unbinding.
    target.walletLibTitleLeft = null;
    target.walletLibTitleCenter = null;
    target.walletLibTransferPhone = null;
    target.walletLibTransferMoney = null;
    target.walletLibTransferUse = null;
    target.walletLibTransferPwd = null;
    target.walletLibTransferConfirm = null;
    target.ether = null;
    target.walletLibTransferSms = null;
    target.sendSmsCode = null;
    target.mentionMoney = null;
    target.walletLibTitleLogout = null;
    target.walletLibTransferQcore = null;
    target.walletLibTransferGiftCode = null;
    target.giftCode = null;

    // Each listener is removed before its reference is dropped, so a late click cannot reach
    // onViewClicked.
    view2131231782.setOnClickListener(null);
    view2131231782 = null;
    view2131231785.setOnClickListener(null);
    view2131231785 = null;
    view2131231498.setOnClickListener(null);
    view2131231498 = null;
    view2131231790.setOnClickListener(null);
    view2131231790 = null;
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
  }
}

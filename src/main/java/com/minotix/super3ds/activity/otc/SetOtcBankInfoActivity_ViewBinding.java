/*
 * Binds the bank-info activity's views to its fields and sends clicks on the title-left layout and
 * the confirm button to the activity's onViewClicked. The constructor finds every view under the
 * given root and casts each one to its field type. It keeps the two clickable views in its own
 * fields. unbind later clears the activity's fields and removes those listeners, and it may run
 * only once per binding.
 */
package com.minotix.super3ds.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class SetOtcBankInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private SetOtcBankInfoActivity target;

  /**
   * Held only so that unbind can detach the click listener from the title-left view.
   */
  private View view2131231782;

  private View view2131230955;

  @UiThread
  public SetOtcBankInfoActivity_ViewBinding(SetOtcBankInfoActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetOtcBankInfoActivity_ViewBinding(final SetOtcBankInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft' and method 'onViewClicked'");
    target.walletLibTitleLeft = Utils.castView(view, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft'", LinearLayout.class);
    view2131231782 = view;
    // The debouncing listener drops clicks that arrive while one is already being handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.walletLibTitleCenter = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_center, "field 'walletLibTitleCenter'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.bankCode = Utils.findRequiredViewAsType(source, R.id.bank_code, "field 'bankCode'", EditText.class);
    target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bank_info, "field 'bankInfo'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    view2131230955 = view;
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
    SetOtcBankInfoActivity target = this.target;
    // Guards against a second unbind; the reference is copied to a local first so the field can be
    // nulled before the views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletLibTitleLeft = null;
    target.walletLibTitleCenter = null;
    target.name = null;
    target.bankCode = null;
    target.bankInfo = null;
    target.password = null;
    target.confirm = null;

    view2131231782.setOnClickListener(null);
    view2131231782 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
  }
}

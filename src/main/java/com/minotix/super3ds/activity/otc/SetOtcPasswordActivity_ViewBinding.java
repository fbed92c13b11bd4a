/*
 * Binds the password activity's views to its fields and sends clicks on four views to the
 * activity's single onViewClicked: title-left, the captcha image, the get-code button and confirm.
 * The constructor resolves each id under the root view, casts it to the field's type and stores
 * the four clickable views in its own fields. unbind nulls all ten activity fields, removes those
 * four listeners and refuses a second call.
 */
package com.minotix.super3ds.activity.otc;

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

public class SetOtcPasswordActivity_ViewBinding implements Unbinder {
  private SetOtcPasswordActivity target;

  /**
   * Each of these four fields holds one clickable view only so that unbind can detach its listener
   * and drop the reference.
   */
  private View view2131231782;

  private View view2131231104;

  private View view2131231103;

  private View view2131230955;

  @UiThread
  public SetOtcPasswordActivity_ViewBinding(SetOtcPasswordActivity target) {
    // Shorter form that binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetOtcPasswordActivity_ViewBinding(final SetOtcPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view is reported
    // with both things that depend on it.
    view = Utils.findRequiredView(source, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft' and method 'onViewClicked'");
    target.walletLibTitleLeft = Utils.castView(view, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft'", LinearLayout.class);
    view2131231782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.walletLibTitleCenter = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_center, "field 'walletLibTitleCenter'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.passwordAgain = Utils.findRequiredViewAsType(source, R.id.password_again, "field 'passwordAgain'", EditText.class);
    target.giftCode = Utils.findRequiredViewAsType(source, R.id.gift_code, "field 'giftCode'", EditText.class);
    // The captcha image gets a click listener, which is how tapping it loads a new captcha.
    view = Utils.findRequiredView(source, R.id.get_gift_code, "field 'getGiftCode' and method 'onViewClicked'");
    target.getGiftCode = Utils.castView(view, R.id.get_gift_code, "field 'getGiftCode'", ImageView.class);
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", EditText.class);
    // The debouncing listener folds bursts of clicks into one, on top of the activity's own
    // setClickable guard on this button.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", Button.class);
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneTip = Utils.findRequiredViewAsType(source, R.id.phone_tip, "field 'phoneTip'", TextView.class);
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
    SetOtcPasswordActivity target = this.target;
    // Nulling target first makes unbind single-use: a repeated call finds null and throws instead
    // of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletLibTitleLeft = null;
    target.walletLibTitleCenter = null;
    target.password = null;
    target.passwordAgain = null;
    target.giftCode = null;
    target.getGiftCode = null;
    target.phoneCode = null;
    target.getCode = null;
    target.phoneTip = null;
    target.confirm = null;

    // Listeners are removed through the references held here, so they still work after the
    // activity's fields were nulled above.
    view2131231782.setOnClickListener(null);
    view2131231782 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
  }
}

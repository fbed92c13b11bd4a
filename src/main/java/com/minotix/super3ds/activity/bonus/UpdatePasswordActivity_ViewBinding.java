/*
 * Binds the view fields of UpdatePasswordActivity to views found by id, and sends clicks on both
 * the title-bar item and the submit button to onViewClicked, which tells them apart by id. The
 * constructor finds every field once. unbind nulls them all and detaches both click listeners, and
 * it fails if called twice.
 */
package com.minotix.super3ds.activity.bonus;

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

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  private View view2131231639;

  private View view2131231078;

  /**
   * Searches from the activity window's decor view, so the fields are looked up across the whole
   * window.
   */
  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw when an id is missing or the view is of another type, and the quoted text
    // names the field in that error.
    target.forgotPwdImg = Utils.findRequiredViewAsType(source, R.id.forgot_pwd_img, "field 'forgotPwdImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    // Kept so unbind can clear this view's listener.
    view2131231639 = view;
    // Passes the clicked view itself, which onViewClicked needs for its id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.forgotPhone = Utils.findRequiredViewAsType(source, R.id.forgot_phone, "field 'forgotPhone'", EditText.class);
    target.forgotPhoneLayout = Utils.findRequiredViewAsType(source, R.id.forgot_phone_layout, "field 'forgotPhoneLayout'", LinearLayout.class);
    target.forgotGiftCode = Utils.findRequiredViewAsType(source, R.id.forgot_gift_code, "field 'forgotGiftCode'", EditText.class);
    target.giftCode = Utils.findRequiredViewAsType(source, R.id.gift_code, "field 'giftCode'", ImageView.class);
    target.forgotGiftCodeLayout = Utils.findRequiredViewAsType(source, R.id.forgot_gift_code_layout, "field 'forgotGiftCodeLayout'", LinearLayout.class);
    target.forgotCode = Utils.findRequiredViewAsType(source, R.id.forgot_code, "field 'forgotCode'", EditText.class);
    target.forgotSendCode = Utils.findRequiredViewAsType(source, R.id.forgot_send_code, "field 'forgotSendCode'", TextView.class);
    target.forgotCodeLayout = Utils.findRequiredViewAsType(source, R.id.forgot_code_layout, "field 'forgotCodeLayout'", LinearLayout.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'forgotPassword'", EditText.class);
    // The submit button is bound the same way, with its own stored reference and listener.
    view = Utils.findRequiredView(source, R.id.forgot_btn, "field 'forgotBtn' and method 'onViewClicked'");
    target.forgotBtn = Utils.castView(view, R.id.forgot_btn, "field 'forgotBtn'", Button.class);
    view2131231078 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // handled the previous one, so a fast double tap does not call onViewClicked twice.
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
    UpdatePasswordActivity target = this.target;
    // Clearing target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgotPwdImg = null;
    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.forgotPhone = null;
    target.forgotPhoneLayout = null;
    target.forgotGiftCode = null;
    target.giftCode = null;
    target.forgotGiftCodeLayout = null;
    target.forgotCode = null;
    target.forgotSendCode = null;
    target.forgotCodeLayout = null;
    target.forgotPassword = null;
    target.forgotBtn = null;

    // Both listeners are removed so that neither view keeps a reference to the activity.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
  }
}

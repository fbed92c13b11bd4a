/*
 * Links ForgotPasswordActivity's view fields to views found under a source view and sends clicks
 * on four of them to onViewClicked. unbind() later reverses all of this. Each required lookup
 * throws if the id is missing or the view has the wrong type, and the quoted field text is used in
 * the error message. The four clickable views are also kept in fields of their own, so unbind()
 * can remove their listeners. unbind() may run only once.
 */
package com.minotix.super3ds.activity.login;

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

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null so that a second call can be detected.
   */
  private ForgotPasswordActivity target;

  /**
   * Each of these view fields exists only so unbind() can detach the click listener set on that
   * view.
   */
  private View view2131231639;

  private View view2131231087;

  private View view2131231107;

  private View view2131231078;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched. The
    // layout must already be in place, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are used separately because the view is needed both as the
    // typed field and as a plain View that receives the listener.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself. This adds a
    // second guard on top of the AntiShake check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable use findRequiredViewAsType, which finds and casts the view in
    // one call.
    target.forgotPhone = Utils.findRequiredViewAsType(source, R.id.forgot_phone, "field 'forgotPhone'", EditText.class);
    target.forgotCode = Utils.findRequiredViewAsType(source, R.id.forgot_code, "field 'forgotCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_send_code, "field 'forgotSendCode' and method 'onViewClicked'");
    target.forgotSendCode = Utils.castView(view, R.id.forgot_send_code, "field 'forgotSendCode'", TextView.class);
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'forgotPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gift_code, "field 'giftCode' and method 'onViewClicked'");
    target.giftCode = Utils.castView(view, R.id.gift_code, "field 'giftCode'", ImageView.class);
    view2131231107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgotGiftCode = Utils.findRequiredViewAsType(source, R.id.forgot_gift_code, "field 'forgotGiftCode'", EditText.class);
    target.forgotGiftCodeLayout = Utils.findRequiredViewAsType(source, R.id.forgot_gift_code_layout, "field 'forgotGiftCodeLayout'", LinearLayout.class);
    target.forgotCodeLayout = Utils.findRequiredViewAsType(source, R.id.forgot_code_layout, "field 'forgotCodeLayout'", LinearLayout.class);
    target.forgotPwdImg = Utils.findRequiredViewAsType(source, R.id.forgot_pwd_img, "field 'forgotPwdImg'", ImageView.class);
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.forgotPhoneLayout = Utils.findRequiredViewAsType(source, R.id.forgot_phone_layout, "field 'forgotPhoneLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.forgot_btn, "field 'forgotBtn' and method 'onViewClicked'");
    target.forgotBtn = Utils.castView(view, R.id.forgot_btn, "field 'forgotBtn'", Button.class);
    view2131231078 = view;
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
    ForgotPasswordActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null is why the activity's callbacks check forgotSendCode and
    // forgotBtn for null before using them.
    target.titlebarLeft = null;
    target.forgotPhone = null;
    target.forgotCode = null;
    target.forgotSendCode = null;
    target.forgotPassword = null;
    target.giftCode = null;
    target.forgotGiftCode = null;
    target.forgotGiftCodeLayout = null;
    target.forgotCodeLayout = null;
    target.forgotPwdImg = null;
    target.titlebarCenter = null;
    target.forgotPhoneLayout = null;
    target.forgotBtn = null;

    // Each listener is removed before its view field is cleared, so the view no longer holds a
    // listener that points back to the activity.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
  }
}

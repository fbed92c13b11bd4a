/*
 * Links LoginActivity's eight view fields to views found under a source view. It attaches
 * listeners to the login, register, forgot and back views, and each listener passes the click to
 * onViewClicked. unbind() reverses the binding, and it may run only once. Each required lookup
 * throws if its id is missing or the view has the wrong type.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * These clickable views are kept only so unbind() can remove their listeners.
   */
  private View view2131231268;

  private View view2131231274;

  private View view2131231269;

  private View view2131231639;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the activity's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131231268 = view;
    // The debouncing listener adds a short guard against repeated clicks on top of the AntiShake
    // check that onViewClicked makes itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'onViewClicked'");
    target.loginRegister = Utils.castView(view, R.id.login_register, "field 'loginRegister'", Button.class);
    view2131231274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot, "field 'loginForgot' and method 'onViewClicked'");
    target.loginForgot = Utils.castView(view, R.id.login_forgot, "field 'loginForgot'", Button.class);
    view2131231269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handling, so the lookup and the cast happen in one call.
    target.loginImg = Utils.findRequiredViewAsType(source, R.id.login_img, "field 'loginImg'", ImageView.class);
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the login callbacks see null views, which is why they check
    // loginBtn before using it.
    target.loginPhone = null;
    target.loginPassword = null;
    target.loginBtn = null;
    target.loginRegister = null;
    target.loginForgot = null;
    target.titlebarLeft = null;
    target.loginImg = null;
    target.titlebarCenter = null;

    // Listeners are detached before the view fields are dropped, so the views stop pointing back
    // to the activity.
    view2131231268.setOnClickListener(null);
    view2131231268 = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
    view2131231269.setOnClickListener(null);
    view2131231269 = null;
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
  }
}

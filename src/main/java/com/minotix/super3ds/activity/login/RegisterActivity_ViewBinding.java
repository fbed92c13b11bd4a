/*
 * Connects RegisterActivity's annotated fields to views found by id and routes clicks on four of
 * them to `onViewClicked`. Construction looks up each view, assigns it to the activity field and,
 * for clickable views, keeps the view in a private field and installs a debouncing listener.
 * `unbind` reverses this by dropping the target, nulling every activity view field and detaching
 * the listeners. A second `unbind` call throws. The activity's late network callbacks check for
 * these nulled fields before touching views.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in `unbind`, which marks the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * Each clickable view is kept here so that `unbind` can remove its listener later.
   */
  private View view2131231639;

  private View view2131231427;

  private View view2131231416;

  private View view2131231107;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before they reach
    // `onViewClicked`, which then applies its own `AntiShake` check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views without click handling, the lookup and the type cast happen in one step.
    target.registerName = Utils.findRequiredViewAsType(source, R.id.register_name, "field 'registerName'", EditText.class);
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_send_code, "field 'registerSendCode' and method 'onViewClicked'");
    target.registerSendCode = Utils.castView(view, R.id.register_send_code, "field 'registerSendCode'", TextView.class);
    view2131231427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    view2131231416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gift_code, "field 'giftCode' and method 'onViewClicked'");
    target.giftCode = Utils.castView(view, R.id.gift_code, "field 'giftCode'", ImageView.class);
    view2131231107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerGiftCode = Utils.findRequiredViewAsType(source, R.id.register_gift_code, "field 'registerGiftCode'", EditText.class);
    target.registerBg = Utils.findRequiredViewAsType(source, R.id.register_bg, "field 'registerBg'", ImageView.class);
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` before anything else makes a repeated call hit the exception above.
    this.target = null;

    target.titlebarLeft = null;
    target.registerName = null;
    target.registerPhone = null;
    target.registerCode = null;
    target.registerSendCode = null;
    target.registerPassword = null;
    target.registerBtn = null;
    target.code = null;
    target.giftCode = null;
    target.registerGiftCode = null;
    target.registerBg = null;
    target.titlebarCenter = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // click handlers.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
    view2131231416.setOnClickListener(null);
    view2131231416 = null;
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
  }
}

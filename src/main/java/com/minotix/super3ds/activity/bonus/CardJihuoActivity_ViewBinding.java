/*
 * Binds CardJihuoActivity's fourteen @BindView fields from a root view by resource id. It attaches
 * debouncing click listeners to the four views named in the activity's @OnClick, and each listener
 * forwards to onViewClicked. The binding holds those four views itself, so unbind() can remove
 * their listeners after it has nulled the activity fields. Construction needs the layout to be in
 * place already, and unbind() may run only once.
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

public class CardJihuoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as released.
   */
  private CardJihuoActivity target;

  private View titlebarLeftView;
  private View forgotSendCodeView;
  private View giftCodeView;
  private View forgotBtnView;

  @UiThread
  public CardJihuoActivity_ViewBinding(CardJihuoActivity target) {
    // Uses the decor view so lookups cover the whole content of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardJihuoActivity_ViewBinding(final CardJihuoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    // Clickable views are looked up once, stored both in the activity and locally, and given a
    // listener that forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // forgotPhone is bound as a TextView, not an EditText; the activity fills it from Fund3DSP
    // rather than from user input.
    target.forgotPhone = Utils.findRequiredViewAsType(source, R.id.forgot_phone, "field 'forgotPhone'", TextView.class);
    target.forgotCode = Utils.findRequiredViewAsType(source, R.id.forgot_code, "field 'forgotCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_send_code, "field 'forgotSendCode' and method 'onViewClicked'");
    target.forgotSendCode = Utils.castView(view, R.id.forgot_send_code, "field 'forgotSendCode'", TextView.class);
    forgotSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'forgotPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gift_code, "field 'giftCode' and method 'onViewClicked'");
    target.giftCode = Utils.castView(view, R.id.gift_code, "field 'giftCode'", ImageView.class);
    giftCodeView = view;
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
    forgotBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardJihuoActivity target = this.target;
    // Calling unbind() twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.forgotPhone = null;
    target.forgotCode = null;
    // After this, forgotSendCode is null in the activity, which is why its network and timer
    // callbacks test it before use.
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
    target.edit_nickname = null;

    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
    forgotSendCodeView.setOnClickListener(null);
    forgotSendCodeView = null;
    giftCodeView.setOnClickListener(null);
    giftCodeView = null;
    forgotBtnView.setOnClickListener(null);
    forgotBtnView = null;
  }
}

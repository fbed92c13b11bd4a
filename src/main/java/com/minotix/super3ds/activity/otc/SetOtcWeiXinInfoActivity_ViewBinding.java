/*
 * Binds the views of SetOtcWeiXinInfoActivity. The constructor looks up each view by resource id
 * under a root view, casts it to the expected widget type and stores it in the activity's fields.
 * It attaches debounced click listeners to the title-bar back area, the QR-code layout and the
 * confirm button, and all three forward the clicked view to target.onViewClicked. unbind reverses
 * this by nulling the activity fields and detaching the listeners, and it can succeed only once
 * per binding.
 */
package com.minotix.super3ds.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

/**
 * 设置微信信息
 */
public class SetOtcWeiXinInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SetOtcWeiXinInfoActivity target;

  /**
   * This field and the two below keep the clickable views, so unbind can detach their listeners
   * after the activity's own fields have been nulled.
   */
  private View walletLibTitleLeftSource;

  private View qrCodeLayoutSource;

  private View confirmSource;

  @UiThread
  public SetOtcWeiXinInfoActivity_ViewBinding(SetOtcWeiXinInfoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetOtcWeiXinInfoActivity_ViewBinding(final SetOtcWeiXinInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description, naming the field and the method, if the id is
    // absent. The view is held in a local so the same instance can be cast, remembered and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft' and method 'onViewClicked'");
    target.walletLibTitleLeft = Utils.castView(view, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft'", LinearLayout.class);
    walletLibTitleLeftSource = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until it re-enables itself,
    // so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.walletLibTitleCenter = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_center, "field 'walletLibTitleCenter'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qr_code_layout, "field 'qrCodeLayout' and method 'onViewClicked'");
    target.qrCodeLayout = Utils.castView(view, R.id.qr_code_layout, "field 'qrCodeLayout'", RelativeLayout.class);
    qrCodeLayoutSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qrCodeTv = Utils.findRequiredViewAsType(source, R.id.qr_code_tv, "field 'qrCodeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetOtcWeiXinInfoActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletLibTitleLeft = null;
    target.walletLibTitleCenter = null;
    target.name = null;
    target.qrCode = null;
    target.qrCodeLayout = null;
    target.password = null;
    target.confirm = null;
    target.qrCodeTv = null;

    // Clearing the listeners drops the anonymous classes, which hold the activity through the
    // final target parameter.
    walletLibTitleLeftSource.setOnClickListener(null);
    walletLibTitleLeftSource = null;
    qrCodeLayoutSource.setOnClickListener(null);
    qrCodeLayoutSource = null;
    confirmSource.setOnClickListener(null);
    confirmSource = null;
  }
}

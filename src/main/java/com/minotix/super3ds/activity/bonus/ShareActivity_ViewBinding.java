/*
 * Binds a ShareActivity to its layout. It looks up and type-checks each view field. The back area
 * and the share button get debounced click listeners that call the activity's onViewClicked.
 * unbind clears the target and each view field, then removes both listeners. It works once per
 * binding and throws on a repeat call.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Held so unbind can detach the back-area listener; view2131231511 does the same for the share
   * button.
   */
  private View view2131231639;

  private View view2131231511;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // The debounced listener delivers one onViewClicked call for a quick double tap;
    // ShareActivity's own AntiShake check then runs inside that call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    // Fails with an exception naming the field if the view is absent or is not an ImageView.
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.shareCode = Utils.findRequiredViewAsType(source, R.id.share_code, "field 'shareCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_qr_code_btn, "field 'shareQrCodeBtn' and method 'onViewClicked'");
    target.shareQrCodeBtn = Utils.castView(view, R.id.share_qr_code_btn, "field 'shareQrCodeBtn'", Button.class);
    view2131231511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.urlTv = Utils.findRequiredViewAsType(source, R.id.url_tv, "field 'urlTv'", TextView.class);
    target.shareBg = Utils.findRequiredViewAsType(source, R.id.share_bg, "field 'shareBg'", ImageView.class);
    target.shareItemBg = Utils.findRequiredViewAsType(source, R.id.share_item_bg, "field 'shareItemBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.qrCode = null;
    target.shareCode = null;
    target.shareQrCodeBtn = null;
    target.urlTv = null;
    target.shareBg = null;
    target.shareItemBg = null;

    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
  }
}

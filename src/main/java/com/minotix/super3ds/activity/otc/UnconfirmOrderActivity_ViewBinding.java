/*
 * Binds UnconfirmOrderActivity's background image, title views and XRecyclerView by id from a root
 * view. Debounced clicks on the title-bar back area go to the no-argument onViewClicked. unbind
 * nulls those fields, detaches the one listener it set, and throws if it is called a second time.
 */
package com.minotix.super3ds.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class UnconfirmOrderActivity_ViewBinding implements Unbinder {
  private UnconfirmOrderActivity target;

  /**
   * The only clickable view; it is kept so unbind can remove its listener after the activity field
   * is nulled.
   */
  private View titlebarLeftSource;

  @UiThread
  public UnconfirmOrderActivity_ViewBinding(UnconfirmOrderActivity target) {
    // Searches from the window's decor view, so every id must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnconfirmOrderActivity_ViewBinding(final UnconfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.unconfirmOrderBg = Utils.findRequiredViewAsType(source, R.id.unconfirm_order_bg, "field 'unconfirmOrderBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnconfirmOrderActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unconfirmOrderBg = null;
    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.recyclerview = null;

    titlebarLeftSource.setOnClickListener(null);
    titlebarLeftSource = null;
  }
}

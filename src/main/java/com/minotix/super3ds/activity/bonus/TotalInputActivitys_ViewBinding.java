/*
 * Binds the view fields of TotalInputActivitys to views found by id under a root view, and sends
 * clicks on the title bar's left item to onFinishView. The constructor looks up every field once.
 * unbind later nulls them and detaches the click listener, and it may be called only once.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class TotalInputActivitys_ViewBinding implements Unbinder {
  private TotalInputActivitys target;

  private View view2131231639;

  /**
   * Uses the activity window's decor view as the root, so the ids are searched across the whole
   * window content.
   */
  @UiThread
  public TotalInputActivitys_ViewBinding(TotalInputActivitys target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalInputActivitys_ViewBinding(final TotalInputActivitys target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.totalInputImg = Utils.findRequiredViewAsType(source, R.id.total_input_img, "field 'totalInputImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onFinishView'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    // Kept so unbind can remove the listener from this exact view.
    view2131231639 = view;
    // ButterKnife's debouncing listener swallows a second click that arrives before the first has
    // been dispatched; onFinishView then applies its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishView(p0);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", ImageView.class);
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.totalInputBgImg = Utils.findRequiredViewAsType(source, R.id.total_input_bg_img, "field 'totalInputBgImg'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.valid = Utils.findRequiredViewAsType(source, R.id.valid, "field 'valid'", TextView.class);
    target.invalid = Utils.findRequiredViewAsType(source, R.id.invalid, "field 'invalid'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalInputActivitys target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalInputImg = null;
    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.tvTitlebarCenter = null;
    target.totalInputBgImg = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.valid = null;
    target.invalid = null;
    target.bottomLayout = null;

    // Detaching the listener stops the view from keeping a reference to the activity after
    // unbinding.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
  }
}

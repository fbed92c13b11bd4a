/*
 * Butter Knife binding that looks up views in the AirDropActivitys layout and stores them in the
 * activity's fields. It also routes a debounced click on the left title bar to
 * onViewClicked(View). The one-argument constructor searches the window's decor view. unbind
 * clears the fields and the click listener, and may run only once.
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

public class AirDropActivitys_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private AirDropActivitys target;

  /**
   * Kept apart from target.titlebarLeft so unbind can still reach the view and detach its listener
   * after the target fields are nulled.
   */
  private View titlebarLeftView;

  @UiThread
  public AirDropActivitys_ViewBinding(AirDropActivitys target) {
    // Delegates with the decor view as the search root, so ids anywhere in the window's hierarchy
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirDropActivitys_ViewBinding(final AirDropActivitys target, View source) {
    this.target = target;

    target.airDropImg = Utils.findRequiredViewAsType(source, R.id.air_drop_img, "field 'airDropImg'", ImageView.class);
    View view;
    // One lookup serves both the field and the click binding. The description string names both,
    // for use in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    // The debouncing listener suppresses repeated clicks arriving in quick succession before
    // forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", ImageView.class);
    target.airDropBgImg = Utils.findRequiredViewAsType(source, R.id.air_drop_bg_img, "field 'airDropBgImg'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tv_titlebar_center = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tv_titlebar_center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirDropActivitys target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airDropImg = null;
    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.airDropBgImg = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.tv_titlebar_center = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
  }
}

/*
 * Binds AirDropActivity's annotated fields to views in its layout and routes back-button clicks to
 * onViewClicked, following Butterknife's Unbinder contract. The constructor looks up each required
 * id under the source view and casts it to the field's type. unbind nulls the fields and detaches
 * the single click listener. A layout missing any id fails during binding.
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

public class AirDropActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the binding was already released.
   */
  private AirDropActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View titlebarLeftView;

  /**
   * Uses the decor view, so ids are looked up across the whole window.
   */
  @UiThread
  public AirDropActivity_ViewBinding(AirDropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirDropActivity_ViewBinding(final AirDropActivity target, View source) {
    this.target = target;

    View view;
    target.airDropImg = Utils.findRequiredViewAsType(source, R.id.air_drop_img, "field 'airDropImg'", ImageView.class);
    // Looked up once and used both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.airDropBgImg = Utils.findRequiredViewAsType(source, R.id.air_drop_bg_img, "field 'airDropBgImg'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirDropActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airDropImg = null;
    target.titlebarLeft = null;
    target.airDropBgImg = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.titlebarCenter = null;

    // Detaching the listener means the view no longer references the released activity.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
  }
}

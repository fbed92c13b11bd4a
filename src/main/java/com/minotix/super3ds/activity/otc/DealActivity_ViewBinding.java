/*
 * Binds DealActivity's views by their IDs into its fields and attaches click listeners; unbind
 * reverses this. Each of the five clickable views gets a DebouncingOnClickListener that forwards
 * the click to DealActivity.onViewClicked, which switches on the view ID. titlebar_right gets only
 * a listener and has no field in the activity. Each listener view is kept here so unbind can
 * detach it.
 */
package com.minotix.super3ds.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

/**
 * Holds the bound activity until unbind clears it; a null target marks the binding as already
 * released.
 */
public class DealActivity_ViewBinding implements Unbinder {
  private DealActivity target;

  private View titlebarLeftView;
  private View buyView;
  private View sellView;
  private View orderView;
  private View titlebarRightView;

  @UiThread
  public DealActivity_ViewBinding(DealActivity target) {
    // Uses the window's decor view as the root, so every ID is looked up in the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealActivity_ViewBinding(final DealActivity target, View source) {
    this.target = target;

    View view;
    target.dealBg = Utils.findRequiredViewAsType(source, R.id.deal_bg, "field 'dealBg'", ImageView.class);
    // The description text is used in the error raised when the required view is missing, naming
    // both the field and the click method.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell, "field 'sell' and method 'onViewClicked'");
    target.sell = Utils.castView(view, R.id.sell, "field 'sell'", TextView.class);
    sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order, "field 'order' and method 'onViewClicked'");
    target.order = Utils.castView(view, R.id.order, "field 'order'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only looked up and given a listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.titlebar_right, "method 'onViewClicked'");
    titlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run on a binding at most once: the second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call fails right away before any field is touched.
    this.target = null;

    target.dealBg = null;
    target.titlebarLeft = null;
    target.framelayout = null;
    target.titlebarCenter = null;
    target.buy = null;
    target.sell = null;
    target.order = null;

    // Each listener is detached before its reference is dropped, so the views no longer point back
    // at the activity.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    sellView.setOnClickListener(null);
    sellView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    titlebarRightView.setOnClickListener(null);
    titlebarRightView = null;
  }
}

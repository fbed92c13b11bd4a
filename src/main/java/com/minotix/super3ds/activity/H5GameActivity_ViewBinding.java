/*
 * Attaches H5GameActivity's five bound views by id and wires the left title area to its
 * no-argument onViewClicked. The one-argument constructor searches from the Activity's window
 * decor view, and a missing id or wrong view type throws during lookup. unbind reverses this,
 * clearing the fields first and then the one listener.
 */
package com.minotix.super3ds.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class H5GameActivity_ViewBinding implements Unbinder {
  private H5GameActivity target;

  private View titlebarLeftView;

  @UiThread
  public H5GameActivity_ViewBinding(H5GameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5GameActivity_ViewBinding(final H5GameActivity target, View source) {
    this.target = target;

    target.wevbviewCon = Utils.findRequiredViewAsType(source, R.id.wevbview_con, "field 'wevbviewCon'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    // The clicked view is not passed on, since onViewClicked takes no arguments and always
    // finishes the Activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.buyPropsBg = Utils.findRequiredViewAsType(source, R.id.buy_props_bg, "field 'buyPropsBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5GameActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wevbviewCon = null;
    target.progressBar = null;
    target.progressLayout = null;
    target.titlebarLeft = null;
    target.buyPropsBg = null;

    // The listener holds target, so removing it lets the Activity be released after unbind.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
  }
}

/*
 * Fills H5GameActivityss's view fields by looking up each id under a source view, and routes
 * title-bar clicks to onViewClicked. The one-argument constructor uses the window's decor view as
 * the source, so the content view must already be set. unbind nulls the fields and detaches the
 * listener, and a second call throws IllegalStateException.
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

public class H5GameActivityss_ViewBinding implements Unbinder {
  private H5GameActivityss target;

  /**
   * Held so unbind can clear the click listener it set.
   */
  private View view2131231639;

  @UiThread
  public H5GameActivityss_ViewBinding(H5GameActivityss target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5GameActivityss_ViewBinding(final H5GameActivityss target, View source) {
    this.target = target;

    target.wevbviewCon = Utils.findRequiredViewAsType(source, R.id.wevbview_con, "field 'wevbviewCon'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", FrameLayout.class);
    View view;
    // One lookup serves both the field and the click wiring; castView then requires a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_View) {
        target.onViewClicked();
      }

    });
    target.buyPropsBg = Utils.findRequiredViewAsType(source, R.id.buy_props_bg, "field 'buyPropsBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5GameActivityss target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.wevbviewCon = null;
    target.progressBar = null;
    target.progressLayout = null;
    target.titlebarLeft = null;
    target.buyPropsBg = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
  }
}

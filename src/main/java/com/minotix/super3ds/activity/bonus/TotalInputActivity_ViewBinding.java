/*
 * Connects TotalInputActivity's annotated fields and its back handler to the layout's views. The
 * constructor finds each view by id, throwing if one is missing or has the wrong type, and routes
 * clicks on titlebar_left to onFinishView through a debouncing listener. unbind clears every field
 * and that listener once; calling it again throws.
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

public class TotalInputActivity_ViewBinding implements Unbinder {
  private TotalInputActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener.
   */
  private View view2131231639;

  @UiThread
  public TotalInputActivity_ViewBinding(TotalInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalInputActivity_ViewBinding(final TotalInputActivity target, View source) {
    this.target = target;

    View view;
    target.totalInputImg = Utils.findRequiredViewAsType(source, R.id.total_input_img, "field 'totalInputImg'", ImageView.class);
    // The back view is looked up once as a plain View for the listener and then cast to
    // LinearLayout for the field; castView throws if it is another type.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onFinishView'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishView(p0);
      }
    });
    target.totalInputBgImg = Utils.findRequiredViewAsType(source, R.id.total_input_bg_img, "field 'totalInputBgImg'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.valid = Utils.findRequiredViewAsType(source, R.id.valid, "field 'valid'", TextView.class);
    target.invalid = Utils.findRequiredViewAsType(source, R.id.invalid, "field 'invalid'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalInputActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalInputImg = null;
    target.titlebarLeft = null;
    target.totalInputBgImg = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.valid = null;
    target.invalid = null;
    target.bottomLayout = null;
    target.titlebarCenter = null;

    // Detaching the listener drops its reference to the activity.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
  }
}

/*
 * Binds the two title-bar fields of WanfaActivity and sends clicks on the left item to its
 * no-argument onViewClicked; unbind undoes this, and only once.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class WanfaActivity_ViewBinding implements Unbinder {
  private WanfaActivity target;

  private View view2131231639;

  /**
   * Uses the window's decor view as the root of the search.
   */
  @UiThread
  public WanfaActivity_ViewBinding(WanfaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WanfaActivity_ViewBinding(final WanfaActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // The clicked view is not passed on because the handler takes no argument; debouncing drops a
    // second click that lands before the first is dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WanfaActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.titlebarCenter = null;

    view2131231639.setOnClickListener(null);
    view2131231639 = null;
  }
}

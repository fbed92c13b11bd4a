/*
 * Connects a MyFunsActivity to its layout. It resolves seven required views under a root view into
 * the activity's fields, and makes the left title bar view both a field and the click source for
 * onViewClicked. Clicks go through a debouncing listener. unbind nulls every field, removes the
 * listener and throws if it is called again.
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
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class MyFunsActivity_ViewBinding implements Unbinder {
  private MyFunsActivity target;

  /**
   * Holds the clickable title bar view so unbind can detach its listener later.
   */
  private View titlebarLeftView;

  @UiThread
  public MyFunsActivity_ViewBinding(MyFunsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFunsActivity_ViewBinding(final MyFunsActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both uses: the view is cast for the titlebarLeft field and also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    // Clicks arrive through DebouncingOnClickListener, which calls doClick and in turn
    // target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.xrcyview = Utils.findRequiredViewAsType(source, R.id.xrcyview, "field 'xrcyview'", XRecyclerView.class);
    target.liear = Utils.findRequiredViewAsType(source, R.id.liear, "field 'liear'", LinearLayout.class);
    target.fensi_textview = Utils.findRequiredViewAsType(source, R.id.fensi_textview, "field 'fensi_textview'", TextView.class);
    target.key_one_textview = Utils.findRequiredViewAsType(source, R.id.key_one_textview, "field 'key_one_textview'", TextView.class);
    target.key_two_textview = Utils.findRequiredViewAsType(source, R.id.key_two_textview, "field 'key_two_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFunsActivity target = this.target;
    // target is cleared first, so a repeated unbind fails right away with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.xrcyview = null;
    target.liear = null;
    target.fensi_textview = null;
    target.key_one_textview = null;
    target.key_two_textview = null;

    // Detaching the listener releases the reference that the anonymous listener holds to the
    // activity.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
  }
}

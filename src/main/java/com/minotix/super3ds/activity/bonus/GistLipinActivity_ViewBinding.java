/*
 * Binds GistLipinActivity's view fields and its two click targets, then releases them in unbind.
 * The constructor finds each id in the source view and casts it to the field's type. titlebar_left
 * and help_imageview each get a debouncing listener that forwards to the same onViewClicked, which
 * switches on the view id. unbind clears the fields, detaches both listeners and throws if it runs
 * a second time.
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

public class GistLipinActivity_ViewBinding implements Unbinder {
  private GistLipinActivity target;

  /**
   * Keeps the titlebar_left view so unbind can remove its click listener.
   */
  private View view7f080397;

  /**
   * Keeps the help_imageview view so unbind can remove its click listener.
   */
  private View view7f080191;

  @UiThread
  public GistLipinActivity_ViewBinding(GistLipinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GistLipinActivity_ViewBinding(final GistLipinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if this id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view7f080397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", ImageView.class);
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.help_imageview, "field 'helpImageview' and method 'onViewClicked'");
    // castView reuses the view found just above, so the field and the listener share one object.
    target.helpImageview = Utils.castView(view, R.id.help_imageview, "field 'helpImageview'", ImageView.class);
    view7f080191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GistLipinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.tvTitlebarCenter = null;
    target.helpImageview = null;
    target.item = null;
    target.xrecyclerview = null;

    // Both listeners are removed so neither can call onViewClicked after the fields are null.
    view7f080397.setOnClickListener(null);
    view7f080397 = null;
    view7f080191.setOnClickListener(null);
    view7f080191 = null;
  }
}

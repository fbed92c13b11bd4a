/*
 * Connects LipinActivity's annotated fields to views in its layout and routes clicks on the back
 * area and the help icon to onViewClicked. The constructor looks the views up under the given
 * root, so the activity's content view must already be set. unbind clears the fields and listeners
 * and may be called only once.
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

public class LipinActivity_ViewBinding implements Unbinder {
  private LipinActivity target;

  /**
   * Kept so unbind can detach the click listener from the titlebar_left view.
   */
  private View view2131231639;

  /**
   * Kept so unbind can detach the click listener from the help_imageview view.
   */
  private View view2131231121;

  @UiThread
  public LipinActivity_ViewBinding(LipinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LipinActivity_ViewBinding(final LipinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field if the id is missing, and
    // castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
    // cleared, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", ImageView.class);
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.help_imageview, "field 'helpImageview' and method 'onViewClicked'");
    target.helpImageview = Utils.castView(view, R.id.help_imageview, "field 'helpImageview'", ImageView.class);
    view2131231121 = view;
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
    LipinActivity target = this.target;
    // The first call sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.tvTitlebarCenter = null;
    target.helpImageview = null;
    target.item = null;
    target.xrecyclerview = null;

    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
  }
}

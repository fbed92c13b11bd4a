/*
 * Connects MileBonusActivity's annotated fields to views in its layout and forwards clicks on the
 * back area and on item_layout_title to onViewClicked. Every lookup is required, so the
 * constructor throws if the layout lacks any of the ids. The item_layout_title view is used only
 * for its click and is assigned to no field. unbind nulls each field and detaches both listeners,
 * and a second call throws.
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

public class MileBonusActivity_ViewBinding implements Unbinder {
  private MileBonusActivity target;

  /**
   * Back-area view, kept so unbind can remove its listener.
   */
  private View view2131231639;

  /**
   * The item_layout_title view, held only here because the activity has no field for it.
   */
  private View view2131231160;

  @UiThread
  public MileBonusActivity_ViewBinding(MileBonusActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MileBonusActivity_ViewBinding(final MileBonusActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.twoTv = Utils.findRequiredViewAsType(source, R.id.two_tv, "field 'twoTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.tornadoDown = Utils.findRequiredViewAsType(source, R.id.tornado_down, "field 'tornadoDown'", ImageView.class);
    target.itemRecyclerview = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'itemRecyclerview'", XRecyclerView.class);
    target.mileBg = Utils.findRequiredViewAsType(source, R.id.mile_bg, "field 'mileBg'", ImageView.class);
    // The back area is both a field and a click target, so it is looked up untyped first and then
    // cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // Debounced listener that forwards the clicked view to onViewClicked, which branches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.mileItemBg = Utils.findRequiredViewAsType(source, R.id.mile_item_bg, "field 'mileItemBg'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    // Its description string names only the method, and that string is what the exception reports
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.item_layout_title, "method 'onViewClicked'");
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MileBonusActivity target = this.target;
    // target is nulled on the first call, so this guard makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.oneTv = null;
    target.twoTv = null;
    target.threeTv = null;
    target.tornadoDown = null;
    target.itemRecyclerview = null;
    target.mileBg = null;
    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.mileItemBg = null;
    target.titleLayout = null;
    target.itemLayout = null;

    // Removing the listeners matters because each anonymous listener captures the activity as
    // target, so the views would otherwise keep a reference back to it.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
  }
}

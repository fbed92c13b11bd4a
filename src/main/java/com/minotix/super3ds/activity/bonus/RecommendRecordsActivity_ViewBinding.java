/*
 * Connects RecommendRecordsActivity to its layout. The constructor finds each annotated view by
 * id, casts it to the field's type and stores it on the activity. It attaches click listeners to
 * the back button and the two tab views, and all three forward to onViewClicked. unbind may run
 * once; it nulls the eight fields and removes the three listeners.
 */
package com.minotix.super3ds.activity.bonus;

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

public class RecommendRecordsActivity_ViewBinding implements Unbinder {
  private RecommendRecordsActivity target;

  /**
   * Back-button view, kept so unbind can clear its listener.
   */
  private View view7f080397;

  /**
   * The node_one tab view, held for the same reason, as is node_two below.
   */
  private View view7f08025a;

  private View view7f08025b;

  @UiThread
  public RecommendRecordsActivity_ViewBinding(RecommendRecordsActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendRecordsActivity_ViewBinding(final RecommendRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are looked up untyped, cast for the field, stored, then given a listener; a
    // missing id or a wrong type throws an error that names the field.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view7f080397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.recommendRecordsBg = Utils.findRequiredViewAsType(source, R.id.recommend_records_bg, "field 'recommendRecordsBg'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.recommendRecordsItemBg = Utils.findRequiredViewAsType(source, R.id.recommend_records_item_bg, "field 'recommendRecordsItemBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.node_one, "field 'nodeOne' and method 'onViewClicked'");
    target.nodeOne = Utils.castView(view, R.id.node_one, "field 'nodeOne'", TextView.class);
    view7f08025a = view;
    // Both tab listeners call the same onViewClicked, which tells node_one from node_two by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.node_two, "field 'nodeTwo' and method 'onViewClicked'");
    target.nodeTwo = Utils.castView(view, R.id.node_two, "field 'nodeTwo'", TextView.class);
    view7f08025b = view;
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
    RecommendRecordsActivity target = this.target;
    // target doubles as the bound flag: it is nulled next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.framelayout = null;
    target.recommendRecordsBg = null;
    target.time = null;
    target.titlebarCenter = null;
    target.recommendRecordsItemBg = null;
    target.nodeOne = null;
    target.nodeTwo = null;

    // Each stored view drops its listener before the reference is cleared, so the views stop
    // pointing back at the activity.
    view7f080397.setOnClickListener(null);
    view7f080397 = null;
    view7f08025a.setOnClickListener(null);
    view7f08025a = null;
    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
  }
}

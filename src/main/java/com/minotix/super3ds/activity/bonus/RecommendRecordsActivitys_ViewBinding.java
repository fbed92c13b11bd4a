/*
 * Connects a RecommendRecordsActivitys instance to the views of its layout. The constructor looks
 * up each view by id, checks its widget type, and stores it in the matching field of the target.
 * The title-bar left area and the two level tabs also get click listeners that forward to the
 * target's onViewClicked. unbind reverses this: it drops the target reference, nulls each view
 * field it set, and detaches the three listeners. A second unbind call throws, because target is
 * already null.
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

public class RecommendRecordsActivitys_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private RecommendRecordsActivitys target;

  /**
   * Held so unbind can remove the listener placed on this view; view2131231223 and view2131231224
   * serve the same purpose for the two level tabs.
   */
  private View view2131231639;

  private View view2131231223;

  private View view2131231224;

  @UiThread
  public RecommendRecordsActivitys_ViewBinding(RecommendRecordsActivitys target) {
    // The search starts at the window's decor view, so the activity's content must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendRecordsActivitys_ViewBinding(final RecommendRecordsActivitys target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the hierarchy, using the description string in
    // the error; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // A debouncing listener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.level_one, "field 'levelOne' and method 'onViewClicked'");
    target.levelOne = Utils.castView(view, R.id.level_one, "field 'levelOne'", TextView.class);
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_two, "field 'levelTwo' and method 'onViewClicked'");
    target.levelTwo = Utils.castView(view, R.id.level_two, "field 'levelTwo'", TextView.class);
    view2131231224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.recommendRecordsBg = Utils.findRequiredViewAsType(source, R.id.recommend_records_bg, "field 'recommendRecordsBg'", ImageView.class);
    target.recommendRecordsBgImg = Utils.findRequiredViewAsType(source, R.id.recommend_records_bg_img, "field 'recommendRecordsBgImg'", ImageView.class);
    target.tv_titlebar_center = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tv_titlebar_center'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendRecordsActivitys target = this.target;
    // This makes unbind one-shot: on a second call target is null and the method throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.levelOne = null;
    target.levelTwo = null;
    target.framelayout = null;
    target.recommendRecordsBg = null;
    target.recommendRecordsBgImg = null;
    target.tv_titlebar_center = null;
    target.time = null;

    // Clearing the listeners frees the views from the anonymous listeners, which reference the
    // activity through target.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231223.setOnClickListener(null);
    view2131231223 = null;
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
  }
}

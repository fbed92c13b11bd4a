/*
 * Binds a RedPacketRecordActivity to its layout. Each annotated field gets the view with the
 * matching id, checked against the expected widget type. The back area and the two tab labels
 * receive debounced click listeners that call the activity's onViewClicked. unbind clears the
 * target reference and each field it filled, then removes the three listeners. It may run only
 * once per binding, because a second call throws.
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

public class RedPacketRecordActivity_ViewBinding implements Unbinder {
  private RedPacketRecordActivity target;

  /**
   * Kept so unbind can detach its listener; view2131231322 and view2131231323 play the same role
   * for node_one and node_two.
   */
  private View view2131231639;

  private View view2131231322;

  private View view2131231323;

  @UiThread
  public RedPacketRecordActivity_ViewBinding(RedPacketRecordActivity target) {
    // The search starts from the decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRecordActivity_ViewBinding(final RedPacketRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in the message, if the id is missing or the view is not an
    // ImageView.
    target.redPacketBg = Utils.findRequiredViewAsType(source, R.id.red_packet_bg, "field 'redPacketBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // A debounced listener turns a quick double tap into a single onViewClicked call, so a tab
    // switch or finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.node_one, "field 'nodeOne' and method 'onViewClicked'");
    target.nodeOne = Utils.castView(view, R.id.node_one, "field 'nodeOne'", TextView.class);
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.node_two, "field 'nodeTwo' and method 'onViewClicked'");
    target.nodeTwo = Utils.castView(view, R.id.node_two, "field 'nodeTwo'", TextView.class);
    view2131231323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.redPacketItemBg = Utils.findRequiredViewAsType(source, R.id.red_packet_item_bg, "field 'redPacketItemBg'", ImageView.class);
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRecordActivity target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redPacketBg = null;
    target.titlebarLeft = null;
    target.nodeOne = null;
    target.nodeTwo = null;
    target.framelayout = null;
    target.redPacketItemBg = null;
    target.titlebarCenter = null;

    // Removing the listeners ends their hold on the activity captured as target.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
  }
}

/*
 * Connects TotalIncomeActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each view by id in the source view and fails if one is missing
 * or has the wrong type. It wires the four clickable views to onViewClicked through debouncing
 * listeners and keeps those views in its own fields. unbind later detaches their listeners and
 * clears every field; it can run once, and a second call throws.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class TotalIncomeActivity_ViewBinding implements Unbinder {
  private TotalIncomeActivity target;

  /**
   * These four view fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131231639;

  private View view2131230978;

  private View view2131231446;

  private View view2131230919;

  /**
   * Binds against the activity's decor view, so ids are searched across the whole window.
   */
  @UiThread
  public TotalIncomeActivity_ViewBinding(TotalIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalIncomeActivity_ViewBinding(final TotalIncomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.countAusd = Utils.findRequiredViewAsType(source, R.id.count_ausd, "field 'countAusd'", TextView.class);
    target.bonus = Utils.findRequiredViewAsType(source, R.id.bonus, "field 'bonus'", TextView.class);
    // The back view is both a field and a click source, so it is stored in the field, kept for
    // unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = view;
    view2131231639 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onViewClicked,
    // which also applies its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.count_layout, "field 'countLayout' and method 'onViewClicked'");
    target.countLayout = view;
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bonusLayout = Utils.findRequiredView(source, R.id.bonus_layout, "field 'bonusLayout'");
    target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", TextView.class);
    target.candy = Utils.findRequiredViewAsType(source, R.id.candy, "field 'candy'", TextView.class);
    target.countBg = Utils.findRequiredViewAsType(source, R.id.count_bg, "field 'countBg'", ImageView.class);
    target.rewardBg = Utils.findRequiredViewAsType(source, R.id.reward_bg, "field 'rewardBg'", ImageView.class);
    target.bonusBg = Utils.findRequiredViewAsType(source, R.id.bonus_bg, "field 'bonusBg'", ImageView.class);
    target.candyBg = Utils.findRequiredViewAsType(source, R.id.candy_bg, "field 'candyBg'", ImageView.class);
    target.totalIncomeBg = Utils.findRequiredViewAsType(source, R.id.total_income_bg, "field 'totalIncomeBg'", ImageView.class);
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.totalIncomeItemBg = Utils.findRequiredViewAsType(source, R.id.total_income_item_bg, "field 'totalIncomeItemBg'", ImageView.class);
    // reward_layout and candy_layout have no field in the activity, so they are looked up only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.reward_layout, "method 'onViewClicked'");
    view2131231446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.candy_layout, "method 'onViewClicked'");
    view2131230919 = view;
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
    TotalIncomeActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views after unbinding.
    target.count = null;
    target.countAusd = null;
    target.bonus = null;
    target.titlebarLeft = null;
    target.recyclerview = null;
    target.countLayout = null;
    target.bonusLayout = null;
    target.reward = null;
    target.candy = null;
    target.countBg = null;
    target.rewardBg = null;
    target.bonusBg = null;
    target.candyBg = null;
    target.totalIncomeBg = null;
    target.titlebarCenter = null;
    target.totalIncomeItemBg = null;

    // Removes the click listeners, which reference target, and then drops the kept views.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231446.setOnClickListener(null);
    view2131231446 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
  }
}

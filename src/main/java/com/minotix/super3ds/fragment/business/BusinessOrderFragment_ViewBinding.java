/*
 * Binds BusinessOrderFragment's annotated fields to views in its inflated layout and sends taps on
 * select_layout to onViewClicked. Each lookup requires the view to exist with the expected type,
 * so the layout must contain all four ids. unbind undoes both the field assignments and the click
 * listener.
 */
package com.minotix.super3ds.fragment.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class BusinessOrderFragment_ViewBinding implements Unbinder {
  private BusinessOrderFragment target;

  /**
   * Keeps the select_layout view so unbind can detach the listener it was given here.
   */
  private View view2131231488;

  @UiThread
  public BusinessOrderFragment_ViewBinding(final BusinessOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", XRecyclerView.class);
    // A single lookup serves both the selectLayout field and the click listener attached below.
    view = Utils.findRequiredView(source, R.id.select_layout, "field 'selectLayout' and method 'onViewClicked'");
    target.selectLayout = Utils.castView(view, R.id.select_layout, "field 'selectLayout'", LinearLayout.class);
    view2131231488 = view;
    // DebouncingOnClickListener filters rapid repeated taps before they reach onViewClicked, which
    // adds its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectState = Utils.findRequiredViewAsType(source, R.id.select_state, "field 'selectState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessOrderFragment target = this.target;
    // Clearing target on the first call makes a second unbind fail instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recyclerview = null;
    target.selectLayout = null;
    target.selectState = null;

    // The listener is removed so that the view no longer refers back to the fragment after
    // unbinding.
    view2131231488.setOnClickListener(null);
    view2131231488 = null;
  }
}

/*
 * Binds BusinessSellFragment's tabLayout and recyclerview fields to views in its layout, and both
 * lookups require the view to exist with the expected type. unbind nulls them and can run only
 * once.
 */
package com.minotix.super3ds.fragment.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class BusinessSellFragment_ViewBinding implements Unbinder {
  private BusinessSellFragment target;

  @UiThread
  public BusinessSellFragment_ViewBinding(BusinessSellFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSellFragment target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so that the fragment no longer refers to views from the old layout.
    target.tabLayout = null;
    target.recyclerview = null;
  }
}

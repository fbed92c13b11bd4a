/*
 * Assigns CommunityNodeFragment's list view and total view from its layout and nulls them on
 * unbind.
 */
package com.minotix.super3ds.fragment.tornado;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class CommunityNodeFragment_ViewBinding implements Unbinder {
  private CommunityNodeFragment target;

  @UiThread
  public CommunityNodeFragment_ViewBinding(CommunityNodeFragment target, View source) {
    this.target = target;

    // Lookups throw if the id is missing or the view has another type, naming the field in the
    // message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", XRecyclerView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityNodeFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.allMoney = null;
  }
}

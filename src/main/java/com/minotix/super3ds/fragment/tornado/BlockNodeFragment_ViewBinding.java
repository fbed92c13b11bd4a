/*
 * Assigns BlockNodeFragment's three view fields from its inflated layout and clears them again on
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

public class BlockNodeFragment_ViewBinding implements Unbinder {
  private BlockNodeFragment target;

  @UiThread
  public BlockNodeFragment_ViewBinding(BlockNodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name identifies the field in the error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", XRecyclerView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.allBonus = Utils.findRequiredViewAsType(source, R.id.all_bonus, "field 'allBonus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockNodeFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.allMoney = null;
    target.allBonus = null;
  }
}

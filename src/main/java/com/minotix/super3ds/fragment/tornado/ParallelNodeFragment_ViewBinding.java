/*
 * Binds ParallelNodeFragment's recycler view and its three total text views to the layout, and
 * releases them on unbind.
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

public class ParallelNodeFragment_ViewBinding implements Unbinder {
  private ParallelNodeFragment target;

  @UiThread
  public ParallelNodeFragment_ViewBinding(ParallelNodeFragment target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view is not of the given class, quoting the
    // field name in the error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", XRecyclerView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.allBonus = Utils.findRequiredViewAsType(source, R.id.all_bonus, "field 'allBonus'", TextView.class);
    target.allNumber = Utils.findRequiredViewAsType(source, R.id.all_number, "field 'allNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParallelNodeFragment target = this.target;
    // Clearing target first means a repeated unbind is detected and rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.recyclerview = null;
    target.allMoney = null;
    target.allBonus = null;
    target.allNumber = null;
  }
}

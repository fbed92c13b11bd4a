/*
 * Binds RecordsFragment's recyclerview field to the XRecyclerView with id recyclerview under the
 * given root view, and sets that field back to null on unbind.
 */
package com.minotix.super3ds.fragment.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class RecordsFragment_ViewBinding implements Unbinder {
  private RecordsFragment target;

  @UiThread
  public RecordsFragment_ViewBinding(RecordsFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordsFragment target = this.target;
    // Guards against unbinding twice, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}

/*
 * Binds the recyclerview field of RecentlyPlayerFragment to the view with id recyclerview inside
 * the given root, and clears that field again on unbind.
 */
package com.minotix.super3ds.fragment.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class RecentlyPlayerFragment_ViewBinding implements Unbinder {
  private RecentlyPlayerFragment target;

  @UiThread
  public RecentlyPlayerFragment_ViewBinding(RecentlyPlayerFragment target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent or the view is not an XRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyPlayerFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}

/*
 * Binds the xrecyclerview and all_dism views of a KuangchiFragment for ButterKnife. The
 * constructor looks up each id in source and assigns the result to the target's field, and unbind
 * clears those fields exactly once.
 */
package com.minotix.super3ds.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class KuangchiFragment_ViewBinding implements Unbinder {
  private KuangchiFragment target;

  @UiThread
  public KuangchiFragment_ViewBinding(KuangchiFragment target, View source) {
    this.target = target;

    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
    target.all_dism = Utils.findRequiredViewAsType(source, R.id.all_dism, "field 'all_dism'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuangchiFragment target = this.target;
    // target doubles as the bound flag. It is nulled just below, so a second unbind call fails
    // here instead of clearing the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrecyclerview = null;
    target.all_dism = null;
  }
}

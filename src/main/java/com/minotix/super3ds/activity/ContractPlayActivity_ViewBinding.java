/*
 * Looks up the three views ContractPlayActivity needs by id, starting from the given root, and
 * clears them again on unbind. The one-argument constructor uses the Activity's window decor view
 * as that root, and a missing id or a view of the wrong type makes the lookup throw.
 */
package com.minotix.super3ds.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class ContractPlayActivity_ViewBinding implements Unbinder {
  private ContractPlayActivity target;

  @UiThread
  public ContractPlayActivity_ViewBinding(ContractPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractPlayActivity_ViewBinding(ContractPlayActivity target, View source) {
    this.target = target;

    target.wevbviewCon = Utils.findRequiredViewAsType(source, R.id.wevbview_con, "field 'wevbviewCon'", FrameLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractPlayActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wevbviewCon = null;
    target.progressLayout = null;
    target.progressBar = null;
  }
}

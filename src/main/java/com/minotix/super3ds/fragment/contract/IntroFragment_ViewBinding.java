/*
 * Generated ButterKnife binder: its constructor finds the intro TextView in the fragment's view
 * and stores it in the fragment, and unbind clears it again.
 */
package com.minotix.super3ds.fragment.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  @UiThread
  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    this.target = target;

    // Throws if no view with id intro exists or if it is not a TextView.
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intro = null;
  }
}

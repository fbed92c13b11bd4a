/*
 * Binds AddressListActivity's four fields from a source view and sends clicks on the back area and
 * the add icon to onViewClicked. unbind nulls the fields, detaches both listeners and throws if
 * called a second time.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Kept so unbind can detach the click listeners after the target's fields are nulled.
   */
  private View titlebarLeftView;
  private View addAddressView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Uses the window's decor view, so ids anywhere in the activity layout resolve once the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onViewClicked'");
    target.addAddress = Utils.castView(view, R.id.add_address, "field 'addAddress'", ImageView.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Checked to be a RecyclerView; a missing or mismatched view throws during binding.
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.addAddress = null;
    target.recyview = null;

    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}

/*
 * Connects a DealBuyActivity to its layout: each required view is found under a root, type-checked
 * and stored in the activity's field. Four of them (finish, buyAll, cancle, confirm) get a
 * debounced click listener that passes the clicked view to the activity's single
 * onViewClicked(View). The constructor must run on the UI thread before the activity reads those
 * fields. unbind reverses everything exactly once, nulling the fields and detaching the listeners
 * through the saved view references.
 */
package com.minotix.super3ds.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class DealBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private DealBuyActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three view fields below
   * serve the same purpose.
   */
  private View view7f080161;

  private View view7f0800b1;

  private View view7f0800c1;

  private View view7f0800eb;

  @UiThread
  public DealBuyActivity_ViewBinding(DealBuyActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealBuyActivity_ViewBinding(final DealBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing a
    // bound view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", LinearLayout.class);
    view7f080161 = view;
    // The debouncing listener ignores further clicks until a re-enable step posted by the first
    // one has run on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed through so the activity can tell the four clickable views apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.allAmount = Utils.findRequiredViewAsType(source, R.id.all_amount, "field 'allAmount'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.limitPrice = Utils.findRequiredViewAsType(source, R.id.limit_price, "field 'limitPrice'", TextView.class);
    target.inputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'inputNumber'", EditText.class);
    target.saleType = Utils.findRequiredViewAsType(source, R.id.sale_type, "field 'saleType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_all, "field 'buyAll' and method 'onViewClicked'");
    target.buyAll = Utils.castView(view, R.id.buy_all, "field 'buyAll'", TextView.class);
    view7f0800b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buy_price, "field 'buyPrice'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", Button.class);
    view7f0800c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    view7f0800eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DealBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind throws instead of touching a released
    // activity.
    this.target = null;

    target.finish = null;
    target.allAmount = null;
    target.price = null;
    target.limitPrice = null;
    target.inputNumber = null;
    target.saleType = null;
    target.buyAll = null;
    target.buyPrice = null;
    target.title = null;
    target.inputPassword = null;
    target.cancle = null;
    target.confirm = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view7f080161.setOnClickListener(null);
    view7f080161 = null;
    view7f0800b1.setOnClickListener(null);
    view7f0800b1 = null;
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f0800eb.setOnClickListener(null);
    view7f0800eb = null;
  }
}

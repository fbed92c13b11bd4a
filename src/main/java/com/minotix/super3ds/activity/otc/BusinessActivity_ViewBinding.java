/*
 * Connects a BusinessActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it. The five clickable views (title bar left, buy,
 * sell, entry orders, order) each get a DebouncingOnClickListener that forwards to onViewClicked.
 * Those five views are also kept in their own fields so unbind can remove the listeners later.
 * unbind clears the activity's view fields and the listeners, and works only once.
 */
package com.minotix.super3ds.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private BusinessActivity target;

  /**
   * Each of these view fields keeps one clickable view (this one holds titlebar_left) only so
   * unbind can detach its listener.
   */
  private View view2131231639;

  private View view2131230895;

  private View view2131231495;

  private View view2131231035;

  private View view2131231344;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be in the window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    // The string argument names the field in the error raised when the id is not found or has the
    // wrong type.
    target.businessBg = Utils.findRequiredViewAsType(source, R.id.business_bg, "field 'businessBg'", ImageView.class);
    // Clickable views are looked up as plain View first and cast afterwards, so the uncast view
    // can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // The debouncing listener suppresses repeat clicks that arrive before the first one has been
    // handled, then calls the activity's shared click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell, "field 'sell' and method 'onViewClicked'");
    target.sell = Utils.castView(view, R.id.sell, "field 'sell'", TextView.class);
    view2131231495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entry_orders, "field 'entryOrders' and method 'onViewClicked'");
    target.entryOrders = Utils.castView(view, R.id.entry_orders, "field 'entryOrders'", TextView.class);
    view2131231035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order, "field 'order' and method 'onViewClicked'");
    target.order = Utils.castView(view, R.id.order, "field 'order'", TextView.class);
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // framelayout only receives fragments and has no click handler, so it gets no listener and no
    // view field.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessBg = null;
    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.buy = null;
    target.sell = null;
    target.entryOrders = null;
    target.order = null;
    target.framelayout = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // them.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131231035.setOnClickListener(null);
    view2131231035 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
  }
}

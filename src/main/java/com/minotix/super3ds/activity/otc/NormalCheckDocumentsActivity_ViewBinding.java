/*
 * Binds NormalCheckDocumentsActivity's six view fields to views found under a root View and sends
 * clicks on finish, confirm and refuse to its onViewClicked. Each of those three clickable views
 * is also kept in its own field so unbind can remove its listener. unbind nulls the activity's
 * fields and may run only once.
 */
package com.minotix.super3ds.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class NormalCheckDocumentsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is caught.
   */
  private NormalCheckDocumentsActivity target;

  private View view2131231073;

  private View view2131230955;

  private View view2131231413;

  @UiThread
  public NormalCheckDocumentsActivity_ViewBinding(NormalCheckDocumentsActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalCheckDocumentsActivity_ViewBinding(final NormalCheckDocumentsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws with a message naming the field and method, and castView checks that the
    // view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", LinearLayout.class);
    view2131231073 = view;
    // The debouncing listener drops a click that follows one it just handled. Otherwise it passes
    // the view on, and onViewClicked branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no handler, so they are found and type-checked in one call.
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onViewClicked'");
    target.refuse = Utils.castView(view, R.id.refuse, "field 'refuse'", Button.class);
    view2131231413 = view;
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
    NormalCheckDocumentsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.orderIdTv = null;
    target.orderPriceTv = null;
    target.imageView = null;
    target.confirm = null;
    target.refuse = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding it after unbind.
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131231413.setOnClickListener(null);
    view2131231413 = null;
  }
}

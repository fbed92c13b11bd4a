/*
 * Connects a BusinessCheckDocumentsActivity to its layout. The constructor finds each required
 * view by id and assigns the six fields. It attaches a DebouncingOnClickListener to finish,
 * confirm and refuse that forwards to onViewClicked, and keeps those three views in their own
 * fields. unbind clears the fields and listeners, and throws if it is called a second time.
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

public class BusinessCheckDocumentsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BusinessCheckDocumentsActivity target;

  private View view2131231073;

  private View view2131230955;

  private View view2131231413;

  @UiThread
  public BusinessCheckDocumentsActivity_ViewBinding(BusinessCheckDocumentsActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCheckDocumentsActivity_ViewBinding(final BusinessCheckDocumentsActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as plain View first so the same object can be kept for unbind and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", LinearLayout.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views only show data, so each is found and cast in one step with no listener.
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    view2131230955 = view;
    // A click passes through this debounce and then through the AntiShake check inside
    // onViewClicked.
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
    BusinessCheckDocumentsActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.orderIdTv = null;
    target.orderPriceTv = null;
    target.imageView = null;
    target.confirm = null;
    target.refuse = null;

    // Detaching each stored view's listener removes the listeners' reference to the activity.
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131231413.setOnClickListener(null);
    view2131231413 = null;
  }
}

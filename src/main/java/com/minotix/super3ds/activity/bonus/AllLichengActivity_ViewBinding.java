/*
 * Binds AllLichengActivity's view fields to the views in its window and wires the title-bar back
 * control to its onViewClicked method, then undoes both in unbind. The one-argument constructor
 * passes the window's decor view to the two-argument one, which does all the lookups. Each lookup
 * is required, so a missing view or one of the wrong type fails at bind time with the field name
 * in the message. unbind clears target first, so it can run only once.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class AllLichengActivity_ViewBinding implements Unbinder {
  private AllLichengActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the back control.
   */
  private View view2131231639;

  @UiThread
  public AllLichengActivity_ViewBinding(AllLichengActivity target) {
    // Searching from the decor view lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllLichengActivity_ViewBinding(final AllLichengActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up untyped first because the same view also gets the click listener
    // below, and then it is cast for the field.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // A debouncing listener ignores repeat taps that come in quick succession, so a burst of taps
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.titleRela = Utils.findRequiredViewAsType(source, R.id.title_rela, "field 'titleRela'", RelativeLayout.class);
    target.statusRela = Utils.findRequiredViewAsType(source, R.id.status_rela, "field 'statusRela'", RelativeLayout.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", XRecyclerView.class);
    target.keyOneTextview = Utils.findRequiredViewAsType(source, R.id.key_one_textview, "field 'keyOneTextview'", TextView.class);
    target.keyTwoTextview = Utils.findRequiredViewAsType(source, R.id.key_two_textview, "field 'keyTwoTextview'", TextView.class);
    target.bottomRela = Utils.findRequiredViewAsType(source, R.id.bottom_rela, "field 'bottomRela'", RelativeLayout.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLichengActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven bound fields are nulled, so the activity no longer holds references to its views.
    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.titleRela = null;
    target.statusRela = null;
    target.recyview = null;
    target.keyOneTextview = null;
    target.keyTwoTextview = null;
    target.bottomRela = null;
    target.nick_name = null;
    target.time = null;
    target.money = null;

    // Detaches the listener so the back view no longer refers back to the activity.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
  }
}

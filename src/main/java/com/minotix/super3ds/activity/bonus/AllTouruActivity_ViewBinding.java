/*
 * Binds AllTouruActivity's nine view fields to the views in its window and wires the title-bar
 * back control to onViewClicked, then undoes both in unbind. The one-argument constructor searches
 * from the window's decor view. Each lookup is required, so a missing view or one of the wrong
 * type fails at bind time with the field name. unbind clears target first, so a second call
 * throws.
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

public class AllTouruActivity_ViewBinding implements Unbinder {
  private AllTouruActivity target;

  /**
   * Kept so that unbind can remove the back control's click listener.
   */
  private View view2131231639;

  @UiThread
  public AllTouruActivity_ViewBinding(AllTouruActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTouruActivity_ViewBinding(final AllTouruActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first because the same view is both stored in titlebarLeft and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // The debouncing listener ignores rapid repeat taps, so finish runs only once per burst.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTouruActivity target = this.target;
    // target is nulled just below, so a repeat unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.titleRela = null;
    target.statusRela = null;
    target.recyview = null;
    target.keyOneTextview = null;
    target.keyTwoTextview = null;
    target.bottomRela = null;
    target.nick_name = null;

    // Removes the listener so the view no longer refers back to the activity.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
  }
}

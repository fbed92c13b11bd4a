/*
 * Connects a BonussTwoActivity to the views in its layout and detaches it again. The constructor
 * finds each required view under a root, stores it in the activity's field and routes the left
 * title-bar view's clicks to onViewClicked. unbind later clears those fields and that listener,
 * and may run only once per binding.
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

public class BonussTwoActivity_ViewBinding implements Unbinder {
  private BonussTwoActivity target;

  /**
   * Held only so unbind can take back the click listener set on the left title-bar view.
   */
  private View view2131231639;

  @UiThread
  public BonussTwoActivity_ViewBinding(BonussTwoActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonussTwoActivity_ViewBinding(final BonussTwoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its ID is not found under source, with this text naming the
    // field and method in the message.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself, so
    // a quick double tap reaches onViewClicked once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BonussTwoActivity target = this.target;
    // Nulling target before clearing the fields makes any later unbind fail here instead of
    // clearing twice.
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

    view2131231639.setOnClickListener(null);
    view2131231639 = null;
  }
}

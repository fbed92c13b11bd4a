/*
 * Binds BonussTwosActivity's title-bar and list views from a root view and routes the left
 * title-bar view's clicks to its onViewClicked. unbind reverses every assignment so the activity
 * no longer holds the views.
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

public class BonussTwosActivity_ViewBinding implements Unbinder {
  private BonussTwosActivity target;

  /**
   * Kept for unbind, which must detach the click listener from this exact view.
   */
  private View view2131231639;

  @UiThread
  public BonussTwosActivity_ViewBinding(BonussTwosActivity target) {
    // With no explicit root, lookup starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonussTwosActivity_ViewBinding(final BonussTwosActivity target, View source) {
    this.target = target;

    View view;
    // This one lookup serves both the field and the click handler: the view is found once, cast to
    // LinearLayout and reused for the listener.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BonussTwosActivity target = this.target;
    // A binding can be released once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.titleRela = null;
    target.statusRela = null;
    target.recyview = null;

    // Dropping the listener also drops the activity reference that the anonymous listener captured
    // from the constructor parameter.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
  }
}

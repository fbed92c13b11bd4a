/*
 * Butter Knife binding that fills the view fields of AllAirJiesuoActivity from its layout. It
 * routes a debounced click on the left title bar to the no-argument onViewClicked, which finishes
 * the activity. Every id looked up must exist in the layout with the expected type, or
 * construction throws. unbind nulls each field set here and removes the click listener, and a
 * second call throws.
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

public class AllAirJiesuoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the state the guard in unbind checks.
   */
  private AllAirJiesuoActivity target;

  /**
   * A separate reference to the clickable view, so its listener can be removed after the target's
   * field is cleared.
   */
  private View titlebarLeftView;

  @UiThread
  public AllAirJiesuoActivity_ViewBinding(AllAirJiesuoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllAirJiesuoActivity_ViewBinding(final AllAirJiesuoActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the field and the click handler; the description names both for
    // the missing-view error.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a LinearLayout.
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.titleRela = Utils.findRequiredViewAsType(source, R.id.title_rela, "field 'titleRela'", RelativeLayout.class);
    target.statusRela = Utils.findRequiredViewAsType(source, R.id.status_rela, "field 'statusRela'", RelativeLayout.class);
    // Must be an XRecyclerView, because the activity calls its loading, refresh and no-more
    // methods.
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", XRecyclerView.class);
    target.keyOneTextview = Utils.findRequiredViewAsType(source, R.id.key_one_textview, "field 'keyOneTextview'", TextView.class);
    target.keyTwoTextview = Utils.findRequiredViewAsType(source, R.id.key_two_textview, "field 'keyTwoTextview'", TextView.class);
    target.bottomRela = Utils.findRequiredViewAsType(source, R.id.bottom_rela, "field 'bottomRela'", RelativeLayout.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // money is the third header cell, which the activity labels with the amount column.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAirJiesuoActivity target = this.target;
    // Rejects a repeated unbind rather than clearing an already-cleared target.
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
    target.time = null;
    target.money = null;

    // Detaching the listener releases the captured activity reference.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
  }
}

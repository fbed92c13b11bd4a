/*
 * Butter Knife binding for AllJieSuoActivity. It looks up each required view from the window into
 * the activity's fields, sends a debounced left title bar click to onViewClicked, and undoes both
 * in unbind. Construction throws if an id is missing or a view has another type. Both activities
 * use dongtai_two_layout, but unlike the AllAirJiesuoActivity binding, this one binds no money
 * view.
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

public class AllJieSuoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null here means the bindings are already cleared.
   */
  private AllJieSuoActivity target;

  /**
   * Kept so unbind can remove the click listener independently of the target's titlebarLeft field.
   */
  private View titlebarLeftView;

  @UiThread
  public AllJieSuoActivity_ViewBinding(AllJieSuoActivity target) {
    // Delegates using the decor view, so lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllJieSuoActivity_ViewBinding(final AllJieSuoActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    // The listener holds target until unbind sets it to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.titleRela = Utils.findRequiredViewAsType(source, R.id.title_rela, "field 'titleRela'", RelativeLayout.class);
    target.statusRela = Utils.findRequiredViewAsType(source, R.id.status_rela, "field 'statusRela'", RelativeLayout.class);
    // Must be an XRecyclerView, since the activity uses its loading-state calls.
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", XRecyclerView.class);
    target.keyOneTextview = Utils.findRequiredViewAsType(source, R.id.key_one_textview, "field 'keyOneTextview'", TextView.class);
    target.keyTwoTextview = Utils.findRequiredViewAsType(source, R.id.key_two_textview, "field 'keyTwoTextview'", TextView.class);
    target.bottomRela = Utils.findRequiredViewAsType(source, R.id.bottom_rela, "field 'bottomRela'", RelativeLayout.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllJieSuoActivity target = this.target;
    // The guard makes unbind single-use; a second call throws IllegalStateException.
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

    // Removing the listener ends the click path into a finishing or destroyed activity and frees
    // its captured reference.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
  }
}

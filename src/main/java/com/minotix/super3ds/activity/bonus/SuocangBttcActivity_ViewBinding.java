/*
 * Connects a SuocangBttcActivity to its views. The constructor looks up each required view by id
 * under a root view and stores it in the activity's fields. It also gives the left title-bar view
 * a debounced click listener that calls onViewClicked. unbind reverses this by nulling those
 * fields and detaching the listener, so each bind pairs with exactly one unbind, both on the UI
 * thread.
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

public class SuocangBttcActivity_ViewBinding implements Unbinder {
  private SuocangBttcActivity target;

  private View view7f090144;

  @UiThread
  public SuocangBttcActivity_ViewBinding(SuocangBttcActivity target) {
    // With no root given, the window's decor view is the search root, so every id must be found in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuocangBttcActivity_ViewBinding(final SuocangBttcActivity target, View source) {
    this.target = target;

    View view;
    // The string only feeds the error raised when the id is absent; the view is also kept in
    // view7f090144 so unbind can reach it after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view7f090144 = view;
    // The debouncing listener filters rapid repeated taps before they reach doClick, so a quick
    // double tap does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // change surfaces here rather than as a later null field.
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
    SuocangBttcActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of silently
    // running again.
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

    // Removing the listener drops the anonymous listener's hold on the activity, which the view
    // would otherwise keep alive.
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}

/*
 * Connects a TornadoActivity to its views. The constructor looks up nine required views by id
 * under a root view and stores them in the activity's fields. The left title bar and the three
 * tabs also get debounced listeners, and all four forward the clicked view to the same
 * onViewClicked, which dispatches by id. Each clickable view is kept in its own field so unbind
 * can detach its listener after nulling the activity fields.
 */
package com.minotix.super3ds.activity.bonus;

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

public class TornadoActivity_ViewBinding implements Unbinder {
  private TornadoActivity target;

  private View view7f090144;

  private View view7f0902dc;

  private View view7f0902e8;

  private View view7f0902e5;

  @UiThread
  public TornadoActivity_ViewBinding(TornadoActivity target) {
    // The window's decor view serves as the root, so every id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TornadoActivity_ViewBinding(final TornadoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView, naming the field in the
    // message.
    target.tornadoBg = Utils.findRequiredViewAsType(source, R.id.tornado_bg, "field 'tornadoBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view7f090144 = view;
    // The clicked view is passed on because one handler serves four views and tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the title bar: the view is stored in the activity field, kept in
    // view7f0902dc and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onViewClicked'");
    target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", TextView.class);
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third-tab view is kept in view7f0902e8 for unbind.
    view = Utils.findRequiredView(source, R.id.tab_three, "field 'tabThree' and method 'onViewClicked'");
    target.tabThree = Utils.castView(view, R.id.tab_three, "field 'tabThree'", TextView.class);
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fourth-tab view is kept in view7f0902e5 for unbind.
    view = Utils.findRequiredView(source, R.id.tab_four, "field 'tabFour' and method 'onViewClicked'");
    target.tabFour = Utils.castView(view, R.id.tab_four, "field 'tabFour'", TextView.class);
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.tornadoItemBg = Utils.findRequiredViewAsType(source, R.id.tornado_item_bg, "field 'tornadoItemBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TornadoActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tornadoBg = null;
    target.titlebarLeft = null;
    target.tabOne = null;
    target.tabThree = null;
    target.tabFour = null;
    target.titleLayout = null;
    target.framelayout = null;
    target.titlebarCenter = null;
    target.tornadoItemBg = null;

    // All four clickable views lose their listeners and references, so none keeps the activity
    // alive.
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
  }
}

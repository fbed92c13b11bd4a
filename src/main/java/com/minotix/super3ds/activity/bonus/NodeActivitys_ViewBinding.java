/*
 * Connects a NodeActivitys instance to its layout. It fills six view fields from a root view and
 * routes clicks on the left title bar to onViewClicked through a debouncing listener. unbind
 * reverses the field and listener setup, and it throws if the bindings were already cleared.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class NodeActivitys_ViewBinding implements Unbinder {
  private NodeActivitys target;

  /**
   * Retained only so that unbind can clear this view's click listener.
   */
  private View titlebarLeftView;

  @UiThread
  public NodeActivitys_ViewBinding(NodeActivitys target) {
    // The decor view is used as the lookup root, so binding has to follow setting the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NodeActivitys_ViewBinding(final NodeActivitys target, View source) {
    this.target = target;

    View view;
    // The left title bar view is looked up once, then cast for the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // titlebarCenter is bound as an ImageView; the visible title text uses tvTitlebarCenter.
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", ImageView.class);
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.usernameLogo = Utils.findRequiredViewAsType(source, R.id.username_logo, "field 'usernameLogo'", ImageView.class);
    target.topRela = Utils.findRequiredViewAsType(source, R.id.top_rela, "field 'topRela'", RelativeLayout.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NodeActivitys target = this.target;
    // A null target means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.tvTitlebarCenter = null;
    target.usernameLogo = null;
    target.topRela = null;
    target.nick_name = null;

    // Clearing the listener drops the anonymous listener's hold on the activity.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
  }
}

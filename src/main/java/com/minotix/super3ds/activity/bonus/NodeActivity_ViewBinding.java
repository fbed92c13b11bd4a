/*
 * Connects a NodeActivity to its layout. It resolves the title bar, header image, title text,
 * avatar, top container and nickname views under a root view into the activity's fields. The left
 * title bar view is also wired to onViewClicked through a debouncing listener. unbind clears the
 * fields and the listener, and it may run only once.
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

public class NodeActivity_ViewBinding implements Unbinder {
  private NodeActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View titlebarLeftView;

  @UiThread
  public NodeActivity_ViewBinding(NodeActivity target) {
    // Binding against the decor view requires the activity's content to be set first, or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NodeActivity_ViewBinding(final NodeActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup of the left title bar view feeds both the titlebarLeft field and the click
    // wiring.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Here titlebarCenter is typed as an ImageView, while the title text is bound separately to
    // tvTitlebarCenter.
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", ImageView.class);
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.usernameLogo = Utils.findRequiredViewAsType(source, R.id.username_logo, "field 'usernameLogo'", ImageView.class);
    target.topRela = Utils.findRequiredViewAsType(source, R.id.top_rela, "field 'topRela'", RelativeLayout.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NodeActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.tvTitlebarCenter = null;
    target.usernameLogo = null;
    target.topRela = null;
    target.nick_name = null;

    // Removing the listener lets go of the captured activity reference.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
  }
}

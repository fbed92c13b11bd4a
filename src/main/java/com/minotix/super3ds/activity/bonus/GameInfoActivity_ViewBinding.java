/*
 * Connects GameInfoActivity's view fields to the views found by id under a root view, taking the
 * window's decor view when no root is given. The back button is both a bound field and the one
 * click target, routed to onViewClicked through a debouncing listener. unbind nulls all eight
 * fields and removes that listener. A second unbind throws IllegalStateException.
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
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class GameInfoActivity_ViewBinding implements Unbinder {
  private GameInfoActivity target;

  private View titlebarLeftView;

  @UiThread
  public GameInfoActivity_ViewBinding(GameInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameInfoActivity_ViewBinding(final GameInfoActivity target, View source) {
    this.target = target;

    View view;
    target.keyBonus = Utils.findRequiredViewAsType(source, R.id.key_bonus, "field 'keyBonus'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.gameInfoBg = Utils.findRequiredViewAsType(source, R.id.game_info_bg, "field 'gameInfoBg'", ImageView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ethBonusLayout = Utils.findRequiredViewAsType(source, R.id.eth_bonus_layout, "field 'ethBonusLayout'", RelativeLayout.class);
    target.ethBonusBg = Utils.findRequiredViewAsType(source, R.id.eth_bonus_bg, "field 'ethBonusBg'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBonus = null;
    target.recyclerview = null;
    target.gameInfoBg = null;
    target.titlebarLeft = null;
    target.ethBonusLayout = null;
    target.ethBonusBg = null;
    target.titleLayout = null;
    target.titlebarCenter = null;

    // Detaching the listener stops later clicks from reaching an activity whose fields are now
    // null.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
  }
}

/*
 * Wires GameInfosActivity's view fields to the views in its layout and later releases them. The
 * constructor looks up each id in the source view, casts the view to the field's type and assigns
 * it. It also attaches a debouncing click listener on titlebar_left that forwards to
 * onViewClicked. unbind reverses this: it clears every field and detaches that listener, and it
 * may run only once.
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
import com.minotix.super3ds.widget.StrokeTextView;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class GameInfosActivity_ViewBinding implements Unbinder {
  private GameInfosActivity target;

  /**
   * Holds the titlebar_left view so unbind can remove the click listener it was given in the
   * constructor.
   */
  private View view7f080397;

  @UiThread
  public GameInfosActivity_ViewBinding(GameInfosActivity target) {
    // The one-argument form uses the activity window's decor view as the root, so every id is
    // searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameInfosActivity_ViewBinding(final GameInfosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view has another type, so a mismatched layout fails at bind time.
    target.keyBonus = Utils.findRequiredViewAsType(source, R.id.key_bonus, "field 'keyBonus'", StrokeTextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.recentlyPlayerImg = Utils.findRequiredViewAsType(source, R.id.recently_player_img, "field 'recentlyPlayerImg'", TextView.class);
    target.tv_titlebar_center = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tv_titlebar_center'", TextView.class);
    target.gameInfoBg = Utils.findRequiredViewAsType(source, R.id.game_info_bg, "field 'gameInfoBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view7f080397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", ImageView.class);
    target.mineLayoutImg = Utils.findRequiredViewAsType(source, R.id.mine_layout_img, "field 'mineLayoutImg'", ImageView.class);
    target.ethBonusLayout = Utils.findRequiredViewAsType(source, R.id.eth_bonus_layout, "field 'ethBonusLayout'", RelativeLayout.class);
    target.ethBonusBg = Utils.findRequiredViewAsType(source, R.id.eth_bonus_bg, "field 'ethBonusBg'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfosActivity target = this.target;
    // Because target is cleared first, a second unbind reaches this check and throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBonus = null;
    target.recyclerview = null;
    target.recentlyPlayerImg = null;
    target.tv_titlebar_center = null;
    target.gameInfoBg = null;
    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.mineLayoutImg = null;
    target.ethBonusLayout = null;
    target.ethBonusBg = null;
    target.titleLayout = null;

    // Removing the listener stops later clicks from calling onViewClicked on an activity whose
    // fields are now null.
    view7f080397.setOnClickListener(null);
    view7f080397 = null;
  }
}

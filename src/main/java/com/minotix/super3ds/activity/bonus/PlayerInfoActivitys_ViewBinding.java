/*
 * Connects PlayerInfoActivitys to its layout. The constructor looks up each annotated view by id,
 * casts it to the field's type and stores it on the activity. It also wires the two clickable
 * views to onViewClicked. unbind reverses this by nulling every field and removing both click
 * listeners, and it may run only once per binding. The two view fields keep the clickable views so
 * their listeners can be detached later.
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

public class PlayerInfoActivitys_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is also how a second unbind call is
   * detected.
   */
  private PlayerInfoActivitys target;

  /**
   * The titlebar_left view, kept only so unbind can remove its click listener.
   */
  private View view7f080397;

  /**
   * The referral_award_layout view, kept for the same reason.
   */
  private View view7f0802b3;

  @UiThread
  public PlayerInfoActivitys_ViewBinding(PlayerInfoActivitys target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window, which must already hold the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerInfoActivitys_ViewBinding(final PlayerInfoActivitys target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.keyReward = Utils.findRequiredViewAsType(source, R.id.key_reward, "field 'keyReward'", StrokeTextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tv_titlebar_center = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tv_titlebar_center'", TextView.class);
    target.playerInfoBg = Utils.findRequiredViewAsType(source, R.id.player_info_bg, "field 'playerInfoBg'", ImageView.class);
    // Clickable views are first found untyped so the same view can be cast for the field and also
    // given a listener; the description names both the field and the method for errors.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view7f080397 = view;
    // ButterKnife's debouncing listener forwards the click to onViewClicked with the clicked view,
    // whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", ImageView.class);
    target.playerInfoLayoutImg = Utils.findRequiredViewAsType(source, R.id.player_info_layout_img, "field 'playerInfoLayoutImg'", ImageView.class);
    target.referralAward = Utils.findRequiredViewAsType(source, R.id.referral_award, "field 'referralAward'", StrokeTextView.class);
    view = Utils.findRequiredView(source, R.id.referral_award_layout, "field 'referralAwardLayout' and method 'onViewClicked'");
    target.referralAwardLayout = Utils.castView(view, R.id.referral_award_layout, "field 'referralAwardLayout'", RelativeLayout.class);
    view7f0802b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.airDrop = Utils.findRequiredViewAsType(source, R.id.air_drop, "field 'airDrop'", StrokeTextView.class);
    target.mile = Utils.findRequiredViewAsType(source, R.id.mile, "field 'mile'", StrokeTextView.class);
    target.mileLayout = Utils.findRequiredViewAsType(source, R.id.mile_layout, "field 'mileLayout'", RelativeLayout.class);
    target.keyBonusLayout = Utils.findRequiredViewAsType(source, R.id.key_bonus_layout, "field 'keyBonusLayout'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.referralAwardBg = Utils.findRequiredViewAsType(source, R.id.referral_award_bg, "field 'referralAwardBg'", ImageView.class);
    target.keyBonusBg = Utils.findRequiredViewAsType(source, R.id.key_bonus_bg, "field 'keyBonusBg'", ImageView.class);
    target.airDropBg = Utils.findRequiredViewAsType(source, R.id.air_drop_bg, "field 'airDropBg'", ImageView.class);
    target.airDropLayout = Utils.findRequiredViewAsType(source, R.id.air_drop_layout, "field 'airDropLayout'", RelativeLayout.class);
    target.mileBg = Utils.findRequiredViewAsType(source, R.id.mile_bg, "field 'mileBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerInfoActivitys target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.keyReward = null;
    target.recyclerview = null;
    target.tv_titlebar_center = null;
    target.playerInfoBg = null;
    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.playerInfoLayoutImg = null;
    target.referralAward = null;
    target.referralAwardLayout = null;
    target.airDrop = null;
    target.mile = null;
    target.mileLayout = null;
    target.keyBonusLayout = null;
    target.titleLayout = null;
    target.referralAwardBg = null;
    target.keyBonusBg = null;
    target.airDropBg = null;
    target.airDropLayout = null;
    target.mileBg = null;

    // Each listener is removed before its view reference is released, so the view no longer holds
    // a listener that points back at the activity.
    view7f080397.setOnClickListener(null);
    view7f080397 = null;
    view7f0802b3.setOnClickListener(null);
    view7f0802b3 = null;
  }
}

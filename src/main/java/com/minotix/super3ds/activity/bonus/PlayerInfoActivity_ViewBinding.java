/*
 * Binds PlayerInfoActivity's views and routes two clicks to its onViewClicked. The constructor
 * looks up each required id under the source view, casts it and stores it in the activity's field.
 * The title bar's left area and the referral award panel are both stored as fields and given
 * debouncing click listeners. unbind() nulls all of these fields, removes the two listeners and
 * clears target, and it can run only once.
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

public class PlayerInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); a null value marks the bindings as already
     * released.
     */
    private PlayerInfoActivity target;

    private View titlebarLeftView;
    private View referralAwardLayoutView;

    @UiThread
    public PlayerInfoActivity_ViewBinding(PlayerInfoActivity target) {
        // Uses the decor view as the search root, so every id below must exist in the activity's
        // layout once it is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayerInfoActivity_ViewBinding(final PlayerInfoActivity target, View source) {
        this.target = target;

        View view;
        target.keyReward = Utils.findRequiredViewAsType(source, R.id.key_reward, "field 'keyReward'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.playerInfoBg = Utils.findRequiredViewAsType(source, R.id.player_info_bg, "field 'playerInfoBg'", ImageView.class);
        // The view is both a field and a click source, so it is found once, cast into the field
        // and kept uncast for listener removal.
        view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
        target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
        titlebarLeftView = view;
        // Debounced, so repeated taps on back call finish() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.referralAward = Utils.findRequiredViewAsType(source, R.id.referral_award, "field 'referralAward'", TextView.class);
        // Same pattern for the referral panel, whose click opens RecommendRecordsActivity.
        view = Utils.findRequiredView(source, R.id.referral_award_layout, "field 'referralAwardLayout' and method 'onViewClicked'");
        target.referralAwardLayout = Utils.castView(view, R.id.referral_award_layout, "field 'referralAwardLayout'", RelativeLayout.class);
        referralAwardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.airDrop = Utils.findRequiredViewAsType(source, R.id.air_drop, "field 'airDrop'", TextView.class);
        target.mile = Utils.findRequiredViewAsType(source, R.id.mile, "field 'mile'", TextView.class);
        // The mile, key bonus, title and air drop layouts are bound as fields only, with no
        // listener, so taps on them trigger nothing from this class.
        target.mileLayout = Utils.findRequiredViewAsType(source, R.id.mile_layout, "field 'mileLayout'", RelativeLayout.class);
        target.keyBonusLayout = Utils.findRequiredViewAsType(source, R.id.key_bonus_layout, "field 'keyBonusLayout'", RelativeLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.referralAwardBg = Utils.findRequiredViewAsType(source, R.id.referral_award_bg, "field 'referralAwardBg'", ImageView.class);
        target.keyBonusBg = Utils.findRequiredViewAsType(source, R.id.key_bonus_bg, "field 'keyBonusBg'", ImageView.class);
        target.airDropBg = Utils.findRequiredViewAsType(source, R.id.air_drop_bg, "field 'airDropBg'", ImageView.class);
        target.airDropLayout = Utils.findRequiredViewAsType(source, R.id.air_drop_layout, "field 'airDropLayout'", RelativeLayout.class);
        target.mileBg = Utils.findRequiredViewAsType(source, R.id.mile_bg, "field 'mileBg'", ImageView.class);
        target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
        target.playerInfoItemBg = Utils.findRequiredViewAsType(source, R.id.player_info_item_bg, "field 'playerInfoItemBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerInfoActivity target = this.target;
        // Repeated unbinding fails with an exception instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any code that touches them without
        // checking, such as a late network callback, would throw a NullPointerException.
        target.keyReward = null;
        target.recyclerview = null;
        target.playerInfoBg = null;
        target.titlebarLeft = null;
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
        target.titlebarCenter = null;
        target.playerInfoItemBg = null;

        // Listeners are removed so the views stop referencing the activity through the anonymous
        // classes.
        titlebarLeftView.setOnClickListener(null);
        titlebarLeftView = null;
        referralAwardLayoutView.setOnClickListener(null);
        referralAwardLayoutView = null;
    }
}

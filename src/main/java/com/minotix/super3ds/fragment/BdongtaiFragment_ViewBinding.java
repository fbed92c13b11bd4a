/*
 * Connects a BdongtaiFragment to the views in its inflated layout and later disconnects it. The
 * constructor looks up each required view by id, stores it in a field of the fragment, and routes
 * taps on ten of those views to the fragment's single onViewClicked method. The binding keeps its
 * own references to those ten clickable views, so unbind can detach their listeners after it has
 * cleared the fragment's fields. Call unbind exactly once, after the constructor has run.
 */
package com.minotix.super3ds.fragment;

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

public class BdongtaiFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs. Null means the bindings are already cleared, and
     * unbind uses that as its guard against a second call.
     */
    private BdongtaiFragment target;

    /**
     * Private references to the ten clickable views. They exist only so unbind can remove each
     * click listener, because the fragment's matching fields are nulled before that happens.
     */
    private View buyLingpaiBtnView;
    private View ethAllLayoutView;
    private View airDropLayoutView;
    private View totalInputLayoutView;
    private View totalRevenueLayoutView;
    private View lingpaiLayoutView;
    private View lingpaiYueLayoutView;
    private View ivShareView;
    private View mileLayoutView;
    private View kongtoulipinLayoutView;

    /**
     * Runs on the UI thread. Every lookup is required, so the layout must contain each id with a
     * compatible view type; otherwise the Utils call throws and the rest of the binding is never
     * done.
     */
    @UiThread
    public BdongtaiFragment_ViewBinding(final BdongtaiFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only to build the error message when the id is missing.
        // It names both the field and the click method so the failure shows which binding broke.
        view = Utils.findRequiredView(source, R.id.buy_lingpai_btn, "field 'buy_lingpai_btn' and method 'onViewClicked'");
        // The button is cast to ImageView. In contrast, ethAllLayout, airDropLayout, the input,
        // revenue and lingpai layouts, and iv_share are stored as plain View, so changing their
        // XML type will not break the cast.
        target.buy_lingpai_btn = Utils.castView(view, R.id.buy_lingpai_btn, "field 'buy_lingpai_btn'", ImageView.class);
        buyLingpaiBtnView = view;
        // The debouncing listener filters out rapid repeated clicks before it calls doClick. This
        // keeps one tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous class captures the final constructor parameter, not this.target.
                // Nulling the field in unbind therefore does not stop it, and that is why unbind
                // also removes the listener.
                target.onViewClicked(p0);
            }
        });
        // Views that are not clicked are found and cast in one step. No reference to them is kept
        // here, because they need no cleanup beyond nulling the fragment's field.
        target.ethAllBg = Utils.findRequiredViewAsType(source, R.id.eth_all_bg, "field 'ethAllBg'", ImageView.class);
        target.airDropBg = Utils.findRequiredViewAsType(source, R.id.air_drop_bg, "field 'airDropBg'", ImageView.class);
        target.totalRevenueBg = Utils.findRequiredViewAsType(source, R.id.total_revenue_bg, "field 'totalRevenueBg'", ImageView.class);
        target.lingpaiBg = Utils.findRequiredViewAsType(source, R.id.lingpai_bg, "field 'lingpaiBg'", ImageView.class);
        target.ethAll = Utils.findRequiredViewAsType(source, R.id.eth_all, "field 'ethAll'", StrokeTextView.class);
        target.round = Utils.findRequiredViewAsType(source, R.id.round, "field 'round'", TextView.class);
        target.roundLayout = Utils.findRequiredViewAsType(source, R.id.round_layout, "field 'roundLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.eth_all_layout, "field 'ethAllLayout' and method 'onViewClicked'");
        // Only the generic View is kept for this layout, so the fragment can use only View methods
        // on it without casting.
        target.ethAllLayout = view;
        ethAllLayoutView = view;
        // Every clickable view forwards to the same onViewClicked. The clicked view is passed
        // through as p0, and it is the only thing that tells the ten sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tokenBg = Utils.findRequiredViewAsType(source, R.id.token_bg, "field 'tokenBg'", ImageView.class);
        target.totalInputBg = Utils.findRequiredViewAsType(source, R.id.total_input_bg, "field 'totalInputBg'", ImageView.class);
        target.airDrop = Utils.findRequiredViewAsType(source, R.id.air_drop, "field 'airDrop'", StrokeTextView.class);
        view = Utils.findRequiredView(source, R.id.air_drop_layout, "field 'airDropLayout' and method 'onViewClicked'");
        target.airDropLayout = view;
        airDropLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.total_input_layout, "field 'total_input_layout' and method 'onViewClicked'");
        target.total_input_layout = view;
        totalInputLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.total_revenue_layout, "field 'total_revenue_layout' and method 'onViewClicked'");
        target.total_revenue_layout = view;
        totalRevenueLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lingpai_layout, "field 'lingpai_layout' and method 'onViewClicked'");
        target.lingpai_layout = view;
        lingpaiLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lingpai_yue_layout, "field 'lingpai_yue_layout' and method 'onViewClicked'");
        target.lingpai_yue_layout = view;
        lingpaiYueLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
        target.iv_share = view;
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The numeric displays here use StrokeTextView, and the values shown next to them use
        // plain TextView. Swapping the two in the layout makes the cast fail.
        target.totalInvest = Utils.findRequiredViewAsType(source, R.id.total_invest, "field 'totalInvest'", StrokeTextView.class);
        target.totalInvestAusd = Utils.findRequiredViewAsType(source, R.id.total_invest_ausd, "field 'totalInvestAusd'", TextView.class);
        target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", StrokeTextView.class);
        target.myToken = Utils.findRequiredViewAsType(source, R.id.my_token, "field 'myToken'", StrokeTextView.class);
        target.tokenAmount = Utils.findRequiredViewAsType(source, R.id.token_amount, "field 'tokenAmount'", StrokeTextView.class);
        target.valueTokenAusd = Utils.findRequiredViewAsType(source, R.id.value_token_ausd, "field 'valueTokenAusd'", TextView.class);
        target.mileBg = Utils.findRequiredViewAsType(source, R.id.mile_bg, "field 'mileBg'", ImageView.class);
        target.mile = Utils.findRequiredViewAsType(source, R.id.mile, "field 'mile'", StrokeTextView.class);
        target.mileAusd = Utils.findRequiredViewAsType(source, R.id.mile_ausd, "field 'mileAusd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mile_layout, "field 'mileLayout' and method 'onViewClicked'");
        // mileLayout and kongtoulipin_layout must be RelativeLayouts in the XML, because castView
        // throws if the found view has any other type.
        target.mileLayout = Utils.castView(view, R.id.mile_layout, "field 'mileLayout'", RelativeLayout.class);
        mileLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.kongtoulipin_layout, "field 'kongtoulipin_layout' and method 'onViewClicked'");
        target.kongtoulipin_layout = Utils.castView(view, R.id.kongtoulipin_layout, "field 'kongtoulipin_layout'", RelativeLayout.class);
        kongtoulipinLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.kongtou_image = Utils.findRequiredViewAsType(source, R.id.kongtou_image, "field 'kongtou_image'", ImageView.class);
        target.kongtou_textview = Utils.findRequiredViewAsType(source, R.id.kongtou_textview, "field 'kongtou_textview'", StrokeTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BdongtaiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is cleared first, so any later call hits the guard even though the local
        // copy is still used to null the fields.
        this.target = null;

        // The fragment's view fields are nulled so that it no longer holds views from a layout
        // that is being torn down.
        target.buy_lingpai_btn = null;
        target.ethAllBg = null;
        target.airDropBg = null;
        target.totalRevenueBg = null;
        target.lingpaiBg = null;
        target.ethAll = null;
        target.round = null;
        target.roundLayout = null;
        target.ethAllLayout = null;
        target.tokenBg = null;
        target.totalInputBg = null;
        target.airDrop = null;
        target.airDropLayout = null;
        target.total_input_layout = null;
        target.total_revenue_layout = null;
        target.lingpai_layout = null;
        target.lingpai_yue_layout = null;
        target.rl_bg = null;
        target.iv_share = null;
        target.totalInvest = null;
        target.totalInvestAusd = null;
        target.totalMoney = null;
        target.myToken = null;
        target.tokenAmount = null;
        target.valueTokenAusd = null;
        target.mileBg = null;
        target.mile = null;
        target.mileAusd = null;
        target.mileLayout = null;
        target.kongtoulipin_layout = null;
        target.kongtou_image = null;
        target.kongtou_textview = null;

        // Each listener is removed before its reference is dropped. Each listener holds the
        // fragment directly, so leaving it attached would keep the fragment reachable through the
        // view.
        buyLingpaiBtnView.setOnClickListener(null);
        buyLingpaiBtnView = null;
        ethAllLayoutView.setOnClickListener(null);
        ethAllLayoutView = null;
        airDropLayoutView.setOnClickListener(null);
        airDropLayoutView = null;
        totalInputLayoutView.setOnClickListener(null);
        totalInputLayoutView = null;
        totalRevenueLayoutView.setOnClickListener(null);
        totalRevenueLayoutView = null;
        lingpaiLayoutView.setOnClickListener(null);
        lingpaiLayoutView = null;
        lingpaiYueLayoutView.setOnClickListener(null);
        lingpaiYueLayoutView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        mileLayoutView.setOnClickListener(null);
        mileLayoutView = null;
        kongtoulipinLayoutView.setOnClickListener(null);
        kongtoulipinLayoutView = null;
    }
}

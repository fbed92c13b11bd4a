/*
 * Connects a FundFrenFragment to the views of its inflated layout. The constructor looks up each
 * required view by resource id and stores it in the fragment's field. For twelve of those views it
 * also attaches a click listener that forwards to the fragment. Eight clickable views (the three
 * team layouts and the five key-amount buttons) forward to onViewClicked, and four (fund3dBuy,
 * buyPropsBtn, playerBtn, buy_duobao_btn) forward to onViewClick, so each handler must tell views
 * apart by id. The binding is built on the UI thread after the layout exists, and unbind may run
 * only once, since a second call throws.
 */
package com.minotix.super3ds.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.BarrageView;
import com.minotix.super3ds.widget.MarqueeView;
import com.minotix.super3ds.widget.StrokeTextView;
import com.minotix.super3ds.widget.countdownview.CountdownView;

public class FundFrenFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private FundFrenFragment target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener; it is assigned in
     * the constructor and nulled in unbind.
     */
    private View view7f08024d;
    private View view7f080253;
    private View view7f0800e9;
    private View view7f080087;
    private View view7f080234;
    private View view7f0800ae;
    private View view7f0800ef;
    private View view7f0800ed;
    private View view7f080097;
    private View view7f080084;
    private View view7f08022e;
    private View view7f0800b3;

    /**
     * Lookup failures surface immediately: findRequiredView and findRequiredViewAsType throw
     * IllegalStateException naming the quoted field (and method) when the id is absent from
     * source, and castView throws when the view has another type. A layout change that drops or
     * retypes any of these ids therefore fails at bind time instead of leaving a null field.
     */
    @UiThread
    public FundFrenFragment_ViewBinding(final FundFrenFragment target, View source) {
        // The anonymous listeners below call through the final constructor parameter they
        // captured, not through this field, so clearing the field in unbind does not by itself
        // release them.
        this.target = target;

        // Reused holder for each clickable view as it is looked up, cast, kept and given a
        // listener; display-only views skip it and are found and cast in one call.
        View view;
        target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", StrokeTextView.class);
        target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", CountdownView.class);
        target.kingEth = Utils.findRequiredViewAsType(source, R.id.king_eth, "field 'kingEth'", TextView.class);
        // Clickable views are found untyped first so the same instance can be both cast into the
        // fragment field and kept in this object's own field for unbind.
        view = Utils.findRequiredView(source, R.id.king_layout, "field 'kingLayout' and method 'onViewClicked'");
        target.kingLayout = Utils.castView(view, R.id.king_layout, "field 'kingLayout'", RelativeLayout.class);
        view7f08024d = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap reaches
        // the handler once; the handler receives the tapped view and must switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.heroEth = Utils.findRequiredViewAsType(source, R.id.hero_eth, "field 'heroEth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hero_layout, "field 'heroLayout' and method 'onViewClicked'");
        target.heroLayout = Utils.castView(view, R.id.hero_layout, "field 'heroLayout'", RelativeLayout.class);
        view7f080253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.legendEth = Utils.findRequiredViewAsType(source, R.id.legend_eth, "field 'legendEth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.legend_layout, "field 'legendLayout' and method 'onViewClicked'");
        target.legendLayout = Utils.castView(view, R.id.legend_layout, "field 'legendLayout'", RelativeLayout.class);
        view7f080234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.keyEt = Utils.findRequiredViewAsType(source, R.id.key_et, "field 'keyEt'", EditText.class);
        target.keyEth = Utils.findRequiredViewAsType(source, R.id.key_eth, "field 'keyEth'", TextView.class);
        // The five add-key buttons share onViewClicked with the three team layouts, so that
        // handler has to distinguish all eight ids.
        view = Utils.findRequiredView(source, R.id.add_one_key, "field 'addOneKey' and method 'onViewClicked'");
        target.addOneKey = Utils.castView(view, R.id.add_one_key, "field 'addOneKey'", TextView.class);
        view7f0800e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_two_key, "field 'addTwoKey' and method 'onViewClicked'");
        target.addTwoKey = Utils.castView(view, R.id.add_two_key, "field 'addTwoKey'", TextView.class);
        view7f080087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_five_key, "field 'addFiveKey' and method 'onViewClicked'");
        target.addFiveKey = Utils.castView(view, R.id.add_five_key, "field 'addFiveKey'", TextView.class);
        view7f0800ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_ten_key, "field 'addTenKey' and method 'onViewClicked'");
        target.addTenKey = Utils.castView(view, R.id.add_ten_key, "field 'addTenKey'", TextView.class);
        view7f0800ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_onehundred_key, "field 'addOnehundredKey' and method 'onViewClicked'");
        target.addOnehundredKey = Utils.castView(view, R.id.add_onehundred_key, "field 'addOnehundredKey'", TextView.class);
        view7f080097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here the listeners forward to onViewClick instead of onViewClicked; fund3dBuy,
        // buyPropsBtn, playerBtn and buy_duobao_btn are the only views routed there.
        view = Utils.findRequiredView(source, R.id.fund3d_buy, "field 'fund3dBuy' and method 'onViewClick'");
        target.fund3dBuy = Utils.castView(view, R.id.fund3d_buy, "field 'fund3dBuy'", ImageView.class);
        view7f080084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_props_btn, "field 'buyPropsBtn' and method 'onViewClick'");
        target.buyPropsBtn = Utils.castView(view, R.id.buy_props_btn, "field 'buyPropsBtn'", ImageView.class);
        view7f0800ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", MarqueeView.class);
        view = Utils.findRequiredView(source, R.id.player_btn, "field 'playerBtn' and method 'onViewClick'");
        target.playerBtn = Utils.castView(view, R.id.player_btn, "field 'playerBtn'", TextView.class);
        view7f08022e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These layouts and images are display-only: bound into fragment fields with no listener
        // and no kept reference.
        target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'moneyLayout'", RelativeLayout.class);
        target.jackpotLayout = Utils.findRequiredViewAsType(source, R.id.jackpot_layout, "field 'jackpotLayout'", RelativeLayout.class);
        target.selectTeamImg = Utils.findRequiredViewAsType(source, R.id.select_team_img, "field 'selectTeamImg'", ImageView.class);
        target.kingImg = Utils.findRequiredViewAsType(source, R.id.king_img, "field 'kingImg'", ImageView.class);
        target.heroImg = Utils.findRequiredViewAsType(source, R.id.hero_img, "field 'heroImg'", ImageView.class);
        target.legendImg = Utils.findRequiredViewAsType(source, R.id.legend_img, "field 'legendImg'", ImageView.class);
        target.selectTeamLayout = Utils.findRequiredViewAsType(source, R.id.select_team_layout, "field 'selectTeamLayout'", RelativeLayout.class);
        target.inputKeyImg = Utils.findRequiredViewAsType(source, R.id.input_key_img, "field 'inputKeyImg'", ImageView.class);
        target.yaoshiLayout = Utils.findRequiredViewAsType(source, R.id.yaoshi_layout, "field 'yaoshiLayout'", RelativeLayout.class);
        target.jackpotImg = Utils.findRequiredViewAsType(source, R.id.jackpot_img, "field 'jackpotImg'", ImageView.class);
        target.yaoshiLayoutImg = Utils.findRequiredViewAsType(source, R.id.yaoshi_layout_img, "field 'yaoshiLayoutImg'", ImageView.class);
        target.yaoshiImg = Utils.findRequiredViewAsType(source, R.id.yaoshi_img, "field 'yaoshiImg'", ImageView.class);
        target.inputKeyLayoutImg = Utils.findRequiredViewAsType(source, R.id.input_key_layout_img, "field 'inputKeyLayoutImg'", ImageView.class);
        target.iv_team = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'iv_team'", ImageView.class);
        target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
        target.iv_keys_layout = Utils.findRequiredViewAsType(source, R.id.iv_keys_layout, "field 'iv_keys_layout'", ImageView.class);
        target.iv_key_bg = Utils.findRequiredViewAsType(source, R.id.iv_key_bg, "field 'iv_key_bg'", ImageView.class);
        // Although it sits among display-only views, buy_duobao_btn gets a listener and a kept
        // field, so unbind must clear it like the other clickable views.
        view = Utils.findRequiredView(source, R.id.buy_duobao_btn, "field 'buy_duobao_btn' and method 'onViewClick'");
        target.buy_duobao_btn = Utils.castView(view, R.id.buy_duobao_btn, "field 'buy_duobao_btn'", ImageView.class);
        view7f0800b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.barrageview = Utils.findRequiredViewAsType(source, R.id.barrageview, "field 'barrageview'", BarrageView.class);
        target.fundLayout = Utils.findRequiredViewAsType(source, R.id.fund_layout, "field 'fundLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FundFrenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These are the same fields the constructor filled; a new binding added there needs a
        // matching line here, or the fragment keeps a view after unbinding.
        target.allMoney = null;
        target.countDown = null;
        target.kingEth = null;
        target.kingLayout = null;
        target.heroEth = null;
        target.heroLayout = null;
        target.legendEth = null;
        target.legendLayout = null;
        target.keyEt = null;
        target.keyEth = null;
        target.addOneKey = null;
        target.addTwoKey = null;
        target.addFiveKey = null;
        target.addTenKey = null;
        target.addOnehundredKey = null;
        target.fund3dBuy = null;
        target.buyPropsBtn = null;
        target.notice = null;
        target.playerBtn = null;
        target.moneyLayout = null;
        target.jackpotLayout = null;
        target.selectTeamImg = null;
        target.kingImg = null;
        target.heroImg = null;
        target.legendImg = null;
        target.selectTeamLayout = null;
        target.inputKeyImg = null;
        target.yaoshiLayout = null;
        target.jackpotImg = null;
        target.yaoshiLayoutImg = null;
        target.yaoshiImg = null;
        target.inputKeyLayoutImg = null;
        target.iv_team = null;
        target.countDownTv = null;
        target.iv_keys_layout = null;
        target.iv_key_bg = null;
        target.buy_duobao_btn = null;
        target.barrageview = null;
        target.fundLayout = null;

        // The listener is removed before the field is nulled, because the field is the only
        // reference this object keeps to that view.
        view7f08024d.setOnClickListener(null);
        view7f08024d = null;
        view7f080253.setOnClickListener(null);
        view7f080253 = null;
        view7f080234.setOnClickListener(null);
        view7f080234 = null;
        view7f0800e9.setOnClickListener(null);
        view7f0800e9 = null;
        view7f080087.setOnClickListener(null);
        view7f080087 = null;
        view7f0800ef.setOnClickListener(null);
        view7f0800ef = null;
        view7f0800ed.setOnClickListener(null);
        view7f0800ed = null;
        view7f080097.setOnClickListener(null);
        view7f080097 = null;
        view7f080084.setOnClickListener(null);
        view7f080084 = null;
        view7f0800ae.setOnClickListener(null);
        view7f0800ae = null;
        view7f08022e.setOnClickListener(null);
        view7f08022e = null;
        view7f0800b3.setOnClickListener(null);
        view7f0800b3 = null;
    }
}

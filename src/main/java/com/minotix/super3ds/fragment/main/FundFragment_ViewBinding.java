/*
 * Connects a FundFragment to its layout. The constructor finds each required child of source,
 * assigns it to the fragment's field, and hooks up debounced click listeners. For otc_img and
 * official_msg the listeners forward to target.viewClick; every other listener forwards to
 * target.onViewClicked. Ten clickable views are kept in private fields only so unbind can detach
 * those listeners. Creation belongs on the UI thread after the layout is inflated, and unbind
 * clears every fragment field and listener it set, throwing if it is called again.
 */
package com.minotix.super3ds.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.BarrageView;
import com.minotix.super3ds.widget.MarqueeView;
import com.minotix.super3ds.widget.countdownview.CountdownView;

public class FundFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; nulling it in unbind marks this binding as used up, so a later unbind
     * throws.
     */
    private FundFragment target;

    /**
     * Each of these holds one clickable view only so its listener can be cleared in unbind. The
     * anonymous listeners capture target and would otherwise tie the fragment to the view tree.
     */
    private View view2131231184;
    private View view2131231187;
    private View view2131231185;
    private View view2131231186;
    private View view2131230902;
    private View view2131231351;
    private View view2131231338;
    private View view2131230887;
    private View view2131231054;
    private View view2131231037;

    @UiThread
    public FundFragment_ViewBinding(final FundFragment target, View source) {
        this.target = target;

        // Scratch reference reused so that each clickable view is found once and then both cast
        // into its field and given its listener.
        View view;
        // Every required lookup throws an IllegalStateException naming the quoted field when the
        // id is absent from source or holds another type, so layout mismatches surface during
        // binding.
        target.noticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", MarqueeView.class);
        target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", RelativeLayout.class);
        target.jackpotLayout = Utils.findRequiredViewAsType(source, R.id.jackpot_layout, "field 'jackpotLayout'", RelativeLayout.class);
        target.btcTeam = Utils.findRequiredViewAsType(source, R.id.btc_team, "field 'btcTeam'", ImageView.class);
        target.ethTeam = Utils.findRequiredViewAsType(source, R.id.eth_team, "field 'ethTeam'", ImageView.class);
        target.eocTeam = Utils.findRequiredViewAsType(source, R.id.eoc_team, "field 'eocTeam'", ImageView.class);
        target.btcTv = Utils.findRequiredViewAsType(source, R.id.btc_tv, "field 'btcTv'", TextView.class);
        target.btcTvImg = Utils.findRequiredViewAsType(source, R.id.btc_tv_img, "field 'btcTvImg'", ImageView.class);
        target.ethTv = Utils.findRequiredViewAsType(source, R.id.eth_tv, "field 'ethTv'", TextView.class);
        target.ethTvImg = Utils.findRequiredViewAsType(source, R.id.eth_tv_img, "field 'ethTvImg'", ImageView.class);
        target.eocTv = Utils.findRequiredViewAsType(source, R.id.eoc_tv, "field 'eocTv'", TextView.class);
        target.eocTvImg = Utils.findRequiredViewAsType(source, R.id.eoc_tv_img, "field 'eocTvImg'", ImageView.class);
        target.teamLayout = Utils.findRequiredViewAsType(source, R.id.team_layout, "field 'teamLayout'", RelativeLayout.class);
        target.keyEt = Utils.findRequiredViewAsType(source, R.id.key_et, "field 'keyEt'", EditText.class);
        target.tabaTv = Utils.findRequiredViewAsType(source, R.id.taba_tv, "field 'tabaTv'", TextView.class);
        target.keyLayout = Utils.findRequiredViewAsType(source, R.id.key_layout, "field 'keyLayout'", LinearLayout.class);
        // The four keys key_1, key_5, key_10 and key_100 share onViewClicked, so that method must
        // tell them apart from the View argument. Each key is found once, cast into its field, and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.key_1, "field 'key1' and method 'onViewClicked'");
        target.key1 = Utils.castView(view, R.id.key_1, "field 'key1'", TextView.class);
        view2131231184 = view;
        // The debouncing listener ignores a click that arrives while an earlier debounced click is
        // still pending on the main thread, so a rapid double tap reaches the fragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.key_5, "field 'key5' and method 'onViewClicked'");
        target.key5 = Utils.castView(view, R.id.key_5, "field 'key5'", TextView.class);
        view2131231187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.key_10, "field 'key10' and method 'onViewClicked'");
        target.key10 = Utils.castView(view, R.id.key_10, "field 'key10'", TextView.class);
        view2131231185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.key_100, "field 'key100' and method 'onViewClicked'");
        target.key100 = Utils.castView(view, R.id.key_100, "field 'key100'", TextView.class);
        view2131231186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.addKeyLayout = Utils.findRequiredViewAsType(source, R.id.add_key_layout, "field 'addKeyLayout'", LinearLayout.class);
        // buy_key is cast to Button, unlike the TextView keys; castView throws, naming buyKey, if
        // the layout puts a different type under that id.
        view = Utils.findRequiredView(source, R.id.buy_key, "field 'buyKey' and method 'onViewClicked'");
        target.buyKey = Utils.castView(view, R.id.buy_key, "field 'buyKey'", Button.class);
        view2131230902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
        target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
        target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", CountdownView.class);
        target.barrageview = Utils.findRequiredViewAsType(source, R.id.barrageview, "field 'barrageview'", BarrageView.class);
        // otc_img and official_msg route to viewClick rather than onViewClicked and have no
        // fragment field, so only this binding references them.
        view = Utils.findRequiredView(source, R.id.otc_img, "method 'viewClick'");
        view2131231351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.official_msg, "method 'viewClick'");
        view2131231338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The three team layouts are clickable views with no field. Their clicks reach
        // onViewClicked along with the key and buy buttons, while btcTeam, ethTeam and eocTeam are
        // bound as separate fields above.
        view = Utils.findRequiredView(source, R.id.btc_team_layout, "method 'onViewClicked'");
        view2131230887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.eth_team_layout, "method 'onViewClicked'");
        view2131231054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.eoc_team_layout, "method 'onViewClicked'");
        view2131231037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FundFragment target = this.target;
        // Repeating unbind throws here, because the first call already nulled target and the
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both the fragment fields and the listeners must be cleared: the fields point from
        // fragment to views, and the listeners point from views back to the fragment.
        target.noticeView = null;
        target.noticeLayout = null;
        target.jackpotLayout = null;
        target.btcTeam = null;
        target.ethTeam = null;
        target.eocTeam = null;
        target.btcTv = null;
        target.btcTvImg = null;
        target.ethTv = null;
        target.ethTvImg = null;
        target.eocTv = null;
        target.eocTvImg = null;
        target.teamLayout = null;
        target.keyEt = null;
        target.tabaTv = null;
        target.keyLayout = null;
        target.key1 = null;
        target.key5 = null;
        target.key10 = null;
        target.key100 = null;
        target.addKeyLayout = null;
        target.buyKey = null;
        target.allMoney = null;
        target.countDownTv = null;
        target.countDown = null;
        target.barrageview = null;

        // Detaching each listener releases its captured target; the field is then nulled so the
        // binding itself holds no view either.
        view2131231184.setOnClickListener(null);
        view2131231184 = null;
        view2131231187.setOnClickListener(null);
        view2131231187 = null;
        view2131231185.setOnClickListener(null);
        view2131231185 = null;
        view2131231186.setOnClickListener(null);
        view2131231186 = null;
        view2131230902.setOnClickListener(null);
        view2131230902 = null;
        view2131231351.setOnClickListener(null);
        view2131231351 = null;
        view2131231338.setOnClickListener(null);
        view2131231338 = null;
        view2131230887.setOnClickListener(null);
        view2131230887 = null;
        view2131231054.setOnClickListener(null);
        view2131231054 = null;
        view2131231037.setOnClickListener(null);
        view2131231037 = null;
    }
}

/*
 * Wires a BonusFragment to the views of its inflated layout. The constructor looks up each
 * required view by id and stores it in the matching target field. For clickable views it also
 * installs a debouncing listener that forwards every click to target.onViewClicked. unbind
 * reverses this: it nulls the target's view fields and removes the listeners from the views kept
 * in the numbered fields. The constructor must finish before the fragment touches its views, and
 * unbind may run only once per binding.
 */
package com.minotix.super3ds.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class BonusFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private BonusFragment target;

  /**
   * Each of these View fields holds one clickable view, kept only so unbind can clear its click
   * listener. Views that only fill a target field are not kept here.
   */
  private View view2131230903;

  private View view2131231049;

  private View view2131230820;

  private View view2131231662;

  private View view2131231668;

  private View view2131231241;

  private View view2131231505;

  private View view2131231300;

  /**
   * Each lookup throws if the id is absent from source, and the typed variants also throw if the
   * view is not of the requested class; the quoted description goes into that error message. All
   * clickable views share target.onViewClicked, so the fragment must tell them apart by view id.
   */
  @UiThread
  public BonusFragment_ViewBinding(final BonusFragment target, View source) {
    this.target = target;

    View view;
    // Plain lookup first, so the same View can serve both as the Button field and as the holder of
    // the listener.
    view = Utils.findRequiredView(source, R.id.buy_lingpai_btn, "field 'buy_lingpai_btn' and method 'onViewClicked'");
    target.buy_lingpai_btn = Utils.castView(view, R.id.buy_lingpai_btn, "field 'buy_lingpai_btn'", Button.class);
    view2131230903 = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards the click to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ethAllBg = Utils.findRequiredViewAsType(source, R.id.eth_all_bg, "field 'ethAllBg'", ImageView.class);
    target.airDropBg = Utils.findRequiredViewAsType(source, R.id.air_drop_bg, "field 'airDropBg'", ImageView.class);
    target.totalRevenueBg = Utils.findRequiredViewAsType(source, R.id.total_revenue_bg, "field 'totalRevenueBg'", ImageView.class);
    target.lingpaiBg = Utils.findRequiredViewAsType(source, R.id.lingpai_bg, "field 'lingpaiBg'", ImageView.class);
    target.ethAll = Utils.findRequiredViewAsType(source, R.id.eth_all, "field 'ethAll'", TextView.class);
    target.round = Utils.findRequiredViewAsType(source, R.id.round, "field 'round'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eth_all_layout, "field 'ethAllLayout' and method 'onViewClicked'");
    // No cast is done here, unlike buy_lingpai_btn, so the view is stored exactly as found.
    target.ethAllLayout = view;
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tokenBg = Utils.findRequiredViewAsType(source, R.id.token_bg, "field 'tokenBg'", ImageView.class);
    target.totalInputBg = Utils.findRequiredViewAsType(source, R.id.total_input_bg, "field 'totalInputBg'", ImageView.class);
    target.airDrop = Utils.findRequiredViewAsType(source, R.id.air_drop, "field 'airDrop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.air_drop_layout, "field 'airDropLayout' and method 'onViewClicked'");
    target.airDropLayout = view;
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_input_layout, "field 'total_input_layout' and method 'onViewClicked'");
    target.total_input_layout = view;
    view2131231662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_revenue_layout, "field 'total_revenue_layout' and method 'onViewClicked'");
    target.total_revenue_layout = view;
    view2131231668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lingpai_layout is bound but gets no listener, so it has no numbered field and nothing to
    // clear in unbind.
    target.lingpai_layout = Utils.findRequiredView(source, R.id.lingpai_layout, "field 'lingpai_layout'");
    view = Utils.findRequiredView(source, R.id.lingpai_yue_layout, "field 'lingpai_yue_layout' and method 'onViewClicked'");
    target.lingpai_yue_layout = view;
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = view;
    view2131231505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalInvest = Utils.findRequiredViewAsType(source, R.id.total_invest, "field 'totalInvest'", TextView.class);
    target.totalInvestAusd = Utils.findRequiredViewAsType(source, R.id.total_invest_ausd, "field 'totalInvestAusd'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.myToken = Utils.findRequiredViewAsType(source, R.id.my_token, "field 'myToken'", TextView.class);
    target.tokenAmount = Utils.findRequiredViewAsType(source, R.id.token_amount, "field 'tokenAmount'", TextView.class);
    target.valueTokenAusd = Utils.findRequiredViewAsType(source, R.id.value_token_ausd, "field 'valueTokenAusd'", TextView.class);
    target.mileBg = Utils.findRequiredViewAsType(source, R.id.mile_bg, "field 'mileBg'", ImageView.class);
    target.mile = Utils.findRequiredViewAsType(source, R.id.mile, "field 'mile'", TextView.class);
    target.mileAusd = Utils.findRequiredViewAsType(source, R.id.mile_ausd, "field 'mileAusd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mile_layout, "field 'mileLayout' and method 'onViewClicked'");
    // The cast checks that mile_layout is a RelativeLayout; the listener below is set on the same
    // view.
    target.mileLayout = Utils.castView(view, R.id.mile_layout, "field 'mileLayout'", RelativeLayout.class);
    view2131231300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local before clearing the field, so the lines below can still reach it. A
   * second call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    BonusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to views that belong to the
    // destroyed layout.
    target.buy_lingpai_btn = null;
    target.ethAllBg = null;
    target.airDropBg = null;
    target.totalRevenueBg = null;
    target.lingpaiBg = null;
    target.ethAll = null;
    target.round = null;
    target.ethAllLayout = null;
    target.tokenBg = null;
    target.totalInputBg = null;
    target.airDrop = null;
    target.airDropLayout = null;
    target.total_input_layout = null;
    target.total_revenue_layout = null;
    target.lingpai_layout = null;
    target.lingpai_yue_layout = null;
    target.share = null;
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

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures target; the stored view field is then nulled as well.
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131231662.setOnClickListener(null);
    view2131231662 = null;
    view2131231668.setOnClickListener(null);
    view2131231668 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231505.setOnClickListener(null);
    view2131231505 = null;
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
  }
}

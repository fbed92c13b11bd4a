/*
 * Binds views from ContractFragment's layout to 25 of its fields and sends clicks on six views to
 * its onViewClicked(View). The constructor resolves each id in source with a required,
 * type-checked lookup. Clickable views are also kept in private fields here and given debouncing
 * listeners. unbind() clears the target reference, nulls the 25 fields and removes the six
 * listeners, and it throws if called a second time. Binding runs on the UI thread.
 */
package com.minotix.super3ds.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.countdownview.CountdownView;
import com.minotix.super3ds.widget.klinechart.KLineChartView;

public class ContractFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is what makes a second unbind() throw.
   */
  private ContractFragment target;

  private View contractLeftView;

  private View contractRightView;

  private View buyRoseView;

  private View buyFlatView;

  private View buyFallView;

  /**
   * Only reference to the contract_what view. It has a click handler but no fragment field, so
   * unbind() can reach it only through this field.
   */
  private View contractWhatView;

  @UiThread
  public ContractFragment_ViewBinding(final ContractFragment target, View source) {
    this.target = target;

    View view;
    target.klineView = Utils.findRequiredViewAsType(source, R.id.kline_view, "field 'klineView'", KLineChartView.class);
    target.current_price = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'current_price'", TextView.class);
    target.current_price_for_cny = Utils.findRequiredViewAsType(source, R.id.current_price_for_cny, "field 'current_price_for_cny'", TextView.class);
    target.highest_price = Utils.findRequiredViewAsType(source, R.id.highest_price, "field 'highest_price'", TextView.class);
    target.lowest_price = Utils.findRequiredViewAsType(source, R.id.lowest_price, "field 'lowest_price'", TextView.class);
    target.price_wave = Utils.findRequiredViewAsType(source, R.id.price_wave, "field 'price_wave'", TextView.class);
    target.count_down = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'count_down'", CountdownView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.noContract = Utils.findRequiredViewAsType(source, R.id.no_contract, "field 'noContract'", TextView.class);
    // The field name differs from the id iv_progress. The description string names the field, so
    // an error message points at progressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'progressBar'", ProgressBar.class);
    // Fetched untyped so the same object can be cast into contractLeft, stored for unbind() and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.contract_left, "field 'contractLeft' and method 'onViewClicked'");
    target.contractLeft = Utils.castView(view, R.id.contract_left, "field 'contractLeft'", RelativeLayout.class);
    contractLeftView = view;
    // A click is dropped until the main thread re-enables the flag shared by all
    // DebouncingOnClickListeners, so rapid double taps reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six handlers share one method and pass the tapped view, which the fragment must tell
        // apart itself.
        target.onViewClicked(clicked);
      }
    });
    target.contractType = Utils.findRequiredViewAsType(source, R.id.contract_type, "field 'contractType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contract_right, "field 'contractRight' and method 'onViewClicked'");
    target.contractRight = Utils.castView(view, R.id.contract_right, "field 'contractRight'", RelativeLayout.class);
    contractRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contractTypeLayout = Utils.findRequiredViewAsType(source, R.id.contract_type_layout, "field 'contractTypeLayout'", RelativeLayout.class);
    target.tradingVolume = Utils.findRequiredViewAsType(source, R.id.trading_volume, "field 'tradingVolume'", TextView.class);
    target.contractHigherLayout = Utils.findRequiredViewAsType(source, R.id.contract_higher_layout, "field 'contractHigherLayout'", RelativeLayout.class);
    target.contractTimeLayout = Utils.findRequiredViewAsType(source, R.id.contract_time_layout, "field 'contractTimeLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.timeTabLayout = Utils.findRequiredViewAsType(source, R.id.time_tab_layout, "field 'timeTabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_rose, "field 'buyRose' and method 'onViewClicked'");
    // The three buy views are TextViews rather than layout rows, and castView checks that class.
    target.buyRose = Utils.castView(view, R.id.buy_rose, "field 'buyRose'", TextView.class);
    buyRoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_flat, "field 'buyFlat' and method 'onViewClicked'");
    target.buyFlat = Utils.castView(view, R.id.buy_flat, "field 'buyFlat'", TextView.class);
    buyFlatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_fall, "field 'buyFall' and method 'onViewClicked'");
    target.buyFall = Utils.castView(view, R.id.buy_fall, "field 'buyFall'", TextView.class);
    buyFallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The description names only the method because no field is bound; this view is used solely
    // for its click.
    view = Utils.findRequiredView(source, R.id.contract_what, "method 'onViewClicked'");
    contractWhatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared first, so a repeated call sees null.
    ContractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the fragment holds. Fragment code run after unbind() must not
    // assume these fields are non-null.
    target.klineView = null;
    target.current_price = null;
    target.current_price_for_cny = null;
    target.highest_price = null;
    target.lowest_price = null;
    target.price_wave = null;
    target.count_down = null;
    target.state = null;
    target.noContract = null;
    target.progressBar = null;
    target.contractLeft = null;
    target.contractType = null;
    target.contractRight = null;
    target.contractTypeLayout = null;
    target.tradingVolume = null;
    target.contractHigherLayout = null;
    target.contractTimeLayout = null;
    target.tabLayout = null;
    target.timeTabLayout = null;
    target.buyRose = null;
    target.buyFlat = null;
    target.buyFall = null;
    target.price = null;
    target.buttonLayout = null;
    target.appBarLayout = null;

    // Listeners are detached through the stored views so those views stop holding callbacks into
    // the fragment. contractWhatView has no fragment field, so this is its only cleanup.
    contractLeftView.setOnClickListener(null);
    contractLeftView = null;
    contractRightView.setOnClickListener(null);
    contractRightView = null;
    buyRoseView.setOnClickListener(null);
    buyRoseView = null;
    buyFlatView.setOnClickListener(null);
    buyFlatView = null;
    buyFallView.setOnClickListener(null);
    buyFallView = null;
    contractWhatView.setOnClickListener(null);
    contractWhatView = null;
  }
}

/*
 * Wires a ContractsFragment to its inflated layout. The constructor looks up each required child
 * of source, stores it in the matching fragment field, and attaches debounced click listeners.
 * Every listener forwards to target.onViewClicked, so that one method must tell the clicked views
 * apart by the View it receives. Seven clickable views are also kept in private fields so unbind
 * can detach their listeners later. The constructor runs on the UI thread once the layout exists,
 * and unbind clears every field it set and throws if it is called a second time.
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

public class ContractsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private ContractsFragment target;

  /**
   * Holds the contract_left view only so unbind can remove its click listener. The anonymous
   * listener captures target, so a listener left attached would keep the fragment reachable from
   * the view.
   */
  private View view2131230964;

  private View view2131230965;

  private View view2131230908;

  private View view2131230901;

  private View view2131230900;

  private View view2131230969;

  private View view2131231217;

  @UiThread
  public ContractsFragment_ViewBinding(final ContractsFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that is both stored and clicked, so the instance that
    // is found is the same one cast into the field and given a listener.
    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing from source or has the wrong type, so a mismatched layout fails here rather than
    // later with a null field.
    target.klineView = Utils.findRequiredViewAsType(source, R.id.kline_view, "field 'klineView'", KLineChartView.class);
    target.current_price = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'current_price'", TextView.class);
    target.current_price_for_cny = Utils.findRequiredViewAsType(source, R.id.current_price_for_cny, "field 'current_price_for_cny'", TextView.class);
    target.highest_price = Utils.findRequiredViewAsType(source, R.id.highest_price, "field 'highest_price'", TextView.class);
    target.lowest_price = Utils.findRequiredViewAsType(source, R.id.lowest_price, "field 'lowest_price'", TextView.class);
    target.price_wave = Utils.findRequiredViewAsType(source, R.id.price_wave, "field 'price_wave'", TextView.class);
    target.count_down = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'count_down'", CountdownView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.noContract = Utils.findRequiredViewAsType(source, R.id.no_contract, "field 'noContract'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'progressBar'", ProgressBar.class);
    // Found untyped first so the same view can be cast into contractLeft and also receive the
    // click listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.contract_left, "field 'contractLeft' and method 'onViewClicked'");
    target.contractLeft = Utils.castView(view, R.id.contract_left, "field 'contractLeft'", RelativeLayout.class);
    view2131230964 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, which guards onViewClicked against double taps across all
    // these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contractType = Utils.findRequiredViewAsType(source, R.id.contract_type, "field 'contractType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contract_right, "field 'contractRight' and method 'onViewClicked'");
    target.contractRight = Utils.castView(view, R.id.contract_right, "field 'contractRight'", RelativeLayout.class);
    view2131230965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contractTypeLayout = Utils.findRequiredViewAsType(source, R.id.contract_type_layout, "field 'contractTypeLayout'", RelativeLayout.class);
    target.tradingVolume = Utils.findRequiredViewAsType(source, R.id.trading_volume, "field 'tradingVolume'", TextView.class);
    target.contractTimeLayout = Utils.findRequiredViewAsType(source, R.id.contract_time_layout, "field 'contractTimeLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.timeTabLayout = Utils.findRequiredViewAsType(source, R.id.time_tab_layout, "field 'timeTabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_rose, "field 'buyRose' and method 'onViewClicked'");
    target.buyRose = Utils.castView(view, R.id.buy_rose, "field 'buyRose'", TextView.class);
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_flat, "field 'buyFlat' and method 'onViewClicked'");
    target.buyFlat = Utils.castView(view, R.id.buy_flat, "field 'buyFlat'", TextView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_fall, "field 'buyFall' and method 'onViewClicked'");
    target.buyFall = Utils.castView(view, R.id.buy_fall, "field 'buyFall'", TextView.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    // contract_what and left_back have no field on the fragment. They are looked up only to route
    // clicks to onViewClicked, and their references live solely in this binding.
    view = Utils.findRequiredView(source, R.id.contract_what, "method 'onViewClicked'");
    view2131230969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    view2131231217 = view;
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
    ContractsFragment target = this.target;
    // A second unbind finds target already null and throws, since the first call already cleared
    // the fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so only the local copy refers to the fragment while the fields are nulled.
    this.target = null;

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
    target.contractTimeLayout = null;
    target.tabLayout = null;
    target.timeTabLayout = null;
    target.buyRose = null;
    target.buyFlat = null;
    target.buyFall = null;
    target.price = null;
    target.buttonLayout = null;
    target.appBarLayout = null;
    target.center_title = null;

    // Removing each listener drops its captured target, so the views no longer keep the fragment
    // alive; the view fields are then nulled as well.
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230965.setOnClickListener(null);
    view2131230965 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
  }
}

/*
 * Binds WalletFragment's views for ButterKnife. The constructor looks up each required id in
 * source, casts it to the field's type and assigns it, and routes clicks on the two title layouts
 * to onViewClicked. unbind reverses this once, nulling the fields and detaching the click
 * listeners.
 */
package com.minotix.super3ds.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's fields are cleared.
   */
  private View walletLibTitleLeftView;

  private View walletLibTitleRightView;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft' and method 'onViewClicked'");
    target.walletLibTitleLeft = Utils.castView(view, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft'", LinearLayout.class);
    walletLibTitleLeftView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked, which
    // applies its own AntiShake check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_lib_title_right, "field 'wallet_lib_title_right' and method 'onViewClicked'");
    target.wallet_lib_title_right = Utils.castView(view, R.id.wallet_lib_title_right, "field 'wallet_lib_title_right'", LinearLayout.class);
    walletLibTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.walletLibTitleCenter = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_center, "field 'walletLibTitleCenter'", TextView.class);
    target.walletLibNikeName = Utils.findRequiredViewAsType(source, R.id.wallet_lib_nike_name, "field 'walletLibNikeName'", TextView.class);
    target.walletLibAllMoney = Utils.findRequiredViewAsType(source, R.id.wallet_lib_all_money, "field 'walletLibAllMoney'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.wallet_lib_recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.walletBg = Utils.findRequiredViewAsType(source, R.id.wallet_bg, "field 'walletBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    // target serves as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletLibTitleLeft = null;
    target.wallet_lib_title_right = null;
    target.walletLibTitleCenter = null;
    target.walletLibNikeName = null;
    target.walletLibAllMoney = null;
    target.recyclerview = null;
    target.walletBg = null;

    // Detaching the listeners drops their references to the fragment, so these views no longer
    // call onViewClicked.
    walletLibTitleLeftView.setOnClickListener(null);
    walletLibTitleLeftView = null;
    walletLibTitleRightView.setOnClickListener(null);
    walletLibTitleRightView = null;
  }
}

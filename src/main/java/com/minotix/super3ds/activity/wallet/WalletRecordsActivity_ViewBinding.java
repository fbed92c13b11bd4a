/*
 * Connects WalletRecordsActivity's annotated fields to views found by id and routes clicks on five
 * views to its onViewClicked. All binding happens in the constructor, which throws if a required
 * view is missing or has the wrong type. unbind later clears the fields and detaches the
 * listeners. References to the clickable views are kept here only so that unbind can remove their
 * listeners.
 */
package com.minotix.super3ds.activity.wallet;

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

public class WalletRecordsActivity_ViewBinding implements Unbinder {
  private WalletRecordsActivity target;

  private View walletLibTitleLeftView;
  private View walletLibRecordTransferView;
  private View walletLibRecordTibiView;
  private View walletLibRecordCollectionView;
  private View exchangeOutEthView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist in the
   * activity's view tree.
   */
  @UiThread
  public WalletRecordsActivity_ViewBinding(WalletRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRecordsActivity_ViewBinding(final WalletRecordsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener. The description string is what the
    // thrown error names when the view is absent.
    view = Utils.findRequiredView(source, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft' and method 'onViewClicked'");
    target.walletLibTitleLeft = Utils.castView(view, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft'", LinearLayout.class);
    walletLibTitleLeftView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled; onViewClicked also runs its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.walletLibTitleCenter = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_center, "field 'walletLibTitleCenter'", TextView.class);
    target.walletLibRecordLingpai = Utils.findRequiredViewAsType(source, R.id.wallet_lib_record_lingpai, "field 'walletLibRecordLingpai'", TextView.class);
    target.walletLibRecordAllMoney = Utils.findRequiredViewAsType(source, R.id.wallet_lib_record_all_money, "field 'walletLibRecordAllMoney'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.wallet_lib_record_recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wallet_lib_record_transfer, "field 'walletLibRecordTransfer' and method 'onViewClicked'");
    target.walletLibRecordTransfer = Utils.castView(view, R.id.wallet_lib_record_transfer, "field 'walletLibRecordTransfer'", LinearLayout.class);
    walletLibRecordTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_lib_record_tibi, "field 'walletLibRecordTibi' and method 'onViewClicked'");
    target.walletLibRecordTibi = Utils.castView(view, R.id.wallet_lib_record_tibi, "field 'walletLibRecordTibi'", LinearLayout.class);
    walletLibRecordTibiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_lib_record_collection, "field 'walletLibRecordCollection' and method 'onViewClicked'");
    target.walletLibRecordCollection = Utils.castView(view, R.id.wallet_lib_record_collection, "field 'walletLibRecordCollection'", LinearLayout.class);
    walletLibRecordCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exchangeLayout = Utils.findRequiredViewAsType(source, R.id.exchange_layout, "field 'exchangeLayout'", LinearLayout.class);
    target.bottom_rela = Utils.findRequiredViewAsType(source, R.id.bottom_rela, "field 'bottom_rela'", LinearLayout.class);
    target.recordsBg = Utils.findRequiredViewAsType(source, R.id.records_bg, "field 'recordsBg'", ImageView.class);
    // This view is bound for clicks only, so no activity field receives it and unbind only has to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.exchange_out_eth, "method 'onViewClicked'");
    exchangeOutEthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRecordsActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; any activity code that runs afterwards must not touch
    // them.
    target.walletLibTitleLeft = null;
    target.walletLibTitleCenter = null;
    target.walletLibRecordLingpai = null;
    target.walletLibRecordAllMoney = null;
    target.recyclerview = null;
    target.walletLibRecordTransfer = null;
    target.walletLibRecordTibi = null;
    target.walletLibRecordCollection = null;
    target.exchangeLayout = null;
    target.bottom_rela = null;
    target.recordsBg = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the anonymous classes.
    walletLibTitleLeftView.setOnClickListener(null);
    walletLibTitleLeftView = null;
    walletLibRecordTransferView.setOnClickListener(null);
    walletLibRecordTransferView = null;
    walletLibRecordTibiView.setOnClickListener(null);
    walletLibRecordTibiView = null;
    walletLibRecordCollectionView.setOnClickListener(null);
    walletLibRecordCollectionView = null;
    exchangeOutEthView.setOnClickListener(null);
    exchangeOutEthView = null;
  }
}

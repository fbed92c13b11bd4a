/*
 * Wires WalletCollectionActivity's seven annotated view fields and its onViewClicked handler to
 * the inflated layout, and undoes that wiring in unbind. Two views, the title-left area and the
 * copy button, are fetched untyped, cast, given a debouncing click listener that forwards to
 * onViewClicked, and kept in fields so their listeners can be removed later. The other five are
 * found by id and cast in one step. unbind clears every target field, detaches both listeners, and
 * refuses to run a second time.
 */
package com.minotix.super3ds.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class WalletCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which marks the bindings as cleared.
   */
  private WalletCollectionActivity target;

  private View walletLibTitleLeftView;

  /**
   * Held only so unbind can remove the copy button's listener.
   */
  private View copyAddrView;

  @UiThread
  public WalletCollectionActivity_ViewBinding(WalletCollectionActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletCollectionActivity_ViewBinding(final WalletCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout without
    // this view cannot bind.
    view = Utils.findRequiredView(source, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft' and method 'onViewClicked'");
    target.walletLibTitleLeft = Utils.castView(view, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft'", LinearLayout.class);
    walletLibTitleLeftView = view;
    // Debounced forwarding is the only guard against double clicks here, since onViewClicked has
    // no check of its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.walletLibTitleCenter = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_center, "field 'walletLibTitleCenter'", TextView.class);
    target.walletLibAddr = Utils.findRequiredViewAsType(source, R.id.wallet_lib_addr, "field 'walletLibAddr'", TextView.class);
    target.walletLibQrCode = Utils.findRequiredViewAsType(source, R.id.wallet_lib_qr_code, "field 'walletLibQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wallet_lib_copy_addr, "field 'walletLibCopyAddr' and method 'onViewClicked'");
    target.walletLibCopyAddr = Utils.castView(view, R.id.wallet_lib_copy_addr, "field 'walletLibCopyAddr'", Button.class);
    copyAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.walletCollectionBg = Utils.findRequiredViewAsType(source, R.id.wallet_collection_bg, "field 'walletCollectionBg'", ImageView.class);
    // Bound like the others although the activity's shown code never reads it; the layout must
    // still contain this id.
    target.walletLibTitleLogout = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_logout, "field 'walletLibTitleLogout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletCollectionActivity target = this.target;
    // Guards against a repeat call, which would otherwise hit null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletLibTitleLeft = null;
    target.walletLibTitleCenter = null;
    target.walletLibAddr = null;
    target.walletLibQrCode = null;
    target.walletLibCopyAddr = null;
    target.walletCollectionBg = null;
    target.walletLibTitleLogout = null;

    // Removing the listeners releases their hold on the activity through the captured target.
    walletLibTitleLeftView.setOnClickListener(null);
    walletLibTitleLeftView = null;
    copyAddrView.setOnClickListener(null);
    copyAddrView = null;
  }
}

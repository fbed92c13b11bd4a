/*
 * Connects ExchangeUsdtActivity's annotated view fields and its onViewClicked handler to the
 * inflated layout, then releases them on unbind. The constructor looks up each required view by
 * id, casts it to the field's type, and gives the title-left and confirm views a debouncing click
 * listener that forwards to onViewClicked. It keeps those two views so that unbind can detach
 * their listeners. unbind nulls every field and may run only once.
 */
package com.minotix.super3ds.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class ExchangeUsdtActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null once unbind has run, which is how a repeated unbind is detected.
   */
  private ExchangeUsdtActivity target;

  private View walletLibTitleLeftView;

  private View confirmView;

  @UiThread
  public ExchangeUsdtActivity_ViewBinding(ExchangeUsdtActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeUsdtActivity_ViewBinding(final ExchangeUsdtActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft' and method 'onViewClicked'");
    target.walletLibTitleLeft = Utils.castView(view, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft'", LinearLayout.class);
    walletLibTitleLeftView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, on top of the AntiShake check inside
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ethNumber = Utils.findRequiredViewAsType(source, R.id.eth_number, "field 'ethNumber'", EditText.class);
    target.acandyNumber = Utils.findRequiredViewAsType(source, R.id.acandy_number, "field 'acandyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exchangeImg = Utils.findRequiredViewAsType(source, R.id.exchange_img, "field 'exchangeImg'", ImageView.class);
    target.walletLibTitleCenter = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_center, "field 'walletLibTitleCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeUsdtActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletLibTitleLeft = null;
    target.ethNumber = null;
    target.acandyNumber = null;
    target.confirm = null;
    target.exchangeImg = null;
    target.walletLibTitleCenter = null;

    // Detaching the listeners drops their reference to the activity held by the anonymous classes.
    walletLibTitleLeftView.setOnClickListener(null);
    walletLibTitleLeftView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

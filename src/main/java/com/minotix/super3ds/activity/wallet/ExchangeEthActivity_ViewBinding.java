/*
 * Binds ExchangeEthActivity's title, input, preview, button and image views by id from a root
 * view. The back area and the confirm button both get debounced listeners that pass the clicked
 * view to onViewClicked, which tells them apart by id. unbind nulls every field it set and removes
 * both listeners, throwing if the binding was already cleared.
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

public class ExchangeEthActivity_ViewBinding implements Unbinder {
  private ExchangeEthActivity target;

  /**
   * Together with confirmSource, keeps the clickable views so unbind can detach their listeners
   * once the activity fields are null.
   */
  private View walletLibTitleLeftSource;

  private View confirmSource;

  @UiThread
  public ExchangeEthActivity_ViewBinding(ExchangeEthActivity target) {
    // Uses the window's decor view as the search root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeEthActivity_ViewBinding(final ExchangeEthActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if wallet_lib_title_left is missing; castView then requires the
    // view to be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft' and method 'onViewClicked'");
    target.walletLibTitleLeft = Utils.castView(view, R.id.wallet_lib_title_left, "field 'walletLibTitleLeft'", LinearLayout.class);
    walletLibTitleLeftSource = view;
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
    confirmSource = view;
    // Uses the same debounced forwarding as the back area, so both clicks reach one method with
    // the clicked view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exchangeImg = Utils.findRequiredViewAsType(source, R.id.exchange_img, "field 'exchangeImg'", ImageView.class);
    target.exchangeBg = Utils.findRequiredViewAsType(source, R.id.exchange_bg, "field 'exchangeBg'", ImageView.class);
    target.walletLibTitleCenter = Utils.findRequiredViewAsType(source, R.id.wallet_lib_title_center, "field 'walletLibTitleCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeEthActivity target = this.target;
    // Throws on a second call, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletLibTitleLeft = null;
    target.ethNumber = null;
    target.acandyNumber = null;
    target.confirm = null;
    target.exchangeImg = null;
    target.exchangeBg = null;
    target.walletLibTitleCenter = null;

    // Removing the listeners releases the anonymous classes, which hold the activity through the
    // final target parameter.
    walletLibTitleLeftSource.setOnClickListener(null);
    walletLibTitleLeftSource = null;
    confirmSource.setOnClickListener(null);
    confirmSource = null;
  }
}

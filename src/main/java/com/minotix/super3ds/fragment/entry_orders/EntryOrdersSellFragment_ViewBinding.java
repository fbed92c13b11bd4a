/*
 * Connects EntryOrdersSellFragment's view fields to the views with matching ids under the given
 * root, and sends clicks on six of them to its onViewClicked. The constructor looks up each view
 * and casts it to the field's type. For clickable views it also keeps the view in a field and
 * attaches a listener. unbind reverses this by nulling the target's fields and detaching those
 * listeners, after which the fragment's view fields are null.
 */
package com.minotix.super3ds.fragment.entry_orders;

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

public class EntryOrdersSellFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fragment's fields; it is set to null there to mark the
   * binding as cleared.
   */
  private EntryOrdersSellFragment target;

  /**
   * The six View fields exist only so that unbind can detach the listeners attached in the
   * constructor.
   */
  private View view2131230843;

  private View view2131231055;

  private View view2131230955;

  private View view2131230828;

  private View view2131231798;

  private View view2131230860;

  @UiThread
  public EntryOrdersSellFragment_ViewBinding(final EntryOrdersSellFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source, and the cast throws if the view is not
    // of the field's type. The quoted text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.apply_amount, "field 'applyAmount' and method 'onViewClicked'");
    target.applyAmount = Utils.castView(view, R.id.apply_amount, "field 'applyAmount'", TextView.class);
    view2131230843 = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, then passes the clicked view
    // itself to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eth_tv, "field 'ethTv' and method 'onViewClicked'");
    target.ethTv = Utils.castView(view, R.id.eth_tv, "field 'ethTv'", TextView.class);
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no reference to them
    // is kept here.
    target.inputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'inputNumber'", EditText.class);
    target.saleType = Utils.findRequiredViewAsType(source, R.id.sale_type, "field 'saleType'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.minPrice = Utils.findRequiredViewAsType(source, R.id.min_price, "field 'minPrice'", EditText.class);
    target.maxPrice = Utils.findRequiredViewAsType(source, R.id.max_price, "field 'maxPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aliPayImg = Utils.findRequiredViewAsType(source, R.id.ali_pay_img, "field 'aliPayImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ali_pay, "field 'aliPay' and method 'onViewClicked'");
    target.aliPay = Utils.castView(view, R.id.ali_pay, "field 'aliPay'", LinearLayout.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixinPayImg = Utils.findRequiredViewAsType(source, R.id.weixin_pay_img, "field 'weixinPayImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.weixin_pay, "field 'weixinPay' and method 'onViewClicked'");
    target.weixinPay = Utils.castView(view, R.id.weixin_pay, "field 'weixinPay'", LinearLayout.class);
    view2131231798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankPayImg = Utils.findRequiredViewAsType(source, R.id.bank_pay_img, "field 'bankPayImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bank_pay, "field 'bankPay' and method 'onViewClicked'");
    target.bankPay = Utils.castView(view, R.id.bank_pay, "field 'bankPay'", LinearLayout.class);
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payAwayLayout = Utils.findRequiredViewAsType(source, R.id.pay_away_layout, "field 'payAwayLayout'", LinearLayout.class);
  }

  /**
   * Nulling this.target first makes a second call throw instead of clearing twice. After this, the
   * fragment's view fields are null, so it must not touch them.
   */
  @Override
  @CallSuper
  public void unbind() {
    EntryOrdersSellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyAmount = null;
    target.ethTv = null;
    target.inputNumber = null;
    target.saleType = null;
    target.price = null;
    target.minPrice = null;
    target.maxPrice = null;
    target.confirm = null;
    target.aliPayImg = null;
    target.aliPay = null;
    target.weixinPayImg = null;
    target.weixinPay = null;
    target.bankPayImg = null;
    target.bankPay = null;
    target.payAwayLayout = null;

    // Each listener captures target, so detaching them stops the views from keeping the fragment
    // reachable.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131231798.setOnClickListener(null);
    view2131231798 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
  }
}

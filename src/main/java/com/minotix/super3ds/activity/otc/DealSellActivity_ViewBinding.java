/*
 * Binds DealSellActivity's eighteen view fields to views found under a root View and sends clicks
 * on seven of them (finish, sellAll, cancle, confirm, aliPay, weixinPay, bankPay) to the one
 * target.onViewClicked. The constructor looks up each id, checks its type, writes it into the
 * activity, and keeps each clickable view in its own field. Those fields let unbind detach the
 * listeners later. Binding must run on the UI thread once the activity's layout is in place,
 * because lookups fail on a missing id. unbind may run only once.
 */
package com.minotix.super3ds.activity.otc;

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

public class DealSellActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private DealSellActivity target;

  /**
   * Each clickable view is kept in its own field only so unbind can clear its click listener. It
   * is non-null from construction until unbind.
   */
  private View view2131231073;

  private View view2131231496;

  private View view2131230913;

  private View view2131230955;

  private View view2131230828;

  private View view2131231798;

  private View view2131230860;

  @UiThread
  public DealSellActivity_ViewBinding(DealSellActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealSellActivity_ViewBinding(final DealSellActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is absent, so
    // the field is never left null. castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", LinearLayout.class);
    view2131231073 = view;
    // DebouncingOnClickListener drops a click that comes right after one it just handled.
    // Otherwise it passes the clicked view to the shared handler, which tells the seven views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one step.
    target.allAmount = Utils.findRequiredViewAsType(source, R.id.all_amount, "field 'allAmount'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.limitPrice = Utils.findRequiredViewAsType(source, R.id.limit_price, "field 'limitPrice'", TextView.class);
    target.inputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'inputNumber'", EditText.class);
    target.saleType = Utils.findRequiredViewAsType(source, R.id.sale_type, "field 'saleType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sell_all, "field 'sellAll' and method 'onViewClicked'");
    target.sellAll = Utils.castView(view, R.id.sell_all, "field 'sellAll'", TextView.class);
    view2131231496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sellPrice = Utils.findRequiredViewAsType(source, R.id.sell_price, "field 'sellPrice'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    // cancle and confirm are Buttons and go to the same onViewClicked as the other five clickable
    // views.
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", Button.class);
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each payment option pairs an ImageView with a LinearLayout, and only the LinearLayout gets a
    // click listener.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DealSellActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.finish = null;
    target.allAmount = null;
    target.price = null;
    target.limitPrice = null;
    target.inputNumber = null;
    target.saleType = null;
    target.sellAll = null;
    target.sellPrice = null;
    target.title = null;
    target.inputPassword = null;
    target.cancle = null;
    target.confirm = null;
    target.aliPayImg = null;
    target.aliPay = null;
    target.weixinPayImg = null;
    target.weixinPay = null;
    target.bankPayImg = null;
    target.bankPay = null;

    // Each anonymous listener captures the activity, so clearing the listeners stops these views
    // from holding it. The stored view references are dropped only after their listeners are
    // removed.
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231496.setOnClickListener(null);
    view2131231496 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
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

/*
 * Connects HangqingFragment's layout to its fields. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it. For the five clickable views it also installs a
 * debouncing listener that forwards to onViewClicked, and keeps each of those views in its own
 * field. unbind nulls every view field on the fragment, detaches those listeners, and works only
 * once per binding.
 */
package com.minotix.super3ds.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.MarqueeView;

public class HangqingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private HangqingFragment target;

  /**
   * Clickable views kept only so unbind can remove their click listeners; each one is assigned
   * right after its lookup in the constructor.
   */
  private View view2131231000;

  private View view2131231156;

  private View view2131231352;

  private View view2131231062;

  private View view2131231111;

  @UiThread
  public HangqingFragment_ViewBinding(final HangqingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // a missing id surfaces at bind time with the field and method named.
    view = Utils.findRequiredView(source, R.id.defult_icon, "field 'defultIcon' and method 'onViewClicked'");
    target.defultIcon = Utils.castView(view, R.id.defult_icon, "field 'defultIcon'", ImageView.class);
    view2131231000 = view;
    // A debouncing listener keeps rapid repeat taps from reaching onViewClicked more than once;
    // the clicked view is passed on so the switch can tell the targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers need only a typed lookup, so no reference is kept for unbind.
    target.topRela = Utils.findRequiredViewAsType(source, R.id.top_rela, "field 'topRela'", RelativeLayout.class);
    target.hengRecyview = Utils.findRequiredViewAsType(source, R.id.heng_recyview, "field 'hengRecyview'", RecyclerView.class);
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", MarqueeView.class);
    target.messageLinner = Utils.findRequiredViewAsType(source, R.id.message_linner, "field 'messageLinner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.invite_rela, "field 'inviteRela' and method 'onViewClicked'");
    target.inviteRela = Utils.castView(view, R.id.invite_rela, "field 'inviteRela'", RelativeLayout.class);
    view2131231156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otc_rela, "field 'otcRela' and method 'onViewClicked'");
    target.otcRela = Utils.castView(view, R.id.otc_rela, "field 'otcRela'", RelativeLayout.class);
    view2131231352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_rela, "field 'exchangeRela' and method 'onViewClicked'");
    target.exchangeRela = Utils.castView(view, R.id.exchange_rela, "field 'exchangeRela'", RelativeLayout.class);
    view2131231062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hangqing_linear, "field 'hangqingLinear' and method 'onViewClicked'");
    target.hangqingLinear = Utils.castView(view, R.id.hangqing_linear, "field 'hangqingLinear'", LinearLayout.class);
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bizhongRela = Utils.findRequiredViewAsType(source, R.id.bizhong_rela, "field 'bizhongRela'", RelativeLayout.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HangqingFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be released while the
    // fragment object lives on.
    target.defultIcon = null;
    target.topRela = null;
    target.hengRecyview = null;
    target.noticeView = null;
    target.messageLinner = null;
    target.inviteRela = null;
    target.otcRela = null;
    target.exchangeRela = null;
    target.hangqingLinear = null;
    target.bizhongRela = null;
    target.recyview = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
    view2131231156.setOnClickListener(null);
    view2131231156 = null;
    view2131231352.setOnClickListener(null);
    view2131231352 = null;
    view2131231062.setOnClickListener(null);
    view2131231062 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
  }
}

/*
 * Connects CommitActivity's view fields to the views found by id under a root view and routes
 * clicks on the back button, the address row and the submit row to onViewClicked through
 * debouncing listeners. The one-argument constructor uses the activity window's decor view as that
 * root. unbind nulls every bound field and detaches the three listeners. It may run only once; a
 * second call throws IllegalStateException.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.utils.RoundImageView;

public class CommitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the guard against unbinding twice.
   */
  private CommitActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View titlebarLeftView;
  private View addressRelaView;
  private View submitRelaView;

  @UiThread
  public CommitActivity_ViewBinding(CommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitActivity_ViewBinding(final CommitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.shop_imageview = Utils.findRequiredViewAsType(source, R.id.shop_imageview, "field 'shop_imageview'", RoundImageView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.price_textview = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'price_textview'", TextView.class);
    target.yuanjia_textview = Utils.findRequiredViewAsType(source, R.id.yuanjia_textview, "field 'yuanjia_textview'", TextView.class);
    target.suodeishui_textview = Utils.findRequiredViewAsType(source, R.id.suodeishui_textview, "field 'suodeishui_textview'", TextView.class);
    target.yunfei_textview = Utils.findRequiredViewAsType(source, R.id.yunfei_textview, "field 'yunfei_textview'", TextView.class);
    target.shiji_zhifu_textview1 = Utils.findRequiredViewAsType(source, R.id.shiji_zhifu_textview1, "field 'shiji_zhifu_textview1'", TextView.class);
    target.name_textview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'name_textview'", TextView.class);
    target.phone_textview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phone_textview'", TextView.class);
    target.details_textview = Utils.findRequiredViewAsType(source, R.id.details_textview, "field 'details_textview'", TextView.class);
    target.rela_name = Utils.findRequiredViewAsType(source, R.id.rela_name, "field 'rela_name'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.titlebar_left, "method 'onViewClicked'");
    titlebarLeftView = view;
    // A DebouncingOnClickListener ignores repeat clicks that come in quick succession, so one tap
    // cannot start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_rela, "method 'onViewClicked'");
    addressRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_rela, "method 'onViewClicked'");
    submitRelaView = view;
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
    CommitActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails fast instead of dereferencing
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarCenter = null;
    target.shop_imageview = null;
    target.title_name = null;
    target.price_textview = null;
    target.yuanjia_textview = null;
    target.suodeishui_textview = null;
    target.yunfei_textview = null;
    target.shiji_zhifu_textview1 = null;
    target.name_textview = null;
    target.phone_textview = null;
    target.details_textview = null;
    target.rela_name = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
    addressRelaView.setOnClickListener(null);
    addressRelaView = null;
    submitRelaView.setOnClickListener(null);
    submitRelaView = null;
  }
}

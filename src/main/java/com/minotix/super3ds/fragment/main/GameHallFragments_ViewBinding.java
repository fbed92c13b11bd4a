/*
 * Connects a GameHallFragments instance to its inflated view. For each of the six tiles, the
 * constructor finds the view by id, checks that it is a RelativeLayout, stores it in the
 * fragment's field and in a private field here, and attaches a debounced listener that forwards
 * the tap to onViewClicked. unbind reverses every step and may be called only once.
 */
package com.minotix.super3ds.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class GameHallFragments_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this field the marker that bindings are already
   * cleared.
   */
  private GameHallFragments target;

  /**
   * This field and the five like it keep each tile after the fragment's fields are nulled, so that
   * unbind can still detach the tile's listener.
   */
  private View view3611;

  private View view3609;

  private View view4015;

  private View view3610;

  private View view10e7;

  private View view3619;

  @UiThread
  public GameHallFragments_ViewBinding(final GameHallFragments target, View source) {
    this.target = target;

    View view;
    // Fails immediately if the id is missing from the layout; the text names the field and method
    // that need the view, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.honghei_rela, "field 'hongheiRela' and method 'onViewClicked'");
    // Checks that the view is a RelativeLayout before it is assigned to the fragment's typed
    // field.
    target.hongheiRela = Utils.castView(view, R.id.honghei_rela, "field 'hongheiRela'", RelativeLayout.class);
    view3611 = view;
    // The debounced listener drops a rapid repeat tap, so a double tap does not run onViewClicked
    // twice, which could start a game twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen sequence repeats for each remaining tile; the order
    // does not matter because each uses its own id and field.
    view = Utils.findRequiredView(source, R.id.suanli_rela, "field 'suanliRela' and method 'onViewClicked'");
    target.suanliRela = Utils.castView(view, R.id.suanli_rela, "field 'suanliRela'", RelativeLayout.class);
    view3609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bairenniuniu_rela, "field 'bairenniuniuRela' and method 'onViewClicked'");
    target.bairenniuniuRela = Utils.castView(view, R.id.bairenniuniu_rela, "field 'bairenniuniuRela'", RelativeLayout.class);
    view4015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.erba_rela, "field 'erbaRela' and method 'onViewClicked'");
    target.erbaRela = Utils.castView(view, R.id.erba_rela, "field 'erbaRela'", RelativeLayout.class);
    view3610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baijiale_rela, "field 'baijialeRela' and method 'onViewClicked'");
    target.baijialeRela = Utils.castView(view, R.id.baijiale_rela, "field 'baijialeRela'", RelativeLayout.class);
    view10e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doudizhu_rela, "field 'doudizhuRela' and method 'onViewClicked'");
    target.doudizhuRela = Utils.castView(view, R.id.doudizhu_rela, "field 'doudizhuRela'", RelativeLayout.class);
    view3619 = view;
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
    GameHallFragments target = this.target;
    // A second unbind reaches this line with target already null and throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other field, so a failure later in this method still leaves
    // the binding marked as cleared.
    this.target = null;

    // Nulling the fragment's fields drops its references to views that are being torn down.
    target.hongheiRela = null;
    target.suanliRela = null;
    target.bairenniuniuRela = null;
    target.erbaRela = null;
    target.baijialeRela = null;
    target.doudizhuRela = null;

    // Each listener is removed before its reference is dropped, so the tile no longer holds a
    // listener that points back at the fragment.
    view3611.setOnClickListener(null);
    view3611 = null;
    view3609.setOnClickListener(null);
    view3609 = null;
    view4015.setOnClickListener(null);
    view4015 = null;
    view3610.setOnClickListener(null);
    view3610 = null;
    view10e7.setOnClickListener(null);
    view10e7 = null;
    view3619.setOnClickListener(null);
    view3619 = null;
  }
}

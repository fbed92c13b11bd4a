/*
 * Wires views from an inflated layout into fields of BonusssFragment and routes clicks on eight of
 * them to its single onViewClicked(View) method. The constructor looks up each view by id in
 * source, checks its type and assigns it to the fragment. For each clickable view it also keeps
 * the raw View in a private field and installs a debouncing listener. unbind() reverses all of
 * this: it clears the target, nulls the 22 fragment fields and then detaches the eight listeners.
 * Binding runs on the UI thread, and unbind() may run once; a second call throws.
 */
package com.minotix.super3ds.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class BonusssFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is null after unbind(), and that null is how a repeated
   * unbind is detected.
   */
  private BonusssFragment target;

  /**
   * Raw clickable view kept so unbind() can remove its listener. The other seven View fields below
   * do the same for their own ids.
   */
  private View ethAllLayoutView;

  private View suocangBttcView;

  private View kuotouJiesuoView;

  private View lichengJiesuoView;

  private View jiesuoAllPlayView;

  private View yaoshiAllTouruView;

  private View yaoshiAllFenhongView;

  private View haoyouImageviewView;

  @UiThread
  public BonusssFragment_ViewBinding(final BonusssFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast and its
    // listener registration.
    View view;
    target.ethAllBg = Utils.findRequiredViewAsType(source, R.id.eth_all_bg, "field 'ethAllBg'", ImageView.class);
    target.ethAll = Utils.findRequiredViewAsType(source, R.id.eth_all, "field 'ethAll'", TextView.class);
    // Clickable views are fetched untyped first because the same object is needed three ways: cast
    // into the fragment field, stored for unbind(), and given a listener.
    view = Utils.findRequiredView(source, R.id.eth_all_layout, "field 'ethAllLayout' and method 'onViewClicked'");
    target.ethAllLayout = Utils.castView(view, R.id.eth_all_layout, "field 'ethAllLayout'", RelativeLayout.class);
    ethAllLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks. That enable flag is shared by all such listeners, so two near-simultaneous taps on
    // different views deliver only one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same method and pass the tapped view, so onViewClicked must
        // tell them apart from that view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    // This block and the five after it repeat one pattern: an image and a text view bound as plain
    // fields, then a RelativeLayout row made clickable.
    target.suocangItem = Utils.findRequiredViewAsType(source, R.id.suocang_item, "field 'suocangItem'", ImageView.class);
    target.suocangTextview = Utils.findRequiredViewAsType(source, R.id.suocang_textview, "field 'suocangTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.suocang_bttc, "field 'suocangBttc' and method 'onViewClicked'");
    target.suocangBttc = Utils.castView(view, R.id.suocang_bttc, "field 'suocangBttc'", RelativeLayout.class);
    suocangBttcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.kongtoujiesuoItem = Utils.findRequiredViewAsType(source, R.id.kongtoujiesuo_item, "field 'kongtoujiesuoItem'", ImageView.class);
    target.kongtuojiesuoTextview = Utils.findRequiredViewAsType(source, R.id.kongtuojiesuo_textview, "field 'kongtuojiesuoTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kuotou_jiesuo, "field 'kuotouJiesuo' and method 'onViewClicked'");
    target.kuotouJiesuo = Utils.castView(view, R.id.kuotou_jiesuo, "field 'kuotouJiesuo'", RelativeLayout.class);
    kuotouJiesuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lichengjiesuoItem = Utils.findRequiredViewAsType(source, R.id.lichengjiesuo_item, "field 'lichengjiesuoItem'", ImageView.class);
    target.lichengjiesuoTextview = Utils.findRequiredViewAsType(source, R.id.lichengjiesuo_textview, "field 'lichengjiesuoTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.licheng_jiesuo, "field 'lichengJiesuo' and method 'onViewClicked'");
    target.lichengJiesuo = Utils.castView(view, R.id.licheng_jiesuo, "field 'lichengJiesuo'", RelativeLayout.class);
    lichengJiesuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.jiesuoAllPlayItem = Utils.findRequiredViewAsType(source, R.id.jiesuo_all_play_item, "field 'jiesuoAllPlayItem'", ImageView.class);
    target.jiesuoAllPlayTextview = Utils.findRequiredViewAsType(source, R.id.jiesuo_all_play_textview, "field 'jiesuoAllPlayTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiesuo_all_play, "field 'jiesuoAllPlay' and method 'onViewClicked'");
    target.jiesuoAllPlay = Utils.castView(view, R.id.jiesuo_all_play, "field 'jiesuoAllPlay'", RelativeLayout.class);
    jiesuoAllPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.yaoshiAllTouruItem = Utils.findRequiredViewAsType(source, R.id.yaoshi_all_touru_item, "field 'yaoshiAllTouruItem'", ImageView.class);
    target.yaoshiAllTouruTextview = Utils.findRequiredViewAsType(source, R.id.yaoshi_all_touru_textview, "field 'yaoshiAllTouruTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yaoshi_all_touru, "field 'yaoshiAllTouru' and method 'onViewClicked'");
    target.yaoshiAllTouru = Utils.castView(view, R.id.yaoshi_all_touru, "field 'yaoshiAllTouru'", RelativeLayout.class);
    yaoshiAllTouruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.yaoshiAllFenhongItem = Utils.findRequiredViewAsType(source, R.id.yaoshi_all_fenhong_item, "field 'yaoshiAllFenhongItem'", ImageView.class);
    target.yaoshiFenhongTextview = Utils.findRequiredViewAsType(source, R.id.yaoshi_fenhong_textview, "field 'yaoshiFenhongTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yaoshi_all_fenhong, "field 'yaoshiAllFenhong' and method 'onViewClicked'");
    target.yaoshiAllFenhong = Utils.castView(view, R.id.yaoshi_all_fenhong, "field 'yaoshiAllFenhong'", RelativeLayout.class);
    yaoshiAllFenhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unlike the rows above, this clickable view has no paired image or text. It is cast to
    // ImageView, so a layout that turns it into another widget fails the cast.
    view = Utils.findRequiredView(source, R.id.haoyou_imageview, "field 'haoyouImageview' and method 'onViewClicked'");
    target.haoyouImageview = Utils.castView(view, R.id.haoyou_imageview, "field 'haoyouImageview'", ImageView.class);
    haoyouImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the fragment's own fields are.
    BonusssFragment target = this.target;
    // The first call leaves this.target null, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view hierarchy. Fragment code
    // that reads them after unbind() gets null.
    target.ethAllBg = null;
    target.ethAll = null;
    target.ethAllLayout = null;
    target.suocangItem = null;
    target.suocangTextview = null;
    target.suocangBttc = null;
    target.kongtoujiesuoItem = null;
    target.kongtuojiesuoTextview = null;
    target.kuotouJiesuo = null;
    target.lichengjiesuoItem = null;
    target.lichengjiesuoTextview = null;
    target.lichengJiesuo = null;
    target.jiesuoAllPlayItem = null;
    target.jiesuoAllPlayTextview = null;
    target.jiesuoAllPlay = null;
    target.yaoshiAllTouruItem = null;
    target.yaoshiAllTouruTextview = null;
    target.yaoshiAllTouru = null;
    target.yaoshiAllFenhongItem = null;
    target.yaoshiFenhongTextview = null;
    target.yaoshiAllFenhong = null;
    target.haoyouImageview = null;

    // Listeners are removed through the stored View fields, not the fragment fields just nulled,
    // so the views no longer hold listeners that call into the fragment.
    ethAllLayoutView.setOnClickListener(null);
    ethAllLayoutView = null;
    suocangBttcView.setOnClickListener(null);
    suocangBttcView = null;
    kuotouJiesuoView.setOnClickListener(null);
    kuotouJiesuoView = null;
    lichengJiesuoView.setOnClickListener(null);
    lichengJiesuoView = null;
    jiesuoAllPlayView.setOnClickListener(null);
    jiesuoAllPlayView = null;
    yaoshiAllTouruView.setOnClickListener(null);
    yaoshiAllTouruView = null;
    yaoshiAllFenhongView.setOnClickListener(null);
    yaoshiAllFenhongView = null;
    haoyouImageviewView.setOnClickListener(null);
    haoyouImageviewView = null;
  }
}

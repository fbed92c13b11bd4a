/*
 * Connects a CardActivitys screen to its layout in the Butter Knife manner. The constructor looks
 * up each view by resource id under a root view and stores it into the activity's fields. It also
 * hooks nine clickable views to the activity's single onViewClicked(View) handler through
 * debouncing listeners. The binding keeps its own references to those nine views, so unbind() can
 * detach their listeners after it has cleared the activity fields through the stored target.
 * Construction needs the layout to be in place already, and unbind() may run once per binding; a
 * second call throws.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class CardActivitys_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CardActivitys target;

  /**
   * References to the clicked views are held here rather than read back from the activity, so
   * removing listeners in unbind() does not depend on the activity fields, which are nulled first;
   * lingquRelaView has no activity field at all.
   */
  private View aiqiyiRelaView;
  private View youkushipinRelaView;
  private View ximalayaRelaView;
  private View tengxunRelaView;
  private View titlebarLeftView;
  private View addressTextviewView;
  private View suanliTwoRelaView;
  private View suanliOneRelaView;
  private View lingquRelaView;

  @UiThread
  public CardActivitys_ViewBinding(CardActivitys target) {
    // Searches from the window's decor view, so any id in the activity's whole view tree can be
    // found; getWindow() must already hold the inflated content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an IllegalStateException naming the quoted field when the id is absent
   * from source or the view has another type, so a layout that drops or retypes one of these ids
   * fails here rather than later.
   */
  @UiThread
  public CardActivitys_ViewBinding(final CardActivitys target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable lookup; after each block it has been copied into
    // the matching *View field.
    View view;
    target.onwRela = Utils.findRequiredViewAsType(source, R.id.onw_rela, "field 'onwRela'", RelativeLayout.class);
    target.twoRela = Utils.findRequiredViewAsType(source, R.id.two_rela, "field 'twoRela'", RelativeLayout.class);
    target.threeHuiyuanTextview = Utils.findRequiredViewAsType(source, R.id.three_huiyuan_textview, "field 'threeHuiyuanTextview'", TextView.class);
    target.threeHuiyuanTextview1 = Utils.findRequiredViewAsType(source, R.id.three_huiyuan_textview1, "field 'threeHuiyuanTextview1'", TextView.class);
    target.aiyiqiTextview = Utils.findRequiredViewAsType(source, R.id.aiyiqi_textview, "field 'aiyiqiTextview'", TextView.class);
    // Clickable ids use findRequiredView plus castView instead of findRequiredViewAsType, so the
    // same View object can both be stored in the activity and get a listener; the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.aiqiyi_rela, "field 'aiqiyiRela' and method 'onViewClicked'");
    target.aiqiyiRela = Utils.castView(view, R.id.aiqiyi_rela, "field 'aiqiyiRela'", RelativeLayout.class);
    aiqiyiRelaView = view;
    // Each clickable view gets its own DebouncingOnClickListener, and all of them forward to the
    // same onViewClicked, passing the clicked view so the activity can tell the sources apart; a
    // click arriving before the reset posted by the previous click has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.youkushipinTextview = Utils.findRequiredViewAsType(source, R.id.youkushipin_textview, "field 'youkushipinTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.youkushipin_rela, "field 'youkushipinRela' and method 'onViewClicked'");
    target.youkushipinRela = Utils.castView(view, R.id.youkushipin_rela, "field 'youkushipinRela'", RelativeLayout.class);
    youkushipinRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ximalayaTextview = Utils.findRequiredViewAsType(source, R.id.ximalaya_textview, "field 'ximalayaTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ximalaya_rela, "field 'ximalayaRela' and method 'onViewClicked'");
    target.ximalayaRela = Utils.castView(view, R.id.ximalaya_rela, "field 'ximalayaRela'", RelativeLayout.class);
    ximalayaRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tengxunTextview = Utils.findRequiredViewAsType(source, R.id.tengxun_textview, "field 'tengxunTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tengxun_rela, "field 'tengxunRela' and method 'onViewClicked'");
    target.tengxunRela = Utils.castView(view, R.id.tengxun_rela, "field 'tengxunRela'", RelativeLayout.class);
    tengxunRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threeRela = Utils.findRequiredViewAsType(source, R.id.three_rela, "field 'threeRela'", RelativeLayout.class);
    target.fiveRela = Utils.findRequiredViewAsType(source, R.id.five_rela, "field 'fiveRela'", RelativeLayout.class);
    // The title-bar area is cast to LinearLayout, unlike the RelativeLayout rows, and castView
    // checks that type.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yaoqingmaEdit = Utils.findRequiredViewAsType(source, R.id.yaoqingma_edit, "field 'yaoqingmaEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.cardEdit = Utils.findRequiredViewAsType(source, R.id.card_edit, "field 'cardEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    // Unlike the EditText inputs around it, this id is bound as a clickable TextView.
    view = Utils.findRequiredView(source, R.id.address_textview, "field 'addressTextview' and method 'onViewClicked'");
    target.addressTextview = Utils.castView(view, R.id.address_textview, "field 'addressTextview'", TextView.class);
    addressTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adressDetailsEdit = Utils.findRequiredViewAsType(source, R.id.adress_details_edit, "field 'adressDetailsEdit'", EditText.class);
    target.free_rela = Utils.findRequiredViewAsType(source, R.id.free_rela, "field 'free_rela'", RelativeLayout.class);
    target.two_nine_textview = Utils.findRequiredViewAsType(source, R.id.two_nine_textview, "field 'two_nine_textview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.suanli_two_rela, "field 'suanli_two_rela' and method 'onViewClicked'");
    target.suanli_two_rela = Utils.castView(view, R.id.suanli_two_rela, "field 'suanli_two_rela'", RelativeLayout.class);
    suanliTwoRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suanli_one_rela, "field 'suanli_one_rela' and method 'onViewClicked'");
    target.suanli_one_rela = Utils.castView(view, R.id.suanli_one_rela, "field 'suanli_one_rela'", RelativeLayout.class);
    suanliOneRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.suanli_two_textview = Utils.findRequiredViewAsType(source, R.id.suanli_two_textview, "field 'suanli_two_textview'", TextView.class);
    target.suanli_one_textview = Utils.findRequiredViewAsType(source, R.id.suanli_one_textview, "field 'suanli_one_textview'", TextView.class);
    target.suanli_two_textviews = Utils.findRequiredViewAsType(source, R.id.suanli_two_textviews, "field 'suanli_two_textviews'", TextView.class);
    target.two_nine_rela = Utils.findRequiredViewAsType(source, R.id.two_nine_rela, "field 'two_nine_rela'", RelativeLayout.class);
    target.four_rela = Utils.findRequiredViewAsType(source, R.id.four_rela, "field 'four_rela'", RelativeLayout.class);
    // Only the click handler is bound for this id: no activity field receives the view, so the
    // description omits a field name and unbind() only removes its listener.
    view = Utils.findRequiredView(source, R.id.lingqu_rela, "method 'onViewClicked'");
    lingquRelaView = view;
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
    CardActivitys target = this.target;
    // A second call finds target already null and throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so the binding no longer references the activity; the local
    // copy is still used for the remaining steps.
    this.target = null;

    // Releases the activity's view references, so any code in CardActivitys that reads these
    // fields after unbind() sees null.
    target.onwRela = null;
    target.twoRela = null;
    target.threeHuiyuanTextview = null;
    target.threeHuiyuanTextview1 = null;
    target.aiyiqiTextview = null;
    target.aiqiyiRela = null;
    target.youkushipinTextview = null;
    target.youkushipinRela = null;
    target.ximalayaTextview = null;
    target.ximalayaRela = null;
    target.tengxunTextview = null;
    target.tengxunRela = null;
    target.threeRela = null;
    target.fiveRela = null;
    target.titlebarLeft = null;
    target.yaoqingmaEdit = null;
    target.nameEdit = null;
    target.cardEdit = null;
    target.phoneEdit = null;
    target.addressTextview = null;
    target.adressDetailsEdit = null;
    target.free_rela = null;
    target.two_nine_textview = null;
    target.suanli_two_rela = null;
    target.suanli_one_rela = null;
    target.suanli_two_textview = null;
    target.suanli_one_textview = null;
    target.suanli_two_textviews = null;
    target.two_nine_rela = null;
    target.four_rela = null;

    // The anonymous listeners capture target, so removing them breaks the link from each view back
    // to the activity; each held view reference is then nulled as well.
    aiqiyiRelaView.setOnClickListener(null);
    aiqiyiRelaView = null;
    youkushipinRelaView.setOnClickListener(null);
    youkushipinRelaView = null;
    ximalayaRelaView.setOnClickListener(null);
    ximalayaRelaView = null;
    tengxunRelaView.setOnClickListener(null);
    tengxunRelaView = null;
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
    addressTextviewView.setOnClickListener(null);
    addressTextviewView = null;
    suanliTwoRelaView.setOnClickListener(null);
    suanliTwoRelaView = null;
    suanliOneRelaView.setOnClickListener(null);
    suanliOneRelaView = null;
    lingquRelaView.setOnClickListener(null);
    lingquRelaView = null;
  }
}

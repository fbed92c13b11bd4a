/*
 * Binds MainActivity's view fields to the views with matching ids and sends clicks on eighteen
 * views to target.onViewClicked, passing the clicked view so one method can tell them apart by id.
 * Every lookup is required, so the constructor throws as soon as an id is missing or a view has
 * another type. The view* fields keep each clicked view so unbind can remove its listener. unbind
 * clears the activity's fields and may run only once.
 */
package com.minotix.super3ds.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private MainActivity target;

  /**
   * Each view* field holds a clicked view only so unbind can detach its listener; they are private
   * and read nowhere else.
   */
  private View viewTabOneLayout;

  private View viewTabTwoLayout;

  private View viewTabThreeLayout;

  private View viewTabFourLayout;

  private View viewTabFiveLayout;

  /**
   * The rows from here on that have no matching activity field are held only in these fields.
   */
  private View viewHangqingRela;

  private View viewJiesuoRela;

  private View viewDongtaiRela;

  private View viewVsRela;

  private View viewBaodanRela;

  private View viewUpdatePassword;

  private View viewShareRela;

  private View viewUpdateNameRela;

  private View viewAccountRela;

  private View viewFunsRela;

  private View viewCancleIcon;

  private View viewLogoutRela;

  private View viewJihuoRela;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as root, so lookups cover the whole content; called before
    // setContentView, the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // view is reused for every click target: found once, cast into the activity field when there
    // is one, kept in its view* field, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class; the quoted description only names the field in that message.
    target.fensi_textview = Utils.findRequiredViewAsType(source, R.id.fensi_textview, "field 'fensi_textview'", TextView.class);
    target.tuijianma_textview = Utils.findRequiredViewAsType(source, R.id.tuijianma_textview, "field 'tuijianma_textview'", TextView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    // The layout must hold a DrawerLayout under this id, or the activity fails here when it
    // starts.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.mainBg = Utils.findRequiredViewAsType(source, R.id.main_bg, "field 'mainBg'", ImageView.class);
    target.tabOneIcon = Utils.findRequiredViewAsType(source, R.id.tab_one_icon, "field 'tabOneIcon'", ImageView.class);
    target.tabOneTv = Utils.findRequiredViewAsType(source, R.id.tab_one_tv, "field 'tabOneTv'", TextView.class);
    target.tabTwoIcon = Utils.findRequiredViewAsType(source, R.id.tab_two_icon, "field 'tabTwoIcon'", ImageView.class);
    target.tabTwoTv = Utils.findRequiredViewAsType(source, R.id.tab_two_tv, "field 'tabTwoTv'", TextView.class);
    target.tabThreeIcon = Utils.findRequiredViewAsType(source, R.id.tab_three_icon, "field 'tabThreeIcon'", ImageView.class);
    target.tabThreeTv = Utils.findRequiredViewAsType(source, R.id.tab_three_tv, "field 'tabThreeTv'", TextView.class);
    target.tabFourIcon = Utils.findRequiredViewAsType(source, R.id.tab_four_icon, "field 'tabFourIcon'", ImageView.class);
    target.tabFourTv = Utils.findRequiredViewAsType(source, R.id.tab_four_tv, "field 'tabFourTv'", TextView.class);
    target.tabFiveIcon = Utils.findRequiredViewAsType(source, R.id.tab_five_icon, "field 'tabFiveIcon'", ImageView.class);
    target.tabFiveTv = Utils.findRequiredViewAsType(source, R.id.tab_five_tv, "field 'tabFiveTv'", TextView.class);
    target.hangqingIcon = Utils.findRequiredViewAsType(source, R.id.hangqing_icon, "field 'hangqingIcon'", ImageView.class);
    target.hangqingTextview = Utils.findRequiredViewAsType(source, R.id.hangqing_textview, "field 'hangqingTextview'", TextView.class);
    target.jiesuoIcon = Utils.findRequiredViewAsType(source, R.id.jiesuo_icon, "field 'jiesuoIcon'", ImageView.class);
    target.jiesuoTextview = Utils.findRequiredViewAsType(source, R.id.jiesuo_textview, "field 'jiesuoTextview'", TextView.class);
    target.tongtaiIcon = Utils.findRequiredViewAsType(source, R.id.tongtai_icon, "field 'tongtaiIcon'", ImageView.class);
    target.tongtaiTextview = Utils.findRequiredViewAsType(source, R.id.tongtai_textview, "field 'tongtaiTextview'", TextView.class);
    target.vsIcon = Utils.findRequiredViewAsType(source, R.id.vs_icon, "field 'vsIcon'", ImageView.class);
    target.vsTextview = Utils.findRequiredViewAsType(source, R.id.vs_textview, "field 'vsTextview'", TextView.class);
    target.baodan_icon = Utils.findRequiredViewAsType(source, R.id.baodan_icon, "field 'baodan_icon'", ImageView.class);
    target.baodan_textview = Utils.findRequiredViewAsType(source, R.id.baodan_textview, "field 'baodan_textview'", TextView.class);
    // main and mainContainer are the root and the container views; both are bound as plain fields
    // with no click handling.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
    // For a view that is both a field and a click target, findRequiredView fetches it once and
    // castView checks its type, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.tab_one_layout, "field 'tabOneLayout' and method 'onViewClicked'");
    target.tabOneLayout = Utils.castView(view, R.id.tab_one_layout, "field 'tabOneLayout'", RelativeLayout.class);
    viewTabOneLayout = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on the next main-thread
    // pass, and its enabled flag is shared by all such listeners, so a fast double tap on any of
    // these views calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so its id is what distinguishes the tab or row
        // that was hit.
        target.onViewClicked(p0);
      }
    });
    // Tabs two to five repeat the first tab's steps with their own ids and RelativeLayout fields.
    view = Utils.findRequiredView(source, R.id.tab_two_layout, "field 'tabTwoLayout' and method 'onViewClicked'");
    target.tabTwoLayout = Utils.castView(view, R.id.tab_two_layout, "field 'tabTwoLayout'", RelativeLayout.class);
    viewTabTwoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_three_layout, "field 'tabThreeLayout' and method 'onViewClicked'");
    target.tabThreeLayout = Utils.castView(view, R.id.tab_three_layout, "field 'tabThreeLayout'", RelativeLayout.class);
    viewTabThreeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_four_layout, "field 'tabFourLayout' and method 'onViewClicked'");
    target.tabFourLayout = Utils.castView(view, R.id.tab_four_layout, "field 'tabFourLayout'", RelativeLayout.class);
    viewTabFourLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_five_layout, "field 'tabFiveLayout' and method 'onViewClicked'");
    target.tabFiveLayout = Utils.castView(view, R.id.tab_five_layout, "field 'tabFiveLayout'", RelativeLayout.class);
    viewTabFiveLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only views skip castView, so any View type is accepted here; the description names
    // just the method for the error message.
    view = Utils.findRequiredView(source, R.id.hangqing_rela, "method 'onViewClicked'");
    viewHangqingRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiesuo_rela, "method 'onViewClicked'");
    viewJiesuoRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtai_rela, "method 'onViewClicked'");
    viewDongtaiRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vs_rela, "method 'onViewClicked'");
    viewVsRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // baodan_rela is both a click target and an activity field, so it gets the cast like the tabs.
    view = Utils.findRequiredView(source, R.id.baodan_rela, "field 'baodan_rela' and method 'onViewClicked'");
    target.baodan_rela = Utils.castView(view, R.id.baodan_rela, "field 'baodan_rela'", RelativeLayout.class);
    viewBaodanRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_password, "method 'onViewClicked'");
    viewUpdatePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rela, "method 'onViewClicked'");
    viewShareRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_name_rela, "method 'onViewClicked'");
    viewUpdateNameRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_rela, "method 'onViewClicked'");
    viewAccountRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.funs_rela, "method 'onViewClicked'");
    viewFunsRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_icon, "method 'onViewClicked'");
    viewCancleIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // logout_rela and jihuo_rela follow the same field-plus-click steps as baodan_rela.
    view = Utils.findRequiredView(source, R.id.logout_rela, "field 'logout_rela' and method 'onViewClicked'");
    target.logout_rela = Utils.castView(view, R.id.logout_rela, "field 'logout_rela'", RelativeLayout.class);
    viewLogoutRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jihuo_rela, "field 'jihuo_rela' and method 'onViewClicked'");
    target.jihuo_rela = Utils.castView(view, R.id.jihuo_rela, "field 'jihuo_rela'", RelativeLayout.class);
    viewJihuoRela = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object lives on; code that reaches them after unbind sees null.
    target.fensi_textview = null;
    target.tuijianma_textview = null;
    target.nick_name = null;
    target.drawer = null;
    target.mainBg = null;
    target.tabOneIcon = null;
    target.tabOneTv = null;
    target.tabOneLayout = null;
    target.tabTwoIcon = null;
    target.tabTwoTv = null;
    target.tabTwoLayout = null;
    target.tabThreeIcon = null;
    target.tabThreeTv = null;
    target.tabThreeLayout = null;
    target.tabFourIcon = null;
    target.tabFourTv = null;
    target.tabFourLayout = null;
    target.tabFiveIcon = null;
    target.tabFiveTv = null;
    target.tabFiveLayout = null;
    target.hangqingIcon = null;
    target.hangqingTextview = null;
    target.jiesuoIcon = null;
    target.jiesuoTextview = null;
    target.tongtaiIcon = null;
    target.tongtaiTextview = null;
    target.vsIcon = null;
    target.vsTextview = null;
    target.baodan_icon = null;
    target.baodan_textview = null;
    target.main = null;
    target.mainContainer = null;
    target.baodan_rela = null;
    target.logout_rela = null;
    target.jihuo_rela = null;

    // Each anonymous listener captures target, so removing it keeps views that outlive the binding
    // from holding the activity.
    viewTabOneLayout.setOnClickListener(null);
    viewTabOneLayout = null;
    viewTabTwoLayout.setOnClickListener(null);
    viewTabTwoLayout = null;
    viewTabThreeLayout.setOnClickListener(null);
    viewTabThreeLayout = null;
    viewTabFourLayout.setOnClickListener(null);
    viewTabFourLayout = null;
    viewTabFiveLayout.setOnClickListener(null);
    viewTabFiveLayout = null;
    viewHangqingRela.setOnClickListener(null);
    viewHangqingRela = null;
    viewJiesuoRela.setOnClickListener(null);
    viewJiesuoRela = null;
    viewDongtaiRela.setOnClickListener(null);
    viewDongtaiRela = null;
    viewVsRela.setOnClickListener(null);
    viewVsRela = null;
    viewBaodanRela.setOnClickListener(null);
    viewBaodanRela = null;
    viewUpdatePassword.setOnClickListener(null);
    viewUpdatePassword = null;
    viewShareRela.setOnClickListener(null);
    viewShareRela = null;
    viewUpdateNameRela.setOnClickListener(null);
    viewUpdateNameRela = null;
    viewAccountRela.setOnClickListener(null);
    viewAccountRela = null;
    viewFunsRela.setOnClickListener(null);
    viewFunsRela = null;
    viewCancleIcon.setOnClickListener(null);
    viewCancleIcon = null;
    viewLogoutRela.setOnClickListener(null);
    viewLogoutRela = null;
    viewJihuoRela.setOnClickListener(null);
    viewJihuoRela = null;
  }
}

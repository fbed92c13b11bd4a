/*
 * Looks up the views of a CardActivity layout by resource id, stores them in the activity's
 * fields, and sends clicks on three of them to the activity's onViewClicked. The constructor must
 * run after the layout is in place, because every lookup is required and throws if an id is
 * missing or the view has the wrong type. The three clickable views are also kept in fields of
 * this object so that unbind can detach their listeners. unbind then nulls the activity's fields,
 * and it can run only once.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class CardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private CardActivity target;

  /**
   * This field and the two below hold the clickable views only so unbind can remove their
   * listeners later.
   */
  private View view2131230812;

  private View view2131231639;

  private View view2131231242;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    target.oneRela = Utils.findRequiredViewAsType(source, R.id.one_rela, "field 'oneRela'", RelativeLayout.class);
    target.lingkaTopIcon = Utils.findRequiredViewAsType(source, R.id.lingka_top_icon, "field 'lingkaTopIcon'", ImageView.class);
    target.yaoqingmaEdit = Utils.findRequiredViewAsType(source, R.id.yaoqingma_edit, "field 'yaoqingmaEdit'", EditText.class);
    target.yaoqingmaRela = Utils.findRequiredViewAsType(source, R.id.yaoqingma_rela, "field 'yaoqingmaRela'", RelativeLayout.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", ImageView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.nameRela = Utils.findRequiredViewAsType(source, R.id.name_rela, "field 'nameRela'", RelativeLayout.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", ImageView.class);
    target.cardEdit = Utils.findRequiredViewAsType(source, R.id.card_edit, "field 'cardEdit'", EditText.class);
    target.cardRela = Utils.findRequiredViewAsType(source, R.id.card_rela, "field 'cardRela'", RelativeLayout.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", ImageView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.phoneRela = Utils.findRequiredViewAsType(source, R.id.phone_rela, "field 'phoneRela'", RelativeLayout.class);
    target.view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'view4'", ImageView.class);
    // This view both fills a field and gets a click listener, so it is first found untyped, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.address_textview, "field 'addressTextview' and method 'onViewClicked'");
    target.addressTextview = Utils.castView(view, R.id.address_textview, "field 'addressTextview'", TextView.class);
    view2131230812 = view;
    // DebouncingOnClickListener ignores a click while an earlier debounced click is still pending
    // on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouhudizhi1Rela = Utils.findRequiredViewAsType(source, R.id.shouhudizhi1_rela, "field 'shouhudizhi1Rela'", RelativeLayout.class);
    target.view5 = Utils.findRequiredViewAsType(source, R.id.view5, "field 'view5'", ImageView.class);
    target.adressDetailsEdit = Utils.findRequiredViewAsType(source, R.id.adress_details_edit, "field 'adressDetailsEdit'", EditText.class);
    target.addressDetsilsRela = Utils.findRequiredViewAsType(source, R.id.address_detsils_rela, "field 'addressDetsilsRela'", RelativeLayout.class);
    target.view6 = Utils.findRequiredViewAsType(source, R.id.view6, "field 'view6'", ImageView.class);
    target.twoRela = Utils.findRequiredViewAsType(source, R.id.two_rela, "field 'twoRela'", RelativeLayout.class);
    target.threeRela = Utils.findRequiredViewAsType(source, R.id.three_rela, "field 'threeRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view2131231639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lingqu_button has no field here; only its click is bound, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.lingqu_button, "method 'onViewClicked'");
    view2131231242 = view;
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
    // Takes a local copy before clearing the field, so a later unbind call sees null and throws
    // instead of nulling fields twice.
    CardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneRela = null;
    target.lingkaTopIcon = null;
    target.yaoqingmaEdit = null;
    target.yaoqingmaRela = null;
    target.view1 = null;
    target.nameEdit = null;
    target.nameRela = null;
    target.view2 = null;
    target.cardEdit = null;
    target.cardRela = null;
    target.view3 = null;
    target.phoneEdit = null;
    target.phoneRela = null;
    target.view4 = null;
    target.addressTextview = null;
    target.shouhudizhi1Rela = null;
    target.view5 = null;
    target.adressDetailsEdit = null;
    target.addressDetsilsRela = null;
    target.view6 = null;
    target.twoRela = null;
    target.threeRela = null;
    target.titlebarLeft = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listeners after unbind.
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231242.setOnClickListener(null);
    view2131231242 = null;
  }
}

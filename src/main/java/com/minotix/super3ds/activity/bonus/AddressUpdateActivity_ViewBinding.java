/*
 * Binds AddressUpdateActivity's annotated fields to views in its layout and routes clicks to
 * onViewClicked, following Butterknife's Unbinder contract. The constructor looks up each id under
 * the source view, casting to the field's type where needed. It attaches a
 * DebouncingOnClickListener to three clickable views, and unbind reverses all of this. Lookups are
 * required, so a layout missing any of these ids fails during binding instead of leaving a null
 * field.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class AddressUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private AddressUpdateActivity target;

  /**
   * These three views are held only so that unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View titlebarLeftView;
  private View etSelectEditetxtView;
  private View saveImagviewView;

  /**
   * Binds against the decor view, so ids are looked up across the whole window.
   */
  @UiThread
  public AddressUpdateActivity_ViewBinding(AddressUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressUpdateActivity_ViewBinding(final AddressUpdateActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing id says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.shouhuorenTextview = Utils.findRequiredViewAsType(source, R.id.shouhuoren_textview, "field 'shouhuorenTextview'", TextView.class);
    target.shouhuorenView = Utils.findRequiredView(source, R.id.shouhuoren_view, "field 'shouhuorenView'");
    target.etAddressAddName = Utils.findRequiredViewAsType(source, R.id.et_address_add_name, "field 'etAddressAddName'", EditText.class);
    target.nameRela = Utils.findRequiredViewAsType(source, R.id.name_rela, "field 'nameRela'", RelativeLayout.class);
    target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
    target.phoneView = Utils.findRequiredView(source, R.id.phone_view, "field 'phoneView'");
    target.etAddressAddPhone = Utils.findRequiredViewAsType(source, R.id.et_address_add_phone, "field 'etAddressAddPhone'", EditText.class);
    target.phoneRela = Utils.findRequiredViewAsType(source, R.id.phone_rela, "field 'phoneRela'", RelativeLayout.class);
    target.cityTextview = Utils.findRequiredViewAsType(source, R.id.city_textview, "field 'cityTextview'", TextView.class);
    target.cityView = Utils.findRequiredView(source, R.id.city_view, "field 'cityView'");
    view = Utils.findRequiredView(source, R.id.et_select_editetxt, "field 'etSelectEditetxt' and method 'onViewClicked'");
    target.etSelectEditetxt = Utils.castView(view, R.id.et_select_editetxt, "field 'etSelectEditetxt'", EditText.class);
    etSelectEditetxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cityRela = Utils.findRequiredViewAsType(source, R.id.city_rela, "field 'cityRela'", RelativeLayout.class);
    target.addressDetailsTextview = Utils.findRequiredViewAsType(source, R.id.address_details_textview, "field 'addressDetailsTextview'", TextView.class);
    target.addressDetailsView = Utils.findRequiredView(source, R.id.address_details_view, "field 'addressDetailsView'");
    target.addressDetailsEditetxt = Utils.findRequiredViewAsType(source, R.id.address_details_editetxt, "field 'addressDetailsEditetxt'", EditText.class);
    target.addressDetailsRela = Utils.findRequiredViewAsType(source, R.id.address_details_rela, "field 'addressDetailsRela'", RelativeLayout.class);
    target.cbAddressAddDefault = Utils.findRequiredViewAsType(source, R.id.cb_address_add_default, "field 'cbAddressAddDefault'", CheckBox.class);
    target.defult_rela = Utils.findRequiredViewAsType(source, R.id.defult_rela, "field 'defult_rela'", RelativeLayout.class);
    // save_imagview has a click handler but no field, so the view is found but never stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.save_imagview, "method 'onViewClicked'");
    saveImagviewView = view;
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
    AddressUpdateActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    target.titlebarLeft = null;
    target.titlebarCenter = null;
    target.shouhuorenTextview = null;
    target.shouhuorenView = null;
    target.etAddressAddName = null;
    target.nameRela = null;
    target.phoneTextview = null;
    target.phoneView = null;
    target.etAddressAddPhone = null;
    target.phoneRela = null;
    target.cityTextview = null;
    target.cityView = null;
    target.etSelectEditetxt = null;
    target.cityRela = null;
    target.addressDetailsTextview = null;
    target.addressDetailsView = null;
    target.addressDetailsEditetxt = null;
    target.addressDetailsRela = null;
    target.cbAddressAddDefault = null;
    target.defult_rela = null;

    // Detaching the listeners means the views no longer hold a reference to the released target.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
    etSelectEditetxtView.setOnClickListener(null);
    etSelectEditetxtView = null;
    saveImagviewView.setOnClickListener(null);
    saveImagviewView = null;
  }
}

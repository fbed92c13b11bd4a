/*
 * Connects AddressAddActivity's fields to views found under a source view and routes clicks on
 * three views to onViewClicked. The one-argument constructor uses the activity window's decor view
 * as the source. The two-argument constructor looks up each id through Utils, which throws when a
 * required view is missing or has the wrong type. It assigns the target fields and keeps the three
 * clickable views so unbind can detach their listeners. unbind clears the target, nulls every
 * bound field and removes the listeners; a second call throws IllegalStateException.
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

public class AddressAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings have already been
   * released.
   */
  private AddressAddActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the save view has no field in the
   * activity, so this reference is its only handle.
   */
  private View titlebarLeftView;
  private View etSelectEditetxtView;
  private View saveImagviewView;

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found from
    // it once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message, naming the field and method that
    // need this view if the id is absent.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.shouhuorenTextview = Utils.findRequiredViewAsType(source, R.id.shouhuoren_textview, "field 'shouhuorenTextview'", TextView.class);
    // Stored as a plain View, so no type check is needed.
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
    // castView checks that the found view is an EditText and throws if it is not.
    target.etSelectEditetxt = Utils.castView(view, R.id.et_select_editetxt, "field 'etSelectEditetxt'", EditText.class);
    etSelectEditetxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cityRela = Utils.findRequiredViewAsType(source, R.id.city_rela, "field 'cityRela'", RelativeLayout.class);
    target.addressDetailsTextview = Utils.findRequiredViewAsType(source, R.id.address_details_textview, "field 'addressDetailsTextview'", TextView.class);
    target.addressDetailsView = Utils.findRequiredView(source, R.id.address_details_view, "field 'addressDetailsView'");
    target.addressDetailsEditetxt = Utils.findRequiredViewAsType(source, R.id.address_details_editetxt, "field 'addressDetailsEditetxt'", EditText.class);
    target.addressDetailsRela = Utils.findRequiredViewAsType(source, R.id.address_details_rela, "field 'addressDetailsRela'", RelativeLayout.class);
    target.cbAddressAddDefault = Utils.findRequiredViewAsType(source, R.id.cb_address_add_default, "field 'cbAddressAddDefault'", CheckBox.class);
    // Bound only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.save_imagview, "method 'onViewClicked'");
    saveImagviewView = view;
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
    AddressAddActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed through the stored views because the target's fields are already null
    // and the save view never had a field.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
    etSelectEditetxtView.setOnClickListener(null);
    etSelectEditetxtView = null;
    saveImagviewView.setOnClickListener(null);
    saveImagviewView = null;
  }
}

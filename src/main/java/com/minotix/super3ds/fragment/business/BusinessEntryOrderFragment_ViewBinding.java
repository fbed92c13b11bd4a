/*
 * Binds BusinessEntryOrderFragment's tab layout and FrameLayout container from the inflated view
 * by id, throwing if either is missing or has the wrong type. unbind nulls both fields and may be
 * called only once.
 */
package com.minotix.super3ds.fragment.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.minotix.super3ds.R;

public class BusinessEntryOrderFragment_ViewBinding implements Unbinder {
    private BusinessEntryOrderFragment target;

    @UiThread
    public BusinessEntryOrderFragment_ViewBinding(BusinessEntryOrderFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessEntryOrderFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.framelayout = null;
    }
}

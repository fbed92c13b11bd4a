/*
 * Finds the fragment's two bound views in the inflated layout and assigns them to its fields, then
 * unbind clears those fields and the kept reference. The constructor does the binding and unbind
 * undoes it, at most once.
 */
package com.minotix.super3ds.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.minotix.super3ds.R;

public class BaodanFragment_ViewBinding implements Unbinder {
    private BaodanFragment target;

    @UiThread
    public BaodanFragment_ViewBinding(BaodanFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup fail, with the quoted field name
        // in the message.
        target.tabsBaopinTabs = Utils.findRequiredViewAsType(source, R.id.tabs_baopin_tabs, "field 'tabsBaopinTabs'", XTabLayout.class);
        target.baodanTop = Utils.findRequiredViewAsType(source, R.id.baodan_top, "field 'baodanTop'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaodanFragment target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabsBaopinTabs = null;
        target.baodanTop = null;
    }
}

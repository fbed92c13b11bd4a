/*
 * Attaches SellFragment's tab layout and order list to the views found in its inflated layout, and
 * detaches them again on unbind.
 */
package com.minotix.super3ds.fragment.deal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class SellFragment_ViewBinding implements Unbinder {
    private SellFragment target;

    @UiThread
    public SellFragment_ViewBinding(SellFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the id is absent from the layout or the view
        // has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", XRecyclerView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        SellFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.recyclerview = null;

    }
}

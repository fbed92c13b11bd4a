/*
 * Wires EntryOrdersBuyFragment to its layout by finding each annotated view, assigning it to the
 * fragment's field and routing clicks on the two toggles and the confirm button to onViewClicked.
 * It keeps the clickable views so that unbind can remove their listeners after it nulls the
 * fragment's fields.
 */
package com.minotix.super3ds.fragment.entry_orders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class EntryOrdersBuyFragment_ViewBinding implements Unbinder {
    private EntryOrdersBuyFragment target;

    /**
     * Clickable views kept here only so that unbind can detach their listeners.
     */
    private View view2131230843;
    private View view2131231055;
    private View view2131230955;

    @UiThread
    public EntryOrdersBuyFragment_ViewBinding(final EntryOrdersBuyFragment target, View source) {
        this.target = target;

        View view;
        // Looks up the view, then type-checks it; either step throws with the description if it
        // fails.
        view = Utils.findRequiredView(source, R.id.apply_amount, "field 'applyAmount' and method 'onViewClicked'");
        target.applyAmount = Utils.castView(view, R.id.apply_amount, "field 'applyAmount'", TextView.class);
        view2131230843 = view;
        // Debouncing drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.eth_tv, "field 'ethTv' and method 'onViewClicked'");
        target.ethTv = Utils.castView(view, R.id.eth_tv, "field 'ethTv'", TextView.class);
        view2131231055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // Plain fields with no click handler are looked up and cast in one step.
        target.inputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'inputNumber'", EditText.class);
        target.saleType = Utils.findRequiredViewAsType(source, R.id.sale_type, "field 'saleType'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
        target.minPrice = Utils.findRequiredViewAsType(source, R.id.min_price, "field 'minPrice'", EditText.class);
        target.maxPrice = Utils.findRequiredViewAsType(source, R.id.max_price, "field 'maxPrice'", EditText.class);


        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
        view2131230955 = view;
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
        EntryOrdersBuyFragment target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.applyAmount = null;
        target.ethTv = null;
        target.inputNumber = null;
        target.saleType = null;
        target.price = null;
        target.minPrice = null;
        target.maxPrice = null;
        target.confirm = null;

        // Removing the listeners drops their reference to the fragment held by each view.
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
        view2131231055.setOnClickListener(null);
        view2131231055 = null;
        view2131230955.setOnClickListener(null);
        view2131230955 = null;
    }
}

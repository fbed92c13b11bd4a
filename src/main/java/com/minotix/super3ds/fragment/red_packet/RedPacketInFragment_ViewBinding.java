/*
 * Finds the view with id recyclerView in the layout and assigns it to
 * RedPacketInFragment.recyclerview. unbind releases it.
 */
package com.minotix.super3ds.fragment.red_packet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class RedPacketInFragment_ViewBinding implements Unbinder {
    private RedPacketInFragment target;

    @UiThread
    public RedPacketInFragment_ViewBinding(RedPacketInFragment target, View source) {
        this.target = target;

        // Throws when the layout lacks this id or the view found is not an XRecyclerView.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketInFragment target = this.target;
        // Throws on a repeated unbind, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}

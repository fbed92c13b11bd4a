/*
 * Binds the layout's recyclerView id to RedPacketOutFragment.recyclerview when constructed, and
 * nulls it again on unbind.
 */
package com.minotix.super3ds.fragment.red_packet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class RedPacketOutFragment_ViewBinding implements Unbinder {
    private RedPacketOutFragment target;

    @UiThread
    public RedPacketOutFragment_ViewBinding(RedPacketOutFragment target, View source) {
        this.target = target;

        // Throws if the view is absent or is not an XRecyclerView.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketOutFragment target = this.target;
        // Calling unbind twice fails here, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}

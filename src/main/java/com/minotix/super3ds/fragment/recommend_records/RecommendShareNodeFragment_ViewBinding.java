/*
 * Assigns the layout's recycler view to RecommendShareNodeFragment.recyclerview when it is built,
 * and clears that field on unbind.
 */
package com.minotix.super3ds.fragment.recommend_records;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class RecommendShareNodeFragment_ViewBinding implements Unbinder {
    private RecommendShareNodeFragment target;

    @UiThread
    public RecommendShareNodeFragment_ViewBinding(RecommendShareNodeFragment target, View source) {
        this.target = target;

        // Fails with an exception if the id is missing or points to a view that is not an
        // XRecyclerView.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendShareNodeFragment target = this.target;
        // Guards against a double unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}

/*
 * Looks up the recycler view in the inflated layout by its id and stores it in the fragment's
 * recyclerview field. unbind drops both the field and the fragment reference.
 */
package com.minotix.super3ds.fragment.recommend_records;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class RecommendBlockNodeFragment_ViewBinding implements Unbinder {
    private RecommendBlockNodeFragment target;

    @UiThread
    public RecommendBlockNodeFragment_ViewBinding(RecommendBlockNodeFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, or if that view is not an XRecyclerView.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendBlockNodeFragment target = this.target;
        // A second unbind call fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}

/*
 * Wires OtherActivity's views and clicks. The constructor binds the title text and the list as
 * fields, and attaches debouncing listeners to the title bar's left area and eth_bonus_layout that
 * both call onViewClicked. unbind() may be called once: it nulls the two fields, detaches both
 * listeners and clears target.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class OtherActivity_ViewBinding implements Unbinder {
    private OtherActivity target;

    private View titlebarLeftView;
    private View ethBonusLayoutView;

    @UiThread
    public OtherActivity_ViewBinding(OtherActivity target) {
        // Looks up ids in the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherActivity_ViewBinding(final OtherActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        // This view is bound only for its click method, not to a field, so it is not cast; the
        // reference is kept only so unbind() can remove the listener.
        view = Utils.findRequiredView(source, R.id.titlebar_left, "method 'onViewClicked'");
        titlebarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Also method-only: eth_bonus_layout has no field in the activity but still routes its
        // clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.eth_bonus_layout, "method 'onViewClicked'");
        ethBonusLayoutView = view;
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
        OtherActivity target = this.target;
        // Throws on a repeated call, because the listener views are null after the first unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitlebarCenter = null;
        target.recyclerview = null;

        // Detaching the listeners releases their captured reference to the activity.
        titlebarLeftView.setOnClickListener(null);
        titlebarLeftView = null;
        ethBonusLayoutView.setOnClickListener(null);
        ethBonusLayoutView = null;
    }
}

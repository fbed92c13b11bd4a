/*
 * Connects a MileBonusActivitys instance to its layout. It looks up the title text view and the
 * recycler view under a root view and stores them in the activity's fields. It also routes clicks
 * on the left title bar area to onViewClicked through a debouncing listener. unbind undoes all of
 * this and may be called only once.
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

public class MileBonusActivitys_ViewBinding implements Unbinder {
    private MileBonusActivitys target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View titlebarLeftView;

    @UiThread
    public MileBonusActivitys_ViewBinding(MileBonusActivitys target) {
        // The root is the window's decor view, so this constructor has to run after the activity's
        // layout is in place, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MileBonusActivitys_ViewBinding(final MileBonusActivitys target, View source) {
        this.target = target;

        target.tv_titlebar_center = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tv_titlebar_center'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.titlebar_left, "method 'onViewClicked'");
        titlebarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MileBonusActivitys target = this.target;
        // A second unbind finds target already null and throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_titlebar_center = null;
        target.recyclerview = null;

        // Removing the listener drops the anonymous listener's reference to the activity, which it
        // captured as target.
        titlebarLeftView.setOnClickListener(null);
        titlebarLeftView = null;
    }
}

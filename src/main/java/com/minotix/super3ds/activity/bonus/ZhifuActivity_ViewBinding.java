/*
 * Connects ZhifuActivity's views and clicks by id. The constructor looks up six required views
 * into the activity's fields. It also attaches debouncing listeners to four clickable rows, and
 * each routes to onViewClicked, which branches on the clicked view's id. The clickable views are
 * kept in fields so unbind can detach their listeners. unbind may run only once, and afterwards
 * the activity's view fields are null.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.utils.RoundImageView;

public class ZhifuActivity_ViewBinding implements Unbinder {
    private ZhifuActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131231639;
    private View view2131231088;
    private View view2131231074;
    private View view2131231836;

    @UiThread
    public ZhifuActivity_ViewBinding(ZhifuActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhifuActivity_ViewBinding(final ZhifuActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent from the layout or the view has
        // another type; the quoted string names the field in that error.
        target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
        target.shopImageview = Utils.findRequiredViewAsType(source, R.id.shop_imageview, "field 'shopImageview'", RoundImageView.class);
        target.price_textview1 = Utils.findRequiredViewAsType(source, R.id.price_textview1, "field 'price_textview1'", TextView.class);
        target.weixinSelecticon = Utils.findRequiredViewAsType(source, R.id.weixin_selecticon, "field 'weixinSelecticon'", ImageView.class);
        target.zhifubaoSelecticon = Utils.findRequiredViewAsType(source, R.id.zhifubao_selecticon, "field 'zhifubaoSelecticon'", ImageView.class);
        target.weixinFriceTextview = Utils.findRequiredViewAsType(source, R.id.weixin_frice_textview, "field 'weixinFriceTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.titlebar_left, "method 'onViewClicked'");
        view2131231639 = view;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has been handled, then forwards the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.four_rela, "method 'onViewClicked'");
        view2131231088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.five_rela, "method 'onViewClicked'");
        view2131231074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhifu_rela, "method 'onViewClicked'");
        view2131231836 = view;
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
        ZhifuActivity target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops references in both directions: the activity's fields no longer hold the views, and
        // the views' listeners no longer hold the activity.
        target.titlebarCenter = null;
        target.shopImageview = null;
        target.price_textview1 = null;
        target.weixinSelecticon = null;
        target.zhifubaoSelecticon = null;
        target.weixinFriceTextview = null;

        view2131231639.setOnClickListener(null);
        view2131231639 = null;
        view2131231088.setOnClickListener(null);
        view2131231088 = null;
        view2131231074.setOnClickListener(null);
        view2131231074 = null;
        view2131231836.setOnClickListener(null);
        view2131231836 = null;
    }
}

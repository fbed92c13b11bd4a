/*
 * Binds an order screen's views to its activity and forwards clicks to the activity's
 * onViewClicked. The constructor finds each required view by id under the source view, stores it
 * in the matching field of the target and, for the title bar's left area and the share button,
 * attaches a click listener. unbind() reverses this: it nulls every field it set, detaches both
 * listeners and clears target. unbind() may run only once, and only after the constructor has
 * finished.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class OrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null value here to detect a
     * second call.
     */
    private OrderActivity target;

    private View titlebarLeftView;
    private View shareQrCodeBtnView;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target) {
        // Searches the whole window's view tree. The layout must already be set on the window,
        // because a missing id makes the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and then cast, because it serves both as a field and as a
        // click source; the uncast reference is kept so unbind() can remove its listener.
        view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
        target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
        titlebarLeftView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
        target.shareCode = Utils.findRequiredViewAsType(source, R.id.share_code, "field 'shareCode'", TextView.class);
        // Same two-step pattern as the title bar: the share button is stored as a Button field and
        // also kept as a View for listener removal.
        view = Utils.findRequiredView(source, R.id.share_qr_code_btn, "field 'shareQrCodeBtn' and method 'onViewClicked'");
        target.shareQrCodeBtn = Utils.castView(view, R.id.share_qr_code_btn, "field 'shareQrCodeBtn'", Button.class);
        shareQrCodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.urlTv = Utils.findRequiredViewAsType(source, R.id.url_tv, "field 'urlTv'", TextView.class);
        target.shareBg = Utils.findRequiredViewAsType(source, R.id.share_bg, "field 'shareBg'", ImageView.class);
        target.shareItemBg = Utils.findRequiredViewAsType(source, R.id.share_item_bg, "field 'shareItemBg'", ImageView.class);
        // Bound like the other fields and nulled in unbind(), so adding or removing a field means
        // editing both places.
        target.share_codes=Utils.findRequiredViewAsType(source,R.id.share_codes,"field 'share_codes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderActivity target = this.target;
        // A second unbind() fails fast instead of calling setOnClickListener on views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarLeft = null;
        target.titlebarCenter = null;
        target.qrCode = null;
        target.shareCode = null;
        target.shareQrCodeBtn = null;
        target.urlTv = null;
        target.shareBg = null;
        target.shareItemBg = null;
        target.share_codes = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold a reference to the activity.
        titlebarLeftView.setOnClickListener(null);
        titlebarLeftView = null;
        shareQrCodeBtnView.setOnClickListener(null);
        shareQrCodeBtnView = null;
    }
}

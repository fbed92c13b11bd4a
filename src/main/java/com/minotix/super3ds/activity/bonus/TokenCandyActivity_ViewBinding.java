/*
 * Connects a TokenCandyActivity to its views. The constructor looks up each required view by id
 * under a root view and stores it in the activity's fields. The left title-bar view also gets a
 * debounced listener that passes the clicked view to onFinishView. unbind nulls the fields and
 * removes that listener, and may run only once per binding.
 */
package com.minotix.super3ds.activity.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class TokenCandyActivity_ViewBinding implements Unbinder {
  private TokenCandyActivity target;

  private View view7f090144;

  @UiThread
  public TokenCandyActivity_ViewBinding(TokenCandyActivity target) {
    // Uses the window's decor view as the root, so all ids must lie in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TokenCandyActivity_ViewBinding(final TokenCandyActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept in view7f090144 as well as in the activity field, so unbind can still
    // detach its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onFinishView'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onFinishView can use its id for the repeat-click check.
        target.onFinishView(p0);
      }
    });
    // Each lookup throws if the id is absent or the view has another class, naming the field in
    // the message.
    target.tokenCandyImg = Utils.findRequiredViewAsType(source, R.id.token_candy_img, "field 'tokenCandyImg'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.valid = Utils.findRequiredViewAsType(source, R.id.valid, "field 'valid'", TextView.class);
    target.invalid = Utils.findRequiredViewAsType(source, R.id.invalid, "field 'invalid'", TextView.class);
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
    target.tokenCandyItemBg = Utils.findRequiredViewAsType(source, R.id.token_candy_item_bg, "field 'tokenCandyItemBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TokenCandyActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeft = null;
    target.tokenCandyImg = null;
    target.recyclerview = null;
    target.valid = null;
    target.invalid = null;
    target.titlebarCenter = null;
    target.tokenCandyItemBg = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}

/*
 * Connects a ShareNodeFragment to the views of an inflated layout. The constructor looks up ten
 * views by id and stores them in the fragment's fields. It also attaches a click listener to
 * tornado_down that calls the fragment's onViewClicked. unbind reverses this exactly once: it
 * nulls every field and detaches the listener.
 */
package com.minotix.super3ds.fragment.tornado;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class ShareNodeFragment_ViewBinding implements Unbinder {
  private ShareNodeFragment target;

  /**
   * Holds the view that received the click listener, so that unbind can detach it later without
   * searching the layout again.
   */
  private View view2131231160;

  @UiThread
  public ShareNodeFragment_ViewBinding(final ShareNodeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent or the
    // view has the wrong type, so a layout change fails at bind time rather than later as a null
    // field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", XRecyclerView.class);
    target.itemRecyclerview = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'itemRecyclerview'", XRecyclerView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.bonus = Utils.findRequiredViewAsType(source, R.id.bonus, "field 'bonus'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.twoTv = Utils.findRequiredViewAsType(source, R.id.two_tv, "field 'twoTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.tornadoDown = Utils.findRequiredViewAsType(source, R.id.tornado_down, "field 'tornadoDown'", ImageView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // This is the same id as tornadoDown, looked up again as a plain View only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tornado_down, "method 'onViewClicked'");
    view2131231160 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareNodeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.recyclerview = null;
    target.itemRecyclerview = null;
    target.itemLayout = null;
    target.bonus = null;
    target.titleLayout = null;
    target.oneTv = null;
    target.twoTv = null;
    target.threeTv = null;
    target.tornadoDown = null;
    target.bottomLayout = null;

    // Removing the listener stops the view from keeping the anonymous listener alive, and with it
    // the fragment it references.
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
  }
}

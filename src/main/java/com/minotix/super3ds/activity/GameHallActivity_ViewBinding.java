/*
 * Connects GameHallActivity's views to its fields and routes clicks on seven of them to
 * onViewClicked. Lookups start from the source view, or from the Activity's window decor view in
 * the one-argument constructor, and a missing id or a wrong view type throws during lookup. Each
 * clickable view is also kept in a field of this class, so unbind can remove its listener after
 * clearing the Activity's fields.
 */
package com.minotix.super3ds.activity;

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

public class GameHallActivity_ViewBinding implements Unbinder {
  private GameHallActivity target;

  /**
   * Kept only so unbind can remove the listeners, because by then the Activity's own fields have
   * already been nulled.
   */
  private View catDogView;
  private View animalDashView;
  private View daluandouView;
  private View mengchongView;
  private View longhudouView;
  private View doudizhuView;
  private View titlebarLeftView;

  @UiThread
  public GameHallActivity_ViewBinding(GameHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameHallActivity_ViewBinding(final GameHallActivity target, View source) {
    this.target = target;

    target.gameHallImg = Utils.findRequiredViewAsType(source, R.id.game_hall_img, "field 'gameHallImg'", ImageView.class);
    View view;
    // Each clickable tile is found as a plain view, cast to its field type, remembered here and
    // given a listener; the same four steps repeat for all seven.
    view = Utils.findRequiredView(source, R.id.cat_dog, "field 'catDog' and method 'onViewClicked'");
    target.catDog = Utils.castView(view, R.id.cat_dog, "field 'catDog'", ImageView.class);
    catDogView = view;
    // The listener forwards the clicked view, so onViewClicked can tell the tiles apart by id.
    // DebouncingOnClickListener ignores further clicks that arrive before it has re-enabled itself
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.animal_dash, "field 'animalDash' and method 'onViewClicked'");
    target.animalDash = Utils.castView(view, R.id.animal_dash, "field 'animalDash'", ImageView.class);
    animalDashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daluandou, "field 'daluandou' and method 'onViewClicked'");
    target.daluandou = Utils.castView(view, R.id.daluandou, "field 'daluandou'", ImageView.class);
    daluandouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mengchong, "field 'mengchong' and method 'onViewClicked'");
    target.mengchong = Utils.castView(view, R.id.mengchong, "field 'mengchong'", ImageView.class);
    mengchongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.longhudou, "field 'longhudou' and method 'onViewClicked'");
    target.longhudou = Utils.castView(view, R.id.longhudou, "field 'longhudou'", ImageView.class);
    longhudouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doudizhu, "field 'doudizhu' and method 'onViewClicked'");
    target.doudizhu = Utils.castView(view, R.id.doudizhu, "field 'doudizhu'", ImageView.class);
    doudizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area uses the same forwarding; onViewClicked finishes the Activity for this id.
    view = Utils.findRequiredView(source, R.id.titlebar_left, "field 'titlebarLeft' and method 'onViewClicked'");
    target.titlebarLeft = Utils.castView(view, R.id.titlebar_left, "field 'titlebarLeft'", LinearLayout.class);
    titlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text, like the background image, is bound without a listener.
    target.titlebarCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_center, "field 'titlebarCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameHallActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameHallImg = null;
    target.catDog = null;
    target.animalDash = null;
    target.daluandou = null;
    target.mengchong = null;
    target.longhudou = null;
    target.doudizhu = null;
    target.titlebarLeft = null;
    target.titlebarCenter = null;

    // The listeners capture target, so removing them stops these views from keeping the Activity
    // reachable after unbind.
    catDogView.setOnClickListener(null);
    catDogView = null;
    animalDashView.setOnClickListener(null);
    animalDashView = null;
    daluandouView.setOnClickListener(null);
    daluandouView = null;
    mengchongView.setOnClickListener(null);
    mengchongView = null;
    longhudouView.setOnClickListener(null);
    longhudouView = null;
    doudizhuView.setOnClickListener(null);
    doudizhuView = null;
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
  }
}

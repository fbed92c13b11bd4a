/*
 * Connects a GameHallFragment to its six game images. The constructor finds each image by id,
 * casts it to ImageView into the fragment's field, keeps it in its own field, and attaches a click
 * listener that forwards to onViewClicked. All six images use that one handler, which must switch
 * on the tapped view's id. unbind nulls the fragment fields and then removes every listener, and
 * it throws if called again after target has been cleared. The binding is built on the UI thread
 * once the layout is inflated.
 */
package com.minotix.super3ds.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minotix.super3ds.R;

public class GameHallFragment_ViewBinding implements Unbinder {
    /**
     * Not null from construction until unbind; once it is null the binding counts as cleared.
     */
    private GameHallFragment target;

    /**
     * Kept only so unbind can detach each image's listener; nothing else reads these fields.
     */
    private View view7f080090;
    private View view7f08006f;
    private View view7f0800c5;
    private View view7f080179;
    private View view7f08022c;
    private View view7f080097;

    /**
     * A missing id, or a view that is not an ImageView, throws IllegalStateException here with the
     * quoted field and method names in the message, rather than leaving a null field.
     */
    @UiThread
    public GameHallFragment_ViewBinding(final GameHallFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cat_dog, "field 'catDog' and method 'onViewClicked'");
        target.catDog = Utils.castView(view, R.id.cat_dog, "field 'catDog'", ImageView.class);
        view7f080090 = view;
        // The debouncing listener suppresses rapid repeated taps, so a quick double tap reaches
        // onViewClicked once; it calls through the captured constructor parameter target, not
        // through the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.animal_dash, "field 'animalDash' and method 'onViewClicked'");
        target.animalDash = Utils.castView(view, R.id.animal_dash, "field 'animalDash'", ImageView.class);
        view7f08006f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.daluandou, "field 'daluandou' and method 'onViewClicked'");
        target.daluandou = Utils.castView(view, R.id.daluandou, "field 'daluandou'", ImageView.class);
        view7f0800c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mengchong, "field 'mengchong' and method 'onViewClicked'");
        target.mengchong = Utils.castView(view, R.id.mengchong, "field 'mengchong'", ImageView.class);
        view7f080179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.suanli, "field 'suanli' and method 'onViewClicked'");
        target.suanli = Utils.castView(view, R.id.suanli, "field 'suanli'", ImageView.class);
        view7f08022c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // doudizhu is bound last here although the fragment's @OnClick lists it first; the order
        // does not matter because each id gets its own listener.
        view = Utils.findRequiredView(source, R.id.doudizhu, "field 'doudizhu' and method 'onViewClicked'");
        target.doudizhu = Utils.castView(view, R.id.doudizhu, "field 'doudizhu'", ImageView.class);
        view7f080097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears target first so a repeated call fails fast. It then nulls the six fragment fields and
     * detaches each listener before dropping the kept view, because that field is this object's
     * only reference to the view.
     */
    @Override
    @CallSuper
    public void unbind() {
        GameHallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.catDog = null;
        target.animalDash = null;
        target.daluandou = null;
        target.mengchong = null;
        target.suanli = null;
        target.doudizhu = null;

        view7f080090.setOnClickListener(null);
        view7f080090 = null;
        view7f08006f.setOnClickListener(null);
        view7f08006f = null;
        view7f0800c5.setOnClickListener(null);
        view7f0800c5 = null;
        view7f080179.setOnClickListener(null);
        view7f080179 = null;
        view7f08022c.setOnClickListener(null);
        view7f08022c = null;
        view7f080097.setOnClickListener(null);
        view7f080097 = null;
    }
}

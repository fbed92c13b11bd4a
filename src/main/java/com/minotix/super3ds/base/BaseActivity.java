/*
 * Subclasses supply only a layout id: onCreate sets it and binds the ButterKnife fields, and
 * onDestroy undoes this in order, clearing the flag, releasing the bindings, disposing
 * subscriptions, then the platform teardown. showToast forwards to ToastUtil with this activity as
 * the context.
 */
package com.minotix.super3ds.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.minotix.super3ds.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's screens: sets the layout from getLayoutId(), binds the views, and marks them
 * bound until onDestroy unbinds them. Requests added to compositeDisposable end with the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * True from the end of onCreate until onDestroy; callbacks that arrive later must not touch
     * the bound views.
     */
    protected boolean mViewBound;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come first, since ButterKnife.bind looks the views up in the
        // content just set.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mViewBound = true;
    }

    protected abstract int getLayoutId();

    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    public void showToast(int resId) {
        ToastUtil.showShort(this, resId);
    }

    @Override
    protected void onDestroy() {
        mViewBound = false;
        unbinder.unbind();
        // After dispose, anything later added to compositeDisposable is disposed at once, so late
        // requests end immediately.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}

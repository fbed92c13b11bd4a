/*
 * Gives every fragment a view inflated from the subclass's layout id, with ButterKnife bindings
 * tied to that view's life rather than the fragment's. onCreateView inflates, binds and sets
 * mViewBound; onDestroyView clears the flag, releases the bindings and drops pending requests, so
 * an async callback that finishes later should check mViewBound before touching views.
 */
package com.minotix.super3ds.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minotix.super3ds.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments: inflates getLayoutId() and binds its views. mViewBound is true
 * while the view exists; requests added to compositeDisposable are dropped with the view.
 */
public abstract class BaseFragment extends Fragment {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected boolean mViewBound;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mViewBound = true;
        return view;
    }

    /**
     * Inflated on every view creation, so it must name a layout holding every view the subclass
     * binds.
     */
    protected abstract int getLayoutId();

    public void showToast(String msg) {
        // The application context, so a toast from a late callback still shows after detach.
        ToastUtil.showShort(BaseApplication.getApp(), msg);
    }

    public void showToast(int resId) {
        ToastUtil.showShort(BaseApplication.getApp(), resId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewBound = false;
        // unbinder is set only in onCreateView, so this relies on the view having been made by
        // this class.
        unbinder.unbind();
        // clear, not dispose: the fragment may create its view again and add new requests.
        compositeDisposable.clear();
    }
}

/*
 * Supplies a fragment whose screen is the maichubaobei_layout layout. newInstance builds it,
 * getLayoutId names the layout for BaseFragment, and the view creation and teardown hooks only
 * pass through to BaseFragment.
 */
package com.minotix.super3ds.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseFragment;

public class MaichuFragment extends BaseFragment {
    public static MaichuFragment newInstance() {
        return new MaichuFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maichubaobei_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void initView() {

    }


}

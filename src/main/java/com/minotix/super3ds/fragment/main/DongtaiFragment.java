/*
 * Fragment that supplies the fragment_dongtai layout and leaves view creation to BaseFragment.
 * When it is shown again, or resumed while FragmentFrag.isDongtai is set, it checks
 * Fund3DSP.getLogin, but the logged-in branches are empty, so those checks change nothing.
 */
package com.minotix.super3ds.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.net.FragmentFrag;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

public class DongtaiFragment extends BaseFragment {

    public static DongtaiFragment newInstance() {
        return new DongtaiFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dongtai;
    }

    private void initView() {


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged passes false when the fragment becomes visible, so only that transition
        // reaches the login check.
        if (!hidden) {
            if (Fund3DSP.getLogin()){

            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // isDongtai is a static flag read through FragmentFrag; when it is false, resuming skips
        // the login check entirely.
        if (FragmentFrag.isDongtai) {
            if (Fund3DSP.getLogin()){

            }


        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}

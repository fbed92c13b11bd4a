/*
 * Shows a two-tab bar whose tabs swap between two child fragments placed in one container,
 * labelled "买入报备" and "卖出报备". onCreateView binds the views with ButterKnife, then initView adds
 * the tabs, registers the selection listener, creates both children and puts the first into the
 * container. Later tab changes go through switchContent, which hides the visible child and adds or
 * shows the chosen one. mCurrent is shared state: it must always name the child that is currently
 * visible. onDestroyView releases the bindings.
 */
package com.minotix.super3ds.fragment.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseFragment;

public class BaodanFragment extends BaseFragment {

    @BindView(R.id.tabs_baopin_tabs)
    XTabLayout tabsBaopinTabs;
    @BindView(R.id.baodan_top)
    RelativeLayout baodanTop;
    /**
     * Set in onCreateView and used once in onDestroyView; unbinding twice throws, so it must pair
     * with exactly one bind.
     */
    Unbinder unbinder;
    MairuFragment mairuFragment;
    MaichuFragment maichuFragment;
    /**
     * The child currently visible in the container; switchContent reads it to skip no-op switches
     * and writes it before committing.
     */
    private Fragment mCurrent = null;

    public static BaodanFragment newInstance() {
        return new BaodanFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.baodan_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        tabsBaopinTabs.addTab(tabsBaopinTabs.newTab().setText("买入报备"));
        tabsBaopinTabs.addTab(tabsBaopinTabs.newTab().setText("卖出报备"));
        tabsBaopinTabs.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 maps to the first child and 1 to the second; any other position is
                // ignored.
                if (tab.getPosition() == 0) {
                    switchContent(mCurrent, mairuFragment);
                } else if (tab.getPosition() == 1) {
                    switchContent(mCurrent, maichuFragment);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        mairuFragment = MairuFragment.newInstance();
        maichuFragment = MaichuFragment.newInstance();

        // replace is used only for the first child, so no hide is needed; later switches rely on
        // hide/add/show and keep both children alive.
        getChildFragmentManager().beginTransaction().replace(R.id.fragemtn, mairuFragment).commit();
        // Recording the first child here lets the first tab switch hide it as its "from".
        mCurrent = mairuFragment;
    }

    public void switchContent(Fragment from, Fragment to) {
        // Selecting the already visible child does nothing. Example: first switch to tab 1 hides
        // the first child and adds the second; switching back finds the first one added and just
        // shows it.
        if (mCurrent != to) {
            mCurrent = to;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.fragemtn, to).commit(); // 隐藏当前的fragment，add下一个到容器中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so late callbacks can't reach views of the destroyed
        // layout.
        unbinder.unbind();
    }
}

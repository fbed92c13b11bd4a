/*
 * Hosts two child order fragments, sell and buy, under a two-tab bar, and swaps between them in
 * one FrameLayout. Both children are created up front, and the sell fragment is placed at once.
 * Tab changes go through switchContent, which hides the current child and either adds the target
 * the first time or shows it later. mCurrent tracks the visible child, so repeat selections do
 * nothing.
 */
package com.minotix.super3ds.fragment.business;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.TabBean;
import com.minotix.super3ds.fragment.entry_orders.EntryOrdersBuyFragment;
import com.minotix.super3ds.fragment.entry_orders.EntryOrdersSellFragment;

import java.util.ArrayList;

public class BusinessEntryOrderFragment extends BaseFragment {
    public static BusinessEntryOrderFragment newInstance() {
        return new BusinessEntryOrderFragment();
    }
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    private String[] mTitles = {"出售", "购买"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Tracks the child now visible in the frame. switchContent compares against it to skip no-op
     * switches and uses it as the fragment to hide.
     */
    private Fragment mCurrent = null;
    private EntryOrdersSellFragment entryOrdersSellFragment;
    private EntryOrdersBuyFragment entryOrdersBuyFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    private void initView() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabBean(mTitles[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Tab 0 is the sell list and tab 1 is the buy list, which matches the order of
                    // mTitles.
                    switchContent(mCurrent, entryOrdersSellFragment);
                } else if (position == 1) {
                    switchContent(mCurrent, entryOrdersBuyFragment);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        entryOrdersBuyFragment=EntryOrdersBuyFragment.newInstance();
        entryOrdersSellFragment=EntryOrdersSellFragment.newInstance();
        // Only the sell fragment is attached at first, using replace. The buy fragment is added on
        // its first selection.
        getChildFragmentManager().beginTransaction().replace(R.id.framelayout, entryOrdersSellFragment).commit();
        mCurrent = entryOrdersSellFragment;
    }

    public void switchContent(Fragment from, Fragment to) {
        // Selecting the tab that is already showing makes no transaction. mCurrent is updated
        // before the commit, so it already names the new child.
        if (mCurrent != to) {
            mCurrent = to;
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            // The first switch to a fragment adds it; later switches only show it. Both paths hide
            // the previous child, so earlier children keep their state instead of being recreated.
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.framelayout, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_entry_order;
    }
}

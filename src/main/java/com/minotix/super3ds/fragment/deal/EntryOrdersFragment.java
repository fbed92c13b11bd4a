/*
 * Hosts two child pages in the frame layout under a two-tab bar. Tab 0 shows
 * EntryOrdersSellFragment and tab 1 shows EntryOrdersBuyFragment. The sell page is placed first
 * with replace. After that, each tab change goes through switchContent, which hides the current
 * child and adds or shows the chosen one, so each child is added once and afterwards only hidden
 * or shown.
 */
package com.minotix.super3ds.fragment.deal;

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

public class EntryOrdersFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    @BindView(R.id.framelayout)
    FrameLayout framelayout;


    /**
     * The child on screen; switchContent compares against it to skip reselecting the visible page.
     */
    private Fragment mCurrent = null;
    private EntryOrdersBuyFragment entryOrdersBuyFragment;
    private EntryOrdersSellFragment entryOrdersSellFragment;
    /**
     * Tab titles in tab order: sell at position 0, buy at position 1, matching the pages
     * onTabSelect picks.
     */
    private String[] mTitles = {"出售", "购买"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static EntryOrdersFragment newInstance() {
        return new EntryOrdersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        initView();
        return view;
    }

    private void initView() {
        for (String mTitle : mTitles) {
            mTabEntities.add(new TabBean(mTitle));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    switchContent(mCurrent, entryOrdersSellFragment);
                } else if (position == 1) {
                    switchContent(mCurrent, entryOrdersBuyFragment);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Both children are created here, but only the sell page is attached; the buy page is
        // first added when tab 1 is chosen.
        entryOrdersBuyFragment = EntryOrdersBuyFragment.newInstance();
        entryOrdersSellFragment = EntryOrdersSellFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.framelayout, entryOrdersSellFragment).commit();
        mCurrent = entryOrdersSellFragment;
    }

    /**
     * Does nothing when to is already current; from should be the child on screen, and the caller
     * passes mCurrent. Example: on sell, choosing buy for the first time hides sell and adds buy.
     * Choosing sell then finds it added, so it hides buy and shows sell.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (mCurrent != to) {
            mCurrent = to;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.framelayout, to).commit();
                // 隐藏当前的fragment，add下一个到framelayout中
            } else {
                transaction.hide(from).show(to).commit();
                // 隐藏当前的fragment，显示下一个
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_entry_orders;
    }
}

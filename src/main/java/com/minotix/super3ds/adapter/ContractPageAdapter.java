/*
 * Feeds a ViewPager the given fragments and tab titles by position. The fragment list's size sets
 * the page count, so mTitle needs at least that many entries or getPageTitle throws
 * ArrayIndexOutOfBoundsException.
 */
package com.minotix.super3ds.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ContractPageAdapter extends FragmentPagerAdapter {
    /**
     * Stores the caller's list object itself, so later changes to that list change which pages
     * exist.
     */
    private ArrayList<Fragment> fragments;
    private String[] mTitle;
    public ContractPageAdapter(FragmentManager fm, ArrayList<Fragment> list, String[] mTitle) {
        super(fm);
        fragments=list;
        this.mTitle = mTitle;
    }

    //重写getItem方法,获取相对应的fragment
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * 设置TabLayout的标题
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle[position];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

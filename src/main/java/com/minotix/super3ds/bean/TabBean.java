/*
 * Adapts a plain title string to the tab library's entry interface, so a tab can be built from
 * text alone.
 */
package com.minotix.super3ds.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of a CommonTabLayout.
 */
public class TabBean implements CustomTabEntity {

    private String title;

    public TabBean(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // Icon id 0 stands for no icon resource, so the tab shows only its title.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}

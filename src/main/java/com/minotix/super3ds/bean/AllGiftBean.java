/*
 * Wraps the gift goods list; its rows reuse ShopDetails, so code that shows one goods item can
 * show a list row too.
 */
package com.minotix.super3ds.bean;

import java.util.List;

/**
 * The gift goods list (shop api tbAirGoods/list).
 */
public class AllGiftBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A list row carries the same goods fields as the single goods view, so it is a ShopDetails.
     */
    public static class ListBean extends ShopDetails {
    }
}

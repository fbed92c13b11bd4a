/*
 * Models one child row of an expandable share-node list: three display strings, each getter
 * turning null into "", and getItemType returning TYPE_LEVEL_1 so the adapter binds it with the
 * body layout while ShareNodeHeaderItem supplies the level-0 rows above it.
 */
package com.minotix.super3ds.bean.expand;

import com.minotix.super3ds.adapter.ShareNodeExpandAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShareNodeBodyItem implements MultiItemEntity {


    private String oneTv;
    private String twoTv;
    private String threeTv;

    public ShareNodeBodyItem(String oneTv, String twoTv, String threeTv) {
        this.oneTv = oneTv;
        this.twoTv = twoTv;
        this.threeTv = threeTv;
    }

    /**
     * Leaves all three fields null; the getters still return "" until the setters are called.
     */
    public ShareNodeBodyItem() {

    }

    public String getOneTv() {
        return oneTv == null ? "" : oneTv;
    }

    public void setOneTv(String oneTv) {
        this.oneTv = oneTv;
    }

    public String getTwoTv() {
        return twoTv == null ? "" : twoTv;
    }

    public void setTwoTv(String twoTv) {
        this.twoTv = twoTv;
    }

    public String getThreeTv() {
        return threeTv == null ? "" : threeTv;
    }

    public void setThreeTv(String threeTv) {
        this.threeTv = threeTv;
    }

    @Override
    public int getItemType() {
        // A body row. ShareNodeHeaderItem uses TYPE_LEVEL_0, and the adapter picks the layout by
        // this value.
        return ShareNodeExpandAdapter.TYPE_LEVEL_1;
    }
}

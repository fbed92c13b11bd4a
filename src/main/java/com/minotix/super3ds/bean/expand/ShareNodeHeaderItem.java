/*
 * Models a top-level row of the same expandable share-node list: it carries three display strings
 * read back as "" when null, reports TYPE_LEVEL_0 for the header layout and level 0, and through
 * AbstractExpandableItem holds the ShareNodeBodyItem children that the adapter shows beneath it
 * when expanded.
 */
package com.minotix.super3ds.bean.expand;

import com.minotix.super3ds.adapter.ShareNodeExpandAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShareNodeHeaderItem extends AbstractExpandableItem<ShareNodeBodyItem> implements MultiItemEntity {

    private String oneTv;
    private String twoTv;
    private String threeTv;

    public ShareNodeHeaderItem(String oneTv, String twoTv, String threeTv) {
        this.oneTv = oneTv;
        this.twoTv = twoTv;
        this.threeTv = threeTv;
    }

    public ShareNodeHeaderItem() {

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
        // A header row. It must stay different from ShareNodeBodyItem's TYPE_LEVEL_1.
        return ShareNodeExpandAdapter.TYPE_LEVEL_0;
    }

    /**
     * Level 0 marks this as the outermost row; its ShareNodeBodyItem children sit one level below.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}

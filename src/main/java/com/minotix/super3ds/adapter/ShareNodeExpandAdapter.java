/*
 * Shows a two-level expandable list of node rows using the BaseMultiItemQuickAdapter library. Each
 * item's type picks its layout: level-0 header rows open or close their group when tapped, and
 * level-1 body rows only display text. Both kinds fill the same three ids, one_tv, two_tv and
 * three_tv, from the item's getters.
 */
package com.minotix.super3ds.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.minotix.super3ds.R;
import com.minotix.super3ds.bean.expand.ShareNodeBodyItem;
import com.minotix.super3ds.bean.expand.ShareNodeHeaderItem;

import java.util.List;

public class ShareNodeExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * These are the view types registered in the constructor. convert casts each item by its type,
     * so a type-0 item must be a ShareNodeHeaderItem and a type-1 item a ShareNodeBodyItem, or the
     * cast throws.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public ShareNodeExpandAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0,R.layout.tornado_node_item_one_layout);
        addItemType(TYPE_LEVEL_1,R.layout.tornado_node_item_two_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ShareNodeHeaderItem headerItem = (ShareNodeHeaderItem) item;
                helper.setText(R.id.one_tv,headerItem.getOneTv());
                helper.setText(R.id.two_tv,headerItem.getTwoTv());
                helper.setText(R.id.three_tv,headerItem.getThreeTv());
                // The listener is set on every bind, replacing the one from the view's previous
                // use, so it always refers to the header bound here.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than captured at bind, because
                        // expanding or collapsing groups above shifts rows after binding.
                        int pos = helper.getAdapterPosition();

                        if (headerItem.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }

                    }
                });
                break;
            case TYPE_LEVEL_1:
                ShareNodeBodyItem bodyItem = (ShareNodeBodyItem) item;
                helper.setText(R.id.one_tv,bodyItem.getOneTv());
                helper.setText(R.id.two_tv,bodyItem.getTwoTv());
                helper.setText(R.id.three_tv,bodyItem.getThreeTv());
                break;
            default:break;
        }
    }
}

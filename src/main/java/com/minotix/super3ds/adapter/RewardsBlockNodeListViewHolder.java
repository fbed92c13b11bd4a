/*
 * Fills one rewards row from a RewardsListBean. The first text is the gen number formatted through
 * the node_d string resource, the second is the nickname, and the third is the reward formatted by
 * NFUtil.getEightNumber.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.RewardsListBean;
import com.minotix.super3ds.utils.NFUtil;

public class RewardsBlockNodeListViewHolder extends TypeAbstractViewHolder<RewardsListBean> {

    public TextView oneTv;
    public TextView twoTv;
    public TextView threeTv;
    public Context context;

    public RewardsBlockNodeListViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        oneTv = itemView.findViewById(R.id.one_tv);
        twoTv = itemView.findViewById(R.id.two_tv);
        threeTv = itemView.findViewById(R.id.three_tv);
    }

    @Override
    public void bindHolder(final RewardsListBean rewardsListBean) {
        // The node_d pattern must accept the value getGenNum returns, or String.format throws an
        // IllegalFormatException.
        oneTv.setText(String.format(context.getString(R.string.node_d), rewardsListBean.getGenNum()));
        twoTv.setText(rewardsListBean.getNickname());
        threeTv.setText(NFUtil.getEightNumber(rewardsListBean.getReward()));
    }
}

/*
 * Fills one rewards row from a RewardsListBean. It shows the creation time converted by
 * UTCToCSTUtil, the nickname, and the reward formatted by NFUtil.getEightNumber. It differs from
 * the block-node holder only in putting the time, not the gen number, in the first text.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.RewardsListBean;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.text.ParseException;

public class RewardsListViewHolder extends TypeAbstractViewHolder<RewardsListBean> {

    public TextView oneTv;
    public TextView twoTv;
    public TextView threeTv;
    public Context context;

    public RewardsListViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        oneTv = itemView.findViewById(R.id.one_tv);
        twoTv = itemView.findViewById(R.id.two_tv);
        threeTv = itemView.findViewById(R.id.three_tv);
    }

    @Override
    public void bindHolder(final RewardsListBean rewardsListBean) {
        // On a ParseException the trace is printed and oneTv keeps its previous text. The nickname
        // and reward are still bound.
        try {
            oneTv.setText(UTCToCSTUtil.UTCToCST(rewardsListBean.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        twoTv.setText(rewardsListBean.getNickname());
        threeTv.setText(NFUtil.getEightNumber(rewardsListBean.getReward()));
    }
}

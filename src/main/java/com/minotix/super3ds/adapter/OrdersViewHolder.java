/*
 * Fills one orders row from a RewardsListBean: the creation time converted by
 * UTCToCSTUtil.UTCToCST, the nickname, and the reward formatted by NFUtil.getEightNumber.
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

public class OrdersViewHolder extends TypeAbstractViewHolder<RewardsListBean> {

    public Context context;

    public TextView oneTv;
    public TextView twoTv;
    public TextView threeTv;

    public OrdersViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

        oneTv = itemView.findViewById(R.id.one_tv);
        twoTv = itemView.findViewById(R.id.two_tv);
        threeTv = itemView.findViewById(R.id.three_tv);


    }

    @Override
    public void bindHolder(final RewardsListBean rewardsListBean) {
        // On ParseException the trace is printed and oneTv keeps whatever text it already had,
        // while the nickname and reward are still set below.
        try {
            oneTv.setText(UTCToCSTUtil.UTCToCST(rewardsListBean.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        twoTv.setText(rewardsListBean.getNickname());
        threeTv.setText(NFUtil.getEightNumber(rewardsListBean.getReward()));
    }
}

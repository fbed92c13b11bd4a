/*
 * Fills one game row from a PlayersBean: the nickname, the money formatted by
 * NFUtil.getEightNumber, and a fixed Chinese label chosen from the team string.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.PlayersBean;
import com.minotix.super3ds.utils.NFUtil;

public class PlayerBetsViewHolder extends TypeAbstractViewHolder<PlayersBean> {

    public Context context;

    public TextView oneTv;
    public TextView twoTv;
    public TextView threeTv;

    public PlayerBetsViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

        oneTv = itemView.findViewById(R.id.one_tv);
        twoTv = itemView.findViewById(R.id.two_tv);
        threeTv = itemView.findViewById(R.id.three_tv);


    }

    @Override
    public void bindHolder(final PlayersBean PlayersBean) {
        oneTv.setText(PlayersBean.getNickname());
        threeTv.setText(NFUtil.getEightNumber(PlayersBean.getMoney()));
        // Only wolf, snake and whale map to labels, matched case-sensitively; any other team
        // leaves twoTv unchanged, and a null team throws NullPointerException because a switch on
        // a String dereferences it.
        switch (PlayersBean.getTeam()) {
            case "wolf":
                twoTv.setText("英雄");
                break;
            case "snake":
                twoTv.setText("王者");
                break;
            case "whale":
                twoTv.setText("传奇");
                break;
            default:
                break;
        }
    }
}

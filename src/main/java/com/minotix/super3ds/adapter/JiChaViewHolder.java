/*
 * Binds one JiChaBean.JiChaData row: the nickname, BlockTokenAmount through NFUtil.zeroDigits, and
 * the sum of BuyTotalEth and BlockTotalAchievement through NFUtil.twoDigits.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.JiChaBean;
import com.minotix.super3ds.utils.NFUtil;

import java.math.BigDecimal;

public class JiChaViewHolder extends TypeAbstractViewHolder<JiChaBean.JiChaData> {


    public TextView oneTv;
    public TextView twoTv;
    public TextView threeTv;
    public Context context;

    public JiChaViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        oneTv = itemView.findViewById(R.id.one_tv);
        twoTv = itemView.findViewById(R.id.two_tv);
        threeTv = itemView.findViewById(R.id.three_tv);

    }

    @Override
    public void bindHolder(JiChaBean.JiChaData item) {

        oneTv.setText(item.getNickname());
        twoTv.setText(NFUtil.zeroDigits(item.getBlockTokenAmount()));
        // The sum is rebuilt for each use. A sum strictly between 0 and 0.01 shows the
        // R.string.about template filled with 0.01; e.g. 0.003 + 0.004 = 0.007 takes that branch,
        // while 0.003 + 0.5 prints the sum itself.
        if(item.getBuyTotalEth().add(item.getBlockTotalAchievement()).compareTo(new BigDecimal("0"))==1&&item.getBuyTotalEth().add(item.getBlockTotalAchievement()).compareTo(new BigDecimal(0.01))==-1){
            threeTv.setText(String.format(context.getString(R.string.about) , NFUtil.twoDigits(new BigDecimal(0.01))));
        }else {
            threeTv.setText(NFUtil.twoDigits(item.getBuyTotalEth().add(item.getBlockTotalAchievement())));
        }

    }
}

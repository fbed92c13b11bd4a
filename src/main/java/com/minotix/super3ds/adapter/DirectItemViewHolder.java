/*
 * Shows one direct-list entry as three texts: the nickname, then the TotalConsumption and
 * TotalRefMoney amounts, both passed through NFUtil.twoDigits.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.DirectBean;
import com.minotix.super3ds.utils.NFUtil;

import java.math.BigDecimal;

public class DirectItemViewHolder extends TypeAbstractViewHolder<DirectBean.DirectList> {


    public TextView oneTv;
    public TextView twoTv;
    public TextView threeTv;
    public Context context;


    public DirectItemViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        oneTv = itemView.findViewById(R.id.one_tv);
        twoTv = itemView.findViewById(R.id.two_tv);
        threeTv = itemView.findViewById(R.id.three_tv);

    }

    @Override
    public void bindHolder(DirectBean.DirectList item) {


        oneTv.setText(item.getNickname());

        // Amounts strictly between 0 and the 0.01 threshold are not printed themselves; the
        // R.string.about template is filled with 0.01 instead. For example 0.004 takes this
        // branch, while 0, negatives and 0.5 take the else branch.
        if(item.getTotalConsumption().compareTo(new BigDecimal("0"))==1&&item.getTotalConsumption().compareTo(new BigDecimal(0.01))==-1){
            twoTv.setText(String.format(context.getString(R.string.about) ,NFUtil.twoDigits(new BigDecimal(0.01))));
        }else {
            twoTv.setText(NFUtil.twoDigits(item.getTotalConsumption()));
        }


        // Same threshold rule as the consumption column, applied to the TotalRefMoney amount.
        if(item.getTotalRefMoney().compareTo(new BigDecimal("0"))==1&&item.getTotalRefMoney().compareTo(new BigDecimal(0.01))==-1){
            threeTv.setText(String.format(context.getString(R.string.about) , NFUtil.twoDigits(new BigDecimal(0.01))));
        }else {
            threeTv.setText(NFUtil.twoDigits(item.getTotalRefMoney()));
        }

    }
}

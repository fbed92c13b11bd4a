/*
 * Fills one node row with a nickname and two amounts, total consumption and total referral money.
 * A positive amount below the BigDecimal built from the double 0.01 is shown through the
 * R.string.about template, filled with NFUtil.twoDigits of that 0.01 value. Every other amount,
 * including zero and negatives, goes straight to NFUtil.twoDigits.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.BlockNodeBean;
import com.minotix.super3ds.utils.NFUtil;

import java.math.BigDecimal;

/**
 * 链上所有节点收益
 */
public class BlockNodeViewHolder extends TypeAbstractViewHolder<BlockNodeBean.BlockNodeData> {
    public Context context;
    public TextView oneTv,twoTv,threeTv;

    public BlockNodeViewHolder(View view) {
        super(view);
        context = view.getContext();
        oneTv = view.findViewById(R.id.one_tv);
        twoTv = view.findViewById(R.id.two_tv);
        threeTv = view.findViewById(R.id.three_tv);
    }

    @Override
    public void bindHolder(BlockNodeBean.BlockNodeData item) {
        oneTv.setText(item.getNickname());
        // Example: 0.004 is above zero and below 0.01, so the about template is used. 0.5 fails
        // the second test, and 0 fails the first, so both are formatted directly.
        twoTv.setText(item.getTotalConsumption().compareTo(BigDecimal.ZERO) == 1 && item.getTotalConsumption().compareTo(new BigDecimal(0.01)) == -1?String.format(context.getString(R.string.about), NFUtil.twoDigits(new BigDecimal(0.01))):NFUtil.twoDigits(item.getTotalConsumption()));
        // Applies the same small-positive rule to the referral total. getTotalRefMoney must be
        // non-null.
        threeTv.setText(item.getTotalRefMoney().compareTo(BigDecimal.ZERO) == 1 && item.getTotalRefMoney().compareTo(new BigDecimal(0.01)) == -1?String.format(context.getString(R.string.about), NFUtil.twoDigits(new BigDecimal(0.01))):NFUtil.twoDigits(item.getTotalRefMoney()));
    }
}

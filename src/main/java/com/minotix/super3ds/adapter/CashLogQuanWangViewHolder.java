/*
 * Fills one reward row with three values: the creation time converted by UTCToCSTUtil.UTCToCST,
 * the contributing user's nickname and the reward amount. A positive reward below the BigDecimal
 * built from the double 0.01 is shown through the R.string.about template with 0.01 formatted. Any
 * other reward goes to NFUtil.twoDigits.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.CashLogQuanWangBean;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.math.BigDecimal;
import java.text.ParseException;

/**
 * 宇宙收益
 */
public class CashLogQuanWangViewHolder extends TypeAbstractViewHolder<CashLogQuanWangBean.QuanWangBean> {
    public Context context;
    public TextView oneTv,twoTv,threeTv;

    public CashLogQuanWangViewHolder(View view) {
        super(view);
        context = view.getContext();
        oneTv = view.findViewById(R.id.one_tv);
        twoTv = view.findViewById(R.id.two_tv);
        threeTv = view.findViewById(R.id.three_tv);
    }

    @Override
    public void bindHolder(CashLogQuanWangBean.QuanWangBean item) {
        // On a ParseException only the stack trace is printed, and the time view keeps the
        // previous item's text.
        try {
            oneTv.setText(UTCToCSTUtil.UTCToCST(item.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        twoTv.setText(item.getTributeUserNickname());
        // Example: a reward of 0.003 takes the about branch, while 0.25 and 0 are formatted
        // directly. getReward must be non-null.
        threeTv.setText(item.getReward().compareTo(BigDecimal.ZERO) == 1 && item.getReward().compareTo(new BigDecimal(0.01)) == -1?String.format(context.getString(R.string.about), NFUtil.twoDigits(new BigDecimal(0.01))):NFUtil.twoDigits(item.getReward()));
    }
}

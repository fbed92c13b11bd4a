/*
 * Fills one cash-log row with three texts: the creation time converted through UTCToCSTUtil, the
 * record's remark, and the cash change formatted by NFUtil.getEightNumber. View lookups happen
 * once in the constructor, so bindHolder only sets text.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.CashLogBean;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.text.ParseException;

public class RedPacketRecommendViewHolder extends TypeAbstractViewHolder<CashLogBean> {

    public TextView oneTv;
    public TextView twoTv;
    public TextView threeTv;
    public Context context;

    public RedPacketRecommendViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        oneTv = itemView.findViewById(R.id.one_tv);
        twoTv = itemView.findViewById(R.id.two_tv);
        threeTv = itemView.findViewById(R.id.three_tv);
    }

    @Override
    public void bindHolder(final CashLogBean cashLogBean) {
        // A ParseException only prints its trace. oneTv is left as it was, and the remark and
        // amount are still set.
        try {
            oneTv.setText(UTCToCSTUtil.UTCToCST(cashLogBean.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        twoTv.setText(cashLogBean.getRemark());
        threeTv.setText(NFUtil.getEightNumber(cashLogBean.getCashChange()));
    }
}

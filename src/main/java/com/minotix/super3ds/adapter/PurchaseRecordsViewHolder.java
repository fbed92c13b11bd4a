/*
 * Fills one purchase-record row. The constructor looks up the three text views once. bindHolder
 * then writes the creation time converted by UTCToCSTUtil, the key amount as plain text, and the
 * money formatted by NFUtil.getEightNumber.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.PurchaseRecordsBean;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.text.ParseException;

public class PurchaseRecordsViewHolder extends TypeAbstractViewHolder<PurchaseRecordsBean> {

    public TextView oneTv;
    public TextView twoTv;
    public TextView threeTv;
    public Context context;

    public PurchaseRecordsViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        oneTv = itemView.findViewById(R.id.one_tv);
        twoTv = itemView.findViewById(R.id.two_tv);
        threeTv = itemView.findViewById(R.id.three_tv);
    }

    @Override
    public void bindHolder(final PurchaseRecordsBean purchaseRecordsBean) {
        // If the timestamp fails to parse, only the stack trace is printed. oneTv keeps whatever
        // text it already had, and the key amount and money are still bound.
        try {
            oneTv.setText(UTCToCSTUtil.UTCToCST(purchaseRecordsBean.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        twoTv.setText(String.valueOf(purchaseRecordsBean.getKeyAmount()));
        threeTv.setText(NFUtil.getEightNumber(purchaseRecordsBean.getMoney()));
    }
}

/*
 * View holder for one AirJiesuoBean row, showing the converted creation time, the nickname and the
 * cash change formatted through NFUtil.getEightNumber.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.AirJiesuoBean;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.text.ParseException;

public class AirDropViewHolder extends TypeAbstractViewHolder<AirJiesuoBean> {

    public TextView oneTv, twoTv, threeTv;
    public Context context;

    public AirDropViewHolder(View view) {
        super(view);
        context = view.getContext();
        oneTv = view.findViewById(R.id.one_tv);
        twoTv = view.findViewById(R.id.two_tv);
        threeTv = view.findViewById(R.id.three_tv);
    }

    @Override
    public void bindHolder(AirJiesuoBean bean) {
        // If the time string fails to parse, the stack trace is printed and oneTv keeps whatever
        // text it had, which on a recycled holder is the previous row's time.
        try {
            oneTv.setText(UTCToCSTUtil.UTCToCST(bean.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        twoTv.setText(bean.getNickname());
        threeTv.setText(NFUtil.getEightNumber(bean.getCashChange()));
    }
}

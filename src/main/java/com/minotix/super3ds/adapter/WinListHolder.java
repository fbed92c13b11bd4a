/*
 * Holds the three text views of one win-list row and fills them from a WinListBean. The creation
 * time goes through UTCToCSTUtil.UTCToCST, the nickname is shown as is, and the reward goes
 * through NFUtil.getEightNumber.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.WinListBean;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.text.ParseException;

public class WinListHolder extends TypeAbstractViewHolder<WinListBean> {
    public Context context;

    public TextView oneTv;
    public TextView twoTv;
    public TextView threeTv;
    public WinListHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

        oneTv = itemView.findViewById(R.id.one_tv);
        twoTv = itemView.findViewById(R.id.two_tv);
        threeTv = itemView.findViewById(R.id.three_tv);
    }

    @Override
    public void bindHolder(WinListBean data) {
        // On ParseException only the stack trace is printed and oneTv keeps its old text, so a
        // recycled holder can still show an earlier row's time.
        try {
            oneTv.setText(UTCToCSTUtil.UTCToCST(data.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        twoTv.setText(data.getNickname());
        threeTv.setText(NFUtil.getEightNumber(data.getReward()));
    }
}

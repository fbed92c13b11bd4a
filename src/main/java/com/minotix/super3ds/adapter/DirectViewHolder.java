/*
 * Binds one DirectBean.DirectList row as nickname plus two amounts, using the same below-0.01 rule
 * as the non-clickable direct holder, and makes the whole row clickable. Clicks are reported with
 * the holder's position to the listener captured in the constructor.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.DirectBean;
import com.minotix.super3ds.utils.NFUtil;

import java.math.BigDecimal;

public class DirectViewHolder extends TypeAbstractViewHolder<DirectBean.DirectList> implements View.OnClickListener {


    public TextView oneTv;
    public TextView twoTv;
    public TextView threeTv;
    public Context context;

    public DirectViewHolder(View itemView, RecyclerViewItemClickListener listener) {
        super(itemView);
        // The listener is captured once here, so a listener set on the adapter after this holder
        // exists never reaches it.
        this.clickListener = listener;
        context = itemView.getContext();
        itemView.setOnClickListener(this);
        oneTv = itemView.findViewById(R.id.one_tv);
        twoTv = itemView.findViewById(R.id.two_tv);
        threeTv = itemView.findViewById(R.id.three_tv);

    }

    @Override
    public void bindHolder(DirectBean.DirectList item) {

        oneTv.setText(item.getNickname());

        // An amount above 0 but below 0.01 shows the R.string.about template filled with 0.01.
        // Every other value, including 0, goes through NFUtil.twoDigits.
        if(item.getTotalConsumption().compareTo(new BigDecimal("0"))==1&&item.getTotalConsumption().compareTo(new BigDecimal(0.01))==-1){
            twoTv.setText(String.format(context.getString(R.string.about) , NFUtil.twoDigits(new BigDecimal(0.01))));
        }else {
            twoTv.setText(NFUtil.twoDigits(item.getTotalConsumption()));
        }



        if(item.getTotalRefMoney().compareTo(new BigDecimal("0"))==1&&item.getTotalRefMoney().compareTo(new BigDecimal(0.01))==-1){
            threeTv.setText(String.format(context.getString(R.string.about) , NFUtil.twoDigits(new BigDecimal(0.01))));
        }else {
            threeTv.setText(NFUtil.twoDigits(item.getTotalRefMoney()));
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener the click is dropped silently.
        if(clickListener!=null)
            clickListener.onItemClick(v,getPosition());
    }


    public RecyclerViewItemClickListener clickListener;
}

/*
 * View holder for one ActivepotOpenRulesBean row, filling three text columns and reporting clicks
 * on the whole row to an optional listener. The first column is the activepot range, the second is
 * the open total formatted through a string resource, and the third is derived from the minimum
 * activepot.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.ActivepotOpenRulesBean;
import com.minotix.super3ds.utils.DivideUtil;
import com.minotix.super3ds.utils.NFUtil;

public class ActivepotOpenRulesViewHolder extends TypeAbstractViewHolder<ActivepotOpenRulesBean> implements View.OnClickListener {

    public TextView oneTv, twoTv, threeTv;
    public RecyclerViewItemClickListener clickListener;
    public Context context;

    /**
     * The row's root view is its own click target, and clicks go to onClick below.
     */
    public ActivepotOpenRulesViewHolder(View view, RecyclerViewItemClickListener clickListener) {
        super(view);
        this.clickListener = clickListener;
        context = view.getContext();
        view.setOnClickListener(this);
        oneTv = view.findViewById(R.id.one_tv);
        twoTv = view.findViewById(R.id.two_tv);
        threeTv = view.findViewById(R.id.three_tv);
    }

    @Override
    public void bindHolder(ActivepotOpenRulesBean bean) {
        // Both bounds go through DivideUtil.toDivideKZero and are joined with " - " before being
        // put into the space_taba format string.
        oneTv.setText(String.format(context.getString(R.string.space_taba), DivideUtil.toDivideKZero(bean.getMinActivepot(), context) + " - " + DivideUtil.toDivideKZero(bean.getMaxActivepot(), context) ));
        twoTv.setText(String.format(context.getString(R.string.person), bean.getOpenTotal()));
        // The third column is 30% of the minimum activepot, formatted by NFUtil.twoDigits; for
        // example, a minimum of 1000 passes 300.0.
        threeTv.setText(NFUtil.twoDigits(bean.getMinActivepot().doubleValue() * 0.3));
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Reports the holder's current position; a null listener means the click is ignored.
            clickListener.onItemClick(v, getPosition());
        }
    }
}

/*
 * Shows one account's phone number and reports taps on the whole row, with the row position, to
 * the listener given by the adapter. The row registers itself as its own click handler in the
 * constructor.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.AccountInfoBean;

public class SwitchAccountViewHolder extends TypeAbstractViewHolder<AccountInfoBean> implements
        View.OnClickListener {

    public RecyclerViewItemClickListener clickListener;
    public TextView phone;
    public Context context;

    public SwitchAccountViewHolder(View itemView, RecyclerViewItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        context = itemView.getContext();
        itemView.setOnClickListener(this);
        phone = itemView.findViewById(R.id.phone);
    }

    @Override
    public void bindHolder(final AccountInfoBean accountInfoBean) {
        phone.setText(accountInfoBean.getPhone());
    }

    /**
     * With a null listener the tap is ignored. Otherwise the clicked view and this holder's
     * current position from getPosition are passed on.
     */
    @Override
    public void onClick(View view) {
        if (null != clickListener) {
            clickListener.onItemClick(view,getPosition());
        }
    }
}

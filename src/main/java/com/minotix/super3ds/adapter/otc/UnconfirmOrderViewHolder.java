package com.minotix.super3ds.adapter.otc;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.text.ParseException;

/**
 * Row of an order still waiting for the user's confirmation: type, number, price, quantity,
 * total, state and time. A click opens the order.
 */
public class UnconfirmOrderViewHolder extends TypeAbstractViewHolder<DealBuyOrderBean> implements View.OnClickListener {

    public Context context;
    public RecyclerViewItemClickListener clickListener;

    public TextView orderType;
    public TextView orderCode;
    public TextView price;
    public TextView totalPrice;
    //时间
    public TextView time;
    public TextView orderState;
    public TextView orderNumber;

    public UnconfirmOrderViewHolder(View itemView, RecyclerViewItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        context = itemView.getContext();

        orderType = itemView.findViewById(R.id.order_type);
        orderCode = itemView.findViewById(R.id.order_code);
        price = itemView.findViewById(R.id.price);
        totalPrice = itemView.findViewById(R.id.total_price);
        time = itemView.findViewById(R.id.time);
        orderState = itemView.findViewById(R.id.order_state);
        orderNumber = itemView.findViewById(R.id.order_number);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindHolder(DealBuyOrderBean data) {
        orderCode.setText(String.valueOf(data.getOrderId()));
        price.setText(NFUtil.twoDigits(data.getExchangeRate()));
        orderType.setText((data.getOperationType() == 0) ? context.getString(R.string.buy) : context.getString(R.string.sell));
        orderNumber.setText(NFUtil.fourDigits(data.getSaleSumNum()));
        orderState.setText(data.getStatusDesc());
        totalPrice.setText(NFUtil.twoDigits(data.getSumMoney()));
        try {
            time.setText(UTCToCSTUtil.UTCToCST2(data.getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onItemClick(v, getPosition());
        }
    }
}

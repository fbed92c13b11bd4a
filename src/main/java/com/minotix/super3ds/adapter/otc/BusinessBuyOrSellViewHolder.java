/*
 * Shows one order row from a DealBuyOrderBean and reports taps on the whole row to the listener
 * given at construction. bindHolder writes the order id, the exchange rate and balance formatted
 * through NFUtil, a buy or sell label, and the status text. It sets the cancel-order action label
 * only for status 3.
 */
package com.minotix.super3ds.adapter.otc;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.utils.NFUtil;

public class BusinessBuyOrSellViewHolder extends TypeAbstractViewHolder<DealBuyOrderBean> implements View.OnClickListener {


    public Context context;
    public RecyclerViewItemClickListener clickListener;


    public TextView orderType;
    public TextView orderCode;
    public TextView price;
    //售出类型
    public TextView saleType1;
    public TextView orderState;
    public TextView orderNumber;
    public TextView clickUpload;


    public BusinessBuyOrSellViewHolder(View itemView, RecyclerViewItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        context = itemView.getContext();

        orderType = itemView.findViewById(R.id.order_type);
        orderCode = itemView.findViewById(R.id.order_code);
        price = itemView.findViewById(R.id.price);
        saleType1 = itemView.findViewById(R.id.sale_type1);
        orderState = itemView.findViewById(R.id.order_state);
        orderNumber = itemView.findViewById(R.id.order_number);
        clickUpload = itemView.findViewById(R.id.click_upload);

        // Only itemView registers this holder, so onClick always receives the row view.
        itemView.setOnClickListener(this);

    }

    @Override
    public void bindHolder(DealBuyOrderBean data) {
        orderCode.setText(String.valueOf(data.getOrderId()));
        price.setText(NFUtil.twoDigits(data.getExchangeRate()));

        // Operation type 0 selects the buy string; any other value, such as 1, selects sell.
        orderType.setText((data.getOperationType() == 0) ? context.getString(R.string.buy) : context.getString(R.string.sell));
        orderNumber.setText(NFUtil.fourDigits(data.getBalance()));
        orderState.setText(data.getStatusDesc());

        // The else branch clears the label because holders are recycled. Without it, a status 5
        // row could keep text bound earlier for a status 3 row.
        if (data.getStatus() == 3) {
            clickUpload.setText("撤单>");
        } else {
            clickUpload.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener was passed in. getPosition supplies the holder's
        // position in the adapter.
        if (clickListener != null) {
            clickListener.onItemClick(v, getPosition());
        }
    }
}

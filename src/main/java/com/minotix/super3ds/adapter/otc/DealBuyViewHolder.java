/*
 * Shows one offer row with nickname, exchange rate, limit range and available quantity, and
 * forwards row taps to the listener passed in. The limit text depends on how the minimum and
 * maximum compare with the balance.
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

import java.math.BigDecimal;

public class DealBuyViewHolder extends TypeAbstractViewHolder<DealBuyOrderBean> implements View.OnClickListener{

    public Context context;
    public RecyclerViewItemClickListener clickListener;

    public TextView nickNmae;
    public TextView price;
    public TextView limitPrice;
    public TextView applyAmount;

    public DealBuyViewHolder(View itemView, RecyclerViewItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        this.context = itemView.getContext();
        itemView.setOnClickListener(this);
        nickNmae = itemView.findViewById(R.id.nick_name);
        price = itemView.findViewById(R.id.price);
        limitPrice = itemView.findViewById(R.id.limit_price);
        applyAmount = itemView.findViewById(R.id.apply_amount);
    }

    @Override
    public void bindHolder(DealBuyOrderBean data) {
        nickNmae.setText(data.getNickName());
        price.setText(NFUtil.twoDigits(data.getExchangeRate()));

        // BigDecimal.compareTo returns -1, 0 or 1, so != -1 means maxNum >= balance and != 1 means
        // minNum <= 0. With max 500, balance 300 and min 0, the unlimited label shows. With min
        // 10, the 10 to 500 range shows, and so does any case where max is below balance, such as
        // max 200 with balance 300.
        if (data.getMaxNum().compareTo(data.getBalance()) != -1) {
            if (data.getMinNum().compareTo(BigDecimal.ZERO) != 1) {
                limitPrice.setText("限额：不限");
            } else {
                limitPrice.setText("限额：" + NFUtil.twoDigits(data.getMinNum()) + "-" + NFUtil.twoDigits(data.getMaxNum()));
            }
        } else {
            limitPrice.setText("限额：" + NFUtil.twoDigits(data.getMinNum()) + "-" + NFUtil.twoDigits(data.getMaxNum()));
        }
        // The quantity shown is the balance formatted through NFUtil.fourDigits, with a fixed
        // prefix.
        applyAmount.setText("数量：" + NFUtil.fourDigits(data.getBalance()));
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener was passed in.
        if(clickListener != null){
            clickListener.onItemClick(v,getPosition());
        }
    }
}

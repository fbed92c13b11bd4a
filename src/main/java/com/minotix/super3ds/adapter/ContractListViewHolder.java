/*
 * Fills one contract row from an AllBetsBean: the nickname, the start and end times, a direction
 * label with the coin name, the outcome label, the duration, the stake, and the start and end
 * prices. Prices are formatted with a decimal count taken from the application's cached decimals
 * map, keyed by the upper-cased coin name, or 2 when that coin has no entry. mState and decimal
 * are rewritten on every bind, so a recycled holder shows no values from its previous item.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.base.BaseApplication;
import com.minotix.super3ds.bean.AllBetsBean;
import com.minotix.super3ds.utils.NFUtil;

/**
 * 合约 列表显示
 */
public class ContractListViewHolder extends TypeAbstractViewHolder<AllBetsBean> {
    public Context context;
    private String mState;
    public TextView nick_name,type,money,buy_time,end_time,start_price,end_price,result,state;
    private int decimal;

    public ContractListViewHolder(View view) {
        super(view);
        context = view.getContext();
        nick_name = view.findViewById(R.id.nick_name);
        state = view.findViewById(R.id.state);
        type = view.findViewById(R.id.type);
        money = view.findViewById(R.id.money);
        buy_time = view.findViewById(R.id.buy_time);
        end_time = view.findViewById(R.id.end_time);
        start_price = view.findViewById(R.id.start_price);
        end_price = view.findViewById(R.id.end_price);
        result = view.findViewById(R.id.result);
    }

    @Override
    public void bindHolder(AllBetsBean item) {
        nick_name.setText(item.getNickName());
        // Keeps the characters from index 11 onward, so a time string shorter than 11 characters
        // throws. For example, a 19-character value keeps its last 8 characters, followed by the
        // start label.
        buy_time.setText(item.getBuyTime().substring(11)+" 开始");
        end_time.setText(item.getEndTime().substring(11)+" 结束");
        // Type 0 gives the "up" label, type 1 the "flat" label, and any other value the "down"
        // label.
        if(item.getType() == 0){
            mState = "合约涨"+"("+item.getCoinName()+")";
        }else if(item.getType() == 1){
            mState = "合约平"+"("+item.getCoinName()+")";
        }else{
            mState = "合约跌"+"("+item.getCoinName()+")";
        }
        state.setText(mState);
        // The outcome's sign picks the text: zero means in progress, positive means success,
        // negative means failure. getOutcome must be non-null.
        if(item.getOutcome().signum() == 0){
            result.setText("进行中");
        }else if(item.getOutcome().signum() > 0){
            result.setText("合约成功");
        }else if(item.getOutcome().signum() < 0){
            result.setText("合约失败");
        }
        // The duration is shown with an "s" suffix, and the money and deposit are joined by a
        // space.
        type.setText(item.getTime() + "s");
        money.setText(item.getMoney() + " "+ item.getDeposit());
        // A coin missing from the cached map, for example an unlisted symbol, falls back to 2
        // decimals. getCoinName must be non-null because it is upper-cased.
        if(BaseApplication.getApp().getCacheBean().getDecimals().get(item.getCoinName().toUpperCase()) == null){
            decimal = 2;
        }else{
            decimal = BaseApplication.getApp().getCacheBean().getDecimals().get(item.getCoinName().toUpperCase());
        }
        start_price.setText("起始价 $"+NFUtil.contractRandomZeroDigits(decimal,item.getBuyPrice()));
        end_price.setText("结束价 $"+NFUtil.contractRandomZeroDigits(decimal,item.getEndPrice()));
    }
}

/*
 * Binds one contract record (an AllBetsBean) into a recycled row. bindHolder splits the buy and
 * end timestamps, labels the contract by its type code and coin, and maps the sign of the outcome
 * to a status text and a signed amount. It prints both prices to a per-coin number of decimals
 * looked up in the application's cache.
 */
package com.minotix.super3ds.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.base.BaseApplication;
import com.minotix.super3ds.bean.AllBetsBean;
import com.minotix.super3ds.utils.NFUtil;

import java.math.BigDecimal;

public class ContractRecordsListViewHolder extends TypeAbstractViewHolder<AllBetsBean> {

    public TextView buyTime1;
    public TextView start_time;
    public TextView end_time;
    public TextView type;
    public TextView money;
    public TextView state;
    public TextView start_price;
    public TextView end_price;
    public TextView result;
    public Context context;

    /**
     * Decimal places for the current row's prices; recomputed on every bind before either price
     * view is set.
     */
    private int decimal;
    private String mState;
    public ContractRecordsListViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        buyTime1 = itemView.findViewById(R.id.buy_time1);
        start_time = itemView.findViewById(R.id.start_time);
        end_time = itemView.findViewById(R.id.end_time);
        type = itemView.findViewById(R.id.type);
        money = itemView.findViewById(R.id.money);
        state = itemView.findViewById(R.id.state);
        start_price = itemView.findViewById(R.id.start_price);
        end_price = itemView.findViewById(R.id.end_price);
        result = itemView.findViewById(R.id.result);
    }

    @SuppressLint("NewApi")
    @Override
    public void bindHolder(AllBetsBean item) {

        // The date is characters 0–9 of the buy time and each clock time is everything from index
        // 11, so index 10 is dropped. A time shorter than 11 characters throws
        // StringIndexOutOfBoundsException.
        buyTime1.setText(item.getBuyTime().substring(0,10));
        start_time.setText(item.getBuyTime().substring(11)+" 开始");
        end_time.setText(item.getEndTime().substring(11)+" 结束");
        // Types 0 and 1 have their own labels; every other type value falls through to the third
        // label.
        if(item.getType() == 0){
             mState = "合约涨(" + item.getCoinName() + ")";
        }else if(item.getType() == 1){
             mState = "合约平(" + item.getCoinName() + ")";
        }else {
             mState = "合约跌(" + item.getCoinName() + ")";
        }

        state.setText(mState);

        // Only the sign of the outcome picks the status; zero means the contract is still running.
        if(item.getOutcome().signum() == 0){
            result.setText("进行中");
        }else if(item.getOutcome().signum()>0){
            result.setText("合约成功");
        }else if(item.getOutcome().signum()<0){
            result.setText("合约失败");
        }

        type.setText(item.getTime()+"s");

        // BigDecimal.compareTo returns only -1, 0 or 1. A positive outcome gets an explicit plus,
        // and a negative one prints its own minus. A zero outcome shows the money amount instead;
        // e.g. outcome 5 with deposit X gives "+5 X".
        if(item.getOutcome().compareTo(new BigDecimal("0"))==1){
            money.setText("+"+item.getOutcome()+" "+item.getDeposit());
        }else if(item.getOutcome().compareTo(new BigDecimal("0"))==-1){
            money.setText(item.getOutcome()+" "+item.getDeposit());
        }else {
            money.setText(item.getMoney()+" "+item.getDeposit());
        }


        // 币种未配置小数位时默认保留两位
        if(  BaseApplication.getApp().getCacheBean().getDecimals().get(item.getCoinName().toUpperCase())==null){
            decimal = 2;
        }else {
            decimal = BaseApplication.getApp().getCacheBean().getDecimals().get(item.getCoinName().toUpperCase());
        }


        start_price.setText("起始价 $"+NFUtil.contractRandomZeroDigits(decimal,item.getBuyPrice()));
        // compareTo ignores scale, so an end price of 0 or 0.00 alike shows the placeholder
        // instead of a formatted number.
        if(item.getEndPrice().compareTo(new BigDecimal("0"))==0){
            end_price.setText("结束价 $--.--");
        }else {
            end_price.setText("结束价 $"+ NFUtil.contractRandomZeroDigits(decimal,item.getEndPrice()));
        }


    }
}

/*
 * Keeps the context of an inflated contract_near_item_candy row. Binding an item leaves the row's
 * views as they were inflated.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.AllBetsBean;

/**
 * 合约近期赢家
 */
public class ContractNearListViewHolder extends TypeAbstractViewHolder<AllBetsBean> {
    public Context context;
    public TextView name,team,money;

    public ContractNearListViewHolder(View view) {
        super(view);
        context = view.getContext();
    }

    @Override
    public void bindHolder(AllBetsBean item) {
    }
}

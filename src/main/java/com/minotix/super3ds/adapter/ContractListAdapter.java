/*
 * Lists AllBetsBean contract entries in a RecyclerView using contract_record_item_candy rows.
 * addList clears the adapter's private list and copies the new entries in. Binding delegates each
 * entry to ContractListViewHolder.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.AllBetsBean;

import java.util.ArrayList;

/**
 * 首页 合约listview。。
 */
public class ContractListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private ArrayList<AllBetsBean> mList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public ContractListAdapter(Context context){
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Both the argument and the entries keep their order. The RecyclerView is not notified here,
     * so the caller must refresh it, and a null argument throws.
     */
    public void addList(ArrayList<AllBetsBean> list){
        if (mList.size() > 0 ){
            mList.clear();
        }
        mList.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContractListViewHolder(mLayoutInflater.inflate(R.layout.contract_record_item_candy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only ContractListViewHolder, so the cast cannot fail.
        TypeAbstractViewHolder viewHolder = (TypeAbstractViewHolder) holder;
        viewHolder.bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

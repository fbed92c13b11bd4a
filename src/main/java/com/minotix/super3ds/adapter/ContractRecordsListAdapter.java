/*
 * Lists the user's AllBetsBean contract records in a RecyclerView using contract_my_records_layout
 * rows. addList swaps the adapter's private list contents, and each bind passes the entry to
 * ContractRecordsListViewHolder.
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
 * 合约 我的记录
 */
public class ContractRecordsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private ArrayList<AllBetsBean> mList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public ContractRecordsListAdapter(Context context){
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clears and refills rather than appending. No notify call is made, so the caller must refresh
     * the RecyclerView, and a null argument throws.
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
        // Inflating with the parent and false gives the row the RecyclerView's layout params
        // without attaching it. The RecyclerView attaches it later.
        return new ContractRecordsListViewHolder(mLayoutInflater.inflate(R.layout.contract_my_records_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ContractRecordsListViewHolder, so the
        // TypeAbstractViewHolder cast is valid for every row.
        TypeAbstractViewHolder viewHolder = (TypeAbstractViewHolder) holder;
        viewHolder.bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

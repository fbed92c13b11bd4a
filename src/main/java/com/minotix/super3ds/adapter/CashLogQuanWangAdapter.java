/*
 * Lists CashLogQuanWangBean.QuanWangBean entries in a RecyclerView using
 * tornado_node_quanwang_item_layout rows. addList swaps the whole contents of the adapter's
 * private list. onBindViewHolder passes each entry to the holder created in onCreateViewHolder.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.CashLogQuanWangBean;

import java.util.ArrayList;

/**
 * 社区节点 
 */
public class CashLogQuanWangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private ArrayList<CashLogQuanWangBean.QuanWangBean> mList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public CashLogQuanWangAdapter(Context context){
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the contents instead of appending. The list reference itself never changes, and the
     * RecyclerView is not notified here, so the caller must do it.
     */
    public void addList(ArrayList<CashLogQuanWangBean.QuanWangBean> list){
        if (mList.size() > 0 ){
            mList.clear();
        }
        mList.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The CashLogQuanWangViewHolder created here is what makes the TypeAbstractViewHolder cast
        // below valid.
        return new CashLogQuanWangViewHolder(mLayoutInflater.inflate(R.layout.tornado_node_quanwang_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypeAbstractViewHolder viewHolder = (TypeAbstractViewHolder) holder;
        viewHolder.bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

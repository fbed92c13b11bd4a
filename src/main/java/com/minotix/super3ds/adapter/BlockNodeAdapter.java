/*
 * Lists BlockNodeBean.BlockNodeData entries in a RecyclerView using tornado_node_item_layout rows.
 * addList replaces the adapter's own ArrayList contents rather than appending, and each bind hands
 * the entry to BlockNodeViewHolder.bindHolder.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.BlockNodeBean;

import java.util.ArrayList;

/**
 * 社区节点 链上所有节点收益 列表显示
 */
public class BlockNodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private ArrayList<BlockNodeBean.BlockNodeData> mList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public BlockNodeAdapter(Context context){
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clears and refills the private copy, so later changes to the argument list do not reach the
     * adapter. No notify call is made, so the caller must refresh the RecyclerView. A null
     * argument throws.
     */
    public void addList(ArrayList<BlockNodeBean.BlockNodeData> list){
        if (mList.size() > 0 ){
            mList.clear();
        }
        mList.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlockNodeViewHolder(mLayoutInflater.inflate(R.layout.tornado_node_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BlockNodeViewHolder.
        TypeAbstractViewHolder viewHolder = (TypeAbstractViewHolder) holder;
        viewHolder.bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

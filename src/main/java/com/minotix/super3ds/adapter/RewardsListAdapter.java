/*
 * Supplies a RecyclerView with RewardsListBean rows, inflating the same
 * recommend_records_item_layout as the block-node list but binding through RewardsListViewHolder.
 * addList replaces the data, and onBindViewHolder hands each position's bean to bindHolder.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.RewardsListBean;

import java.util.ArrayList;

public class RewardsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private ArrayList<RewardsListBean> mList = new ArrayList<>();

    public RewardsListAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clears mList and copies in the given elements; null throws at addAll. The caller must notify
     * the RecyclerView afterwards, because this method does not.
     */
    public void addList(ArrayList<RewardsListBean> list) {
        if (mList.size() > 0) mList.clear();
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardsListViewHolder(mLayoutInflater.inflate(R.layout.recommend_records_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds since onCreateViewHolder only creates RewardsListViewHolder.
        TypeAbstractViewHolder viewHolder = (TypeAbstractViewHolder)holder;
        viewHolder.bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

/*
 * Supplies a RecyclerView with CashLogBean rows. addList replaces the held list, and
 * onCreateViewHolder inflates red_packet_item_layout into a RedPacketRecommendViewHolder.
 * onBindViewHolder passes the bean at each position to bindHolder.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.CashLogBean;

import java.util.ArrayList;

public class RedpacketRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private ArrayList<CashLogBean> mList = new ArrayList<>();

    public RedpacketRecommendAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clears mList and copies the given elements in, so the passed list can change later without
     * affecting the rows. Null throws, and no change notification is sent, so the caller has to
     * refresh the RecyclerView.
     */
    public void addList(ArrayList<CashLogBean> list) {
        if (mList.size() > 0) mList.clear();
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RedPacketRecommendViewHolder(mLayoutInflater.inflate(R.layout.red_packet_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is safe for every holder this adapter makes, since onCreateViewHolder creates
        // only RedPacketRecommendViewHolder.
        TypeAbstractViewHolder viewHolder = (TypeAbstractViewHolder)holder;
        viewHolder.bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

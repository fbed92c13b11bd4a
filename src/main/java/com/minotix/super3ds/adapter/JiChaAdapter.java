/*
 * Shows JiChaBean.JiChaData rows as JiChaViewHolder instances inflated from one fixed layout, with
 * no click handling and a single view type.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.JiChaBean;

import java.util.ArrayList;

public class JiChaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private ArrayList<JiChaBean.JiChaData> mList = new ArrayList<JiChaBean.JiChaData>();

    public JiChaAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the current rows with the given list. The caller must notify the adapter
     * afterwards, and a null list throws from addAll.
     */
    public void addList(ArrayList<JiChaBean.JiChaData> list){
        if(mList.size()>0){
            mList.clear();
        }
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JiChaViewHolder(mLayoutInflater.inflate(R.layout.tornado_node_parallel_item_layout, parent, false));
    }

    /**
     * Casts to the shared base holder and lets it bind the row at position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TypeAbstractViewHolder) holder).bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}

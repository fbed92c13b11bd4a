/*
 * RecyclerView adapter that shows a list of ActivepotOpenRulesBean rows, each drawn by an
 * ActivepotOpenRulesViewHolder.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.ActivepotOpenRulesBean;

import java.util.ArrayList;

public class ActivepotOpenRulesAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;

    private ArrayList<ActivepotOpenRulesBean> mList = new ArrayList<>();

    private RecyclerViewItemClickListener clickListener;

    public ActivepotOpenRulesAdapter(Context context ) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the current rows with the given ones and sends no change notification, so the
     * caller has to notify the adapter before the RecyclerView shows the new rows. A null list
     * throws at addAll.
     */
    public void addList(ArrayList<ActivepotOpenRulesBean> list) {
        if (mList.size() > 0) {
            mList.clear();
        }
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Each holder gets the listener that is set at the moment it is created, so
        // setOnItemClickListener must be called before rows are laid out or earlier holders keep
        // the old value.
        return new ActivepotOpenRulesViewHolder(mLayoutInflater.inflate(R.layout.mile_bonus_item_one_layouts, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        ((TypeAbstractViewHolder) holder).bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount(){
        return mList.size();
    }

    /**
     * Affects only holders that are created after this call; existing holders keep the listener
     * they were built with.
     */
    public void setOnItemClickListener(RecyclerViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}

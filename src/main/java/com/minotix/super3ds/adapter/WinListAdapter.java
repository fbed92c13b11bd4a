/*
 * Feeds a RecyclerView with WinListBean rows. addList replaces the backing list and getItemCount
 * reports its size. Every row is a WinListHolder inflated from one layout, and its bindHolder
 * fills the views for the bean at that position.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.WinListBean;

import java.util.ArrayList;

public class WinListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list. addList refills it in place, so this reference never changes.
     */
    private ArrayList<WinListBean> mList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    public WinListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the contents rather than appending, and duplicates are kept. Nothing is notified
     * here, so the view changes only after a notify call on this adapter.
     */
    public void addList(ArrayList<WinListBean> list){
        if(mList.size()>0){
            mList.clear();
        }
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WinListHolder(mLayoutInflater.inflate(R.layout.mile_bonus_item_two_layout,parent,false));
    }

    /**
     * The raw cast holds because onCreateViewHolder returns only WinListHolder.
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

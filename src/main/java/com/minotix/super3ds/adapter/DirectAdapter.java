/*
 * Shows DirectBean.DirectList rows, each built as a DirectViewHolder from one fixed layout, with
 * an optional row-click callback handed to every holder at creation time.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.DirectBean;

import java.util.ArrayList;

public class DirectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private ArrayList<DirectBean.DirectList> mList = new ArrayList<DirectBean.DirectList>();

    public DirectAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole contents with the given list rather than appending. It does not notify
     * RecyclerView, so the caller must do that afterwards.
     */
    public void addList(ArrayList<DirectBean.DirectList> list){
        if(mList.size()>0){
            mList.clear();
        }
        mList.addAll(list);
    }

    /**
     * Read only in onCreateViewHolder, so setOnItemClickListener must run before rows are created
     * for their holders to receive it.
     */
    private RecyclerViewItemClickListener clickListener;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DirectViewHolder(mLayoutInflater.inflate(R.layout.tornado_node_item_one_layout, parent, false),clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TypeAbstractViewHolder) holder).bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(RecyclerViewItemClickListener listener){
        this.clickListener = listener;
    }

}

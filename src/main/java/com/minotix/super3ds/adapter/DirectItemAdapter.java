/*
 * Shows DirectBean.DirectList rows as DirectItemViewHolder instances inflated from one fixed
 * layout, with no click handling; the view type is ignored.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.DirectBean;

import java.util.ArrayList;

public class DirectItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private ArrayList<DirectBean.DirectList> mList = new ArrayList<DirectBean.DirectList>();

    public DirectItemAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clears and refills the backing list, so each call replaces earlier data. A null argument
     * throws from addAll, and notifying the view is left to the caller.
     */
    public void addList(ArrayList<DirectBean.DirectList> list){
        if(mList.size()>0){
            mList.clear();
        }
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DirectItemViewHolder(mLayoutInflater.inflate(R.layout.tornado_node_item_two_layout, parent, false));
    }

    /**
     * Delegates all binding to the holder's bindHolder through the shared base type, passing the
     * item at position unchanged.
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

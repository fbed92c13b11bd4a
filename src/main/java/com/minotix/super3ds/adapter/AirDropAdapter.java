/*
 * RecyclerView adapter that shows a list of AirJiesuoBean rows, each inflated from
 * air_drop_item_layout and filled by an AirDropViewHolder.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.AirJiesuoBean;

import java.util.ArrayList;

public class AirDropAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;

    private ArrayList<AirJiesuoBean> mList = new ArrayList<>();

    public AirDropAdapter(Context context ) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the current rows with the given list without notifying the RecyclerView, so the
     * caller must notify it. A null argument throws.
     */
    public void addList(ArrayList<AirJiesuoBean> list) {
        if (mList.size() > 0) {
            mList.clear();
        }
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return new AirDropViewHolder(mLayoutInflater.inflate(R.layout.air_drop_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        ((TypeAbstractViewHolder) holder).bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount(){
        return mList.size();
    }

}

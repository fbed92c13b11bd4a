/*
 * Lists DealBuyOrderBean orders in a RecyclerView, with each row an UnconfirmOrderViewHolder
 * inflated from its own layout. The listener given to setOnItemClickListener is passed to each
 * holder when it is created. onBindViewHolder casts every holder to TypeAbstractViewHolder, so
 * UnconfirmOrderViewHolder must extend it.
 */
package com.minotix.super3ds.adapter.otc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;

import java.util.ArrayList;

public class UnconfirmOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<DealBuyOrderBean> mList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    public UnconfirmOrderAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the contents rather than appending. Nothing is notified here, so the view changes
     * only after a notify call on this adapter.
     */
    public void addList(ArrayList<DealBuyOrderBean> list){
        if(mList.size()>0){
            mList.clear();
        }
        mList.addAll(list);
    }

    /**
     * Read only in onCreateViewHolder, so it must be set before rows are first created. Existing
     * holders keep the value they got at creation.
     */
    private RecyclerViewItemClickListener clickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UnconfirmOrderViewHolder(mLayoutInflater.inflate(R.layout.deal_unconfirm_order_item_layout,parent,false),clickListener);
    }

    /**
     * Position must be below mList.size(), which getItemCount reports.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TypeAbstractViewHolder) holder).bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(RecyclerViewItemClickListener clickListener){
        this.clickListener = clickListener;
    }
}

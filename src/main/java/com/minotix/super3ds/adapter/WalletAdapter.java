/*
 * Supplies a RecyclerView with wallet asset rows and forwards row taps to a
 * RecyclerViewItemClickListener. addList replaces the UserAssetsBean data, and onCreateViewHolder
 * inflates wallet_item_layout into a WalletViewHolder holding the current listener.
 * onBindViewHolder passes each position's bean to bindHolder.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.UserAssetsBean;

import java.util.ArrayList;

public class WalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private ArrayList<UserAssetsBean> mList = new ArrayList<>();
    private RecyclerViewItemClickListener clickListener;

    public WalletAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Empties mList and copies in the given elements; a null list throws at addAll. The
     * RecyclerView is not notified here, so the caller must refresh it.
     */
    public void addList(ArrayList<UserAssetsBean> list) {
        if (mList.size() > 0) mList.clear();
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WalletViewHolder(mLayoutInflater.inflate(R.layout.wallet_item_layout,parent,false),clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypeAbstractViewHolder viewHolder = (TypeAbstractViewHolder)holder;
        viewHolder.bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The listener reaches holders only through onCreateViewHolder. Call this before rows are
     * first created, or existing holders keep the previous, possibly null, listener.
     */
    public void setOnItemClickListener(RecyclerViewItemClickListener listener) {
        this.clickListener = listener;
    }
}

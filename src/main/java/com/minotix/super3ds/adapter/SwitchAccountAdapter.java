/*
 * Lists saved accounts by phone number and forwards row taps to a RecyclerViewItemClickListener.
 * addList replaces the data, and onCreateViewHolder inflates switch_account_item_layout into a
 * SwitchAccountViewHolder that carries the current listener. onBindViewHolder passes each
 * AccountInfoBean to bindHolder.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.AccountInfoBean;

import java.util.ArrayList;

public class SwitchAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private ArrayList<AccountInfoBean> mList = new ArrayList<>();
    private RecyclerViewItemClickListener clickListener;

    public SwitchAccountAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the rows with a copy of the given elements; a null list throws. The caller must
     * notify the adapter afterwards.
     */
    public void addList(ArrayList<AccountInfoBean> list) {
        if (mList.size() > 0) mList.clear();
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SwitchAccountViewHolder(mLayoutInflater.inflate(R.layout.switch_account_item_layout,parent,false),clickListener);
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
     * The listener is handed to each holder only when the holder is created. Set it before the
     * list is first laid out; holders made earlier keep the old or null listener.
     */
    public void setOnItemClickListener(RecyclerViewItemClickListener listener) {
        this.clickListener = listener;
    }
}

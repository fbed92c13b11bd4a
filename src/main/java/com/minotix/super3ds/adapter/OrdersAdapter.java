/*
 * Feeds RewardsListBean entries into orders_item_layout rows and leaves the filling of each row to
 * OrdersViewHolder through its bindHolder method. The adapter owns its list, which starts empty
 * and is replaced wholesale by addList.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.RewardsListBean;

import java.util.ArrayList;

public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<RewardsListBean> mList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public OrdersAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clearing then copying makes the contents equal the given list; no notify is sent here, and a
     * null argument throws.
     */
    public void addList(ArrayList<RewardsListBean> list) {
        if (mList.size() > 0) mList.clear();
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrdersViewHolder(mLayoutInflater.inflate(R.layout.orders_item_layout, parent, false));
    }

    /**
     * The cast relies on onCreateViewHolder building only OrdersViewHolder.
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

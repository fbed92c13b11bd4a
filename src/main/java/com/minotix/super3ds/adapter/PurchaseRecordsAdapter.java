/*
 * Supplies a RecyclerView with purchase-record rows. addList replaces the held list, and
 * onCreateViewHolder inflates total_input_item_layout into a PurchaseRecordsViewHolder.
 * onBindViewHolder then passes the bean at each position to that holder's bindHolder.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.PurchaseRecordsBean;

import java.util.ArrayList;

public class PurchaseRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private ArrayList<PurchaseRecordsBean> mList = new ArrayList<>();

    public PurchaseRecordsAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Empties mList and refills it with the given list's elements, so later changes to the passed
     * list do not alter the rows. A null list throws at addAll, and no change notification is
     * sent, so the caller must refresh the RecyclerView afterwards.
     */
    public void addList(ArrayList<PurchaseRecordsBean> list) {
        if (mList.size() > 0) mList.clear();
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PurchaseRecordsViewHolder(mLayoutInflater.inflate(R.layout.total_input_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The raw cast holds because onCreateViewHolder only ever returns a
        // PurchaseRecordsViewHolder.
        TypeAbstractViewHolder viewHolder = (TypeAbstractViewHolder)holder;
        viewHolder.bindHolder(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

/*
 * Passes the item view and click listener straight to DealOrderViewHolder, so filling the row and
 * handling clicks behave exactly as in that class.
 */
package com.minotix.super3ds.adapter.otc;

import android.view.View;

import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;

/**
 * Row of an order still waiting for the user's confirmation: the same order row as the order list,
 * on its own layout.
 */
public class UnconfirmOrderViewHolder extends DealOrderViewHolder {

    public UnconfirmOrderViewHolder(View itemView, RecyclerViewItemClickListener clickListener) {
        super(itemView, clickListener);
    }
}

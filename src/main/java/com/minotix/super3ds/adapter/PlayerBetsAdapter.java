/*
 * Feeds PlayersBean entries into game_info_item_layout rows and delegates each row to
 * PlayerBetsViewHolder.bindHolder. The adapter owns its list, which starts empty and has its
 * contents replaced by addList.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.PlayersBean;

import java.util.ArrayList;

public class PlayerBetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<PlayersBean> mList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public PlayerBetsAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clearing then copying makes the list match the argument; nothing is notified here.
     */
    public void addList(ArrayList<PlayersBean> list) {
        if (mList.size() > 0) mList.clear();
        mList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerBetsViewHolder(mLayoutInflater.inflate(R.layout.game_info_item_layout, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only builds PlayerBetsViewHolder.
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

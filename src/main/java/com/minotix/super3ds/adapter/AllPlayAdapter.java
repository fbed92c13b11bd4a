/*
 * Shows PlayersBean entries in a RecyclerView, one chicang_two_layout row per entry. The adapter
 * keeps the exact list object passed to its constructor, so addList and the caller change the same
 * list. onBindViewHolder reads that list by position and fills the three TextViews that
 * ViewHolder1 looks up once per row. A click listener can be stored through
 * setOnItemClickListener.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.bean.PlayersBean;
import com.minotix.super3ds.utils.ScreenUtil;

import java.util.List;

public class AllPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list object, not a copy. It may be null, and getItemCount then reports
     * zero rows.
     */
    public List<PlayersBean> contentList ;
    public Context context;
    LayoutInflater layoutInflater;
    public AllPlayAdapter(Context context, List<PlayersBean> contentList){
        this.layoutInflater = LayoutInflater.from(context);
        this.contentList = contentList;
        this.context = context;
    }

    /**
     * Appends to the shared list without notifying the RecyclerView, so the caller must signal the
     * change afterwards. A null contentList or a null argument throws here.
     */
    public void addList(List<PlayersBean> list){
        contentList.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.chicang_two_layout,  null);
        // Every row is a ViewHolder1, which the cast in onBindViewHolder relies on.
        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayersBean contentListBean = contentList.get(position);
        ViewHolder1 viewHolder1 = (ViewHolder1) holder;
        // getMoney must be non-null. Its double value is formatted by ScreenUtil.doubleToShe, with
        // 4 as the second argument.
        viewHolder1.money_textview.setText(ScreenUtil.doubleToShe(contentListBean.getMoney().doubleValue(),4));
        // The view with id niak_name shows the team, and the view with id time_textview shows the
        // nickname.
        viewHolder1.niak_name.setText(contentListBean.getTeam());
        viewHolder1.time_textview.setText(contentListBean.getNickname());


    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {
        private TextView time_textview,niak_name,money_textview;
        RelativeLayout item_rela,two_rela;


        /**
         * Looks up the three TextViews once per row, so binding does no view searches.
         */
        public ViewHolder1(View view) {
            super(view);
            this.time_textview = view.findViewById(R.id.time_textview);
            this.niak_name = view.findViewById(R.id.niak_name);
            this.money_textview = view.findViewById(R.id.money_textview);
        }
    }

    public interface OnItemClickListener {
        //添加适配器点击事件
        void onItemClick(View view, int postion);
        //添加适配器长点击事件
        void onItemLongClick(View view);
    }

    public OnItemClickListener mOnItemClickListener ;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (contentList == null){
            return 0;
        }else{
            return contentList.size();
        }
    }
}

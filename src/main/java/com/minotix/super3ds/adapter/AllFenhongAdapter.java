/*
 * RecyclerView adapter that lists RewardsListBean entries in the shared chicang_two_layout row,
 * showing each entry's reward, nickname and converted creation time. It keeps the constructor's
 * list by reference, so addList and any changes the caller makes affect the same rows. A click
 * listener can be stored through the setter, but no view in this adapter invokes it.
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
import com.minotix.super3ds.bean.RewardsListBean;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.text.ParseException;
import java.util.List;

public class AllFenhongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    /**
     * The list passed to the constructor, held by reference.
     */
    public List<RewardsListBean> contentList;
    LayoutInflater layoutInflater;
    public Context context;


    /**
     * Appends to the shared list without notifying the RecyclerView. A null backing list throws.
     */
    public void addList(List<RewardsListBean> list) {
        contentList.addAll(list);
    }

    public AllFenhongAdapter(Context context, List<RewardsListBean> contentList) {
        layoutInflater = LayoutInflater.from(context);
        this.contentList = contentList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.chicang_two_layout, null);
        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RewardsListBean rewardsListBean  = contentList.get(position);
        ((ViewHolder1) holder).money_textview.setText(ScreenUtil.doubleToShe(rewardsListBean.getReward(), 4));
        ((ViewHolder1) holder).niak_name.setText(rewardsListBean.getNickname());
        // A ParseException only prints its trace, so the time view can keep a recycled row's
        // earlier text.
        try {
            ((ViewHolder1) holder).time_textview.setText(UTCToCSTUtil.UTCToCST(rewardsListBean.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Treats a null backing list as empty rather than throwing.
        if (contentList == null) {
            return 0;
        }
        return contentList.size();
    }


    /**
     * Caches the time, nickname and money views of one row; item_rela and two_rela are left
     * unassigned.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        private TextView time_textview;
        private TextView niak_name;
        private TextView money_textview;
        RelativeLayout item_rela;
        RelativeLayout two_rela;
        public ViewHolder1(View itemView) {
            super(itemView);
            time_textview = itemView.findViewById(R.id.time_textview);
            niak_name = itemView.findViewById(R.id.niak_name);
            money_textview = itemView.findViewById(R.id.money_textview);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int pos);
        void onItemLongClick(View v);
    }
}

/*
 * Lists the user's coin assets from UserAssetsBean in hangqing_top_recyview_item rows, showing the
 * coin code, a formatted getHotMoney value, a whole-yuan approximation and a suocang_icon for
 * LBTTC. Unlike the append-style adapters, addList swaps in the new list and notifies, so the
 * given list fully replaces the old one. Row clicks go to an optional OnItemClickListener with the
 * position and row view.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.bean.UserAssetsBean;
import com.minotix.super3ds.utils.ScreenUtil;

import java.util.List;

public class NewHuangqiangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LayoutInflater layoutInflater;
    public Context context;
    public List<UserAssetsBean> contentList;

    public NewHuangqiangAdapter(Context context, List<UserAssetsBean> contentList) {
        layoutInflater = LayoutInflater.from(context);
        this.contentList = contentList;
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list show
     * up here after the next notify.
     */
    public void addList(List<UserAssetsBean> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.hangqing_top_recyview_item, null);

        return new ViewHolder1(convertView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final UserAssetsBean replyBean = contentList.get(position);


        // The divider is hidden only for the first row; the explicit VISIBLE branch is needed
        // because a holder bound at position 0 may later be recycled to another position.
        if (position == 0) {
            ((ViewHolder1) holder).line.setVisibility(View.GONE);
        } else {
            ((ViewHolder1) holder).line.setVisibility(View.VISIBLE);
        }
        // A code of exactly LBTTC is shown as BTTC; this comparison is case-sensitive, so lbttc
        // keeps its own text.
        if (replyBean.getCoinCode().equals("LBTTC")) {
            ((ViewHolder1) holder).coin_name.setText("BTTC");
        } else {
            ((ViewHolder1) holder).coin_name.setText(replyBean.getCoinCode());
        }

        ((ViewHolder1) holder).meiyuan_price.setText(ScreenUtil.doubleToShe(replyBean.getHotMoney(), 2));
        // The cast to int drops the fraction toward zero: 123.9 shows as ≈￥123 and -0.5 as ≈￥0.
        double cey = replyBean.getCny_equivalent().doubleValue();
        ((ViewHolder1) holder).cony_textview.setText("≈￥" + (int) cey);


        // The code is upper-cased first, so lbttc also shows the icon here; INVISIBLE rather than
        // GONE keeps the icon's space so the row layout does not shift between coins.
        if (replyBean.getCoinCode().toUpperCase().equals("LBTTC")) {
            ((ViewHolder1) holder).suocang_icon.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder1) holder).suocang_icon.setVisibility(View.INVISIBLE);
        }


        // Only rows bound after setOnItemClickListener get a click handler.
        if (mOnItemClickListener != null) {
            ((ViewHolder1) holder).item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    mOnItemClickListener.onItem(position, ((ViewHolder1) holder).item);
                }
            });
        }
    }

    /**
     * Null until set; every row shares this one listener.
     */
    public OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        /**
         * Item点击事件
         *
         * @param pos
         * @param view
         */
        void onItem(int pos, View view);
    }

    /**
     * 添加Item的点击监听
     *
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list, from the constructor or from addList, yields zero rows.
        return contentList == null ? 0 : contentList.size();

    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {

        TextView coin_name, meiyuan_price, cony_textview;
        ImageView suocang_icon;
        RelativeLayout item, line;

        public ViewHolder1(View itemView) {
            super(itemView);
            suocang_icon = itemView.findViewById(R.id.suocang_icon);
            item = itemView.findViewById(R.id.item);
            line = itemView.findViewById(R.id.line);
            coin_name = itemView.findViewById(R.id.coin_name);
            meiyuan_price = itemView.findViewById(R.id.meiyuan_price);
            cony_textview = itemView.findViewById(R.id.cony_textview);


        }
    }
}

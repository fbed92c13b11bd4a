/*
 * Lists MyGifeBean.ListBean entries as other_item_layout rows showing the converted creation time,
 * nickname, a ¥-prefixed price, prize name and image. The constructor's list is kept by reference,
 * and addList appends to it without notifying. Row clicks go to a single optional OnClickListener
 * together with the row view and position.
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

import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.bean.MyGifeBean;
import com.minotix.super3ds.utils.RoundImageView;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.text.ParseException;
import java.util.List;

public class OtherListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    LayoutInflater layoutInflater;
    public Context context;
    public List<MyGifeBean.ListBean> contentList;
    OnClickListener onClickListener;

    public OtherListAdapter(Context context, List<MyGifeBean.ListBean> contentList) {
        layoutInflater = LayoutInflater.from(context);
        this.contentList = contentList;
        this.context = context;
    }

    /**
     * Shares the caller's list; appended rows appear only after the adapter is notified, and a
     * null constructor list makes this throw.
     */
    public void addList(List<MyGifeBean.ListBean> contentList) {
        this.contentList.addAll(contentList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.other_item_layout, null);

        return new ViewHolder1(convertView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyGifeBean.ListBean listBean = contentList.get(position);

        // A date that UTCToCSTUtil cannot parse falls back to a fixed Chinese message, so a
        // recycled row never keeps the previous entry's time.
        try {
            ((ViewHolder1) holder).time_textview1.setText(UTCToCSTUtil.UTCToCST(listBean.getCreatedDate()));
        } catch (ParseException e) {
            e.printStackTrace();
            ((ViewHolder1) holder).time_textview1.setText("时间获取失败");
        }

        ((ViewHolder1) holder).niak_name1.setText(listBean.getNickName());
        ((ViewHolder1) holder).price_textview1.setText("¥" + listBean.getGoodsPrice());
        ((ViewHolder1) holder).jiangpin_name1.setText(listBean.getName());
        // Glide loads getGoodsUrl into shop_imageview, scoped to context.
        Glide.with(context).load(listBean.getGoodsUrl()).into(((ViewHolder1) holder).shop_imageview);


        // The handler is attached only when a listener was set before this row was bound.
        if (onClickListener != null) {
            //条目对应的监听事件
            ((ViewHolder1) holder).item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.OnClickItem(((ViewHolder1) holder).item, position);
                }
            });
        }

    }


    public OnClickListener getOnClickListener() {
        return onClickListener;
    }


    public interface OnClickListener {

        void OnClickItem(View view, int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return contentList == null ? 0 : contentList.size();

    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {

        TextView niak_name1, time_textview1, price_textview1, jiangpin_name1;
        RoundImageView shop_imageview;
        RelativeLayout item;

        public ViewHolder1(View itemView) {
            super(itemView);
            niak_name1 = itemView.findViewById(R.id.niak_name1);
            item = itemView.findViewById(R.id.item);
            time_textview1 = itemView.findViewById(R.id.time_textview1);
            jiangpin_name1 = itemView.findViewById(R.id.jiangpin_name1);
            price_textview1 = itemView.findViewById(R.id.price_textview1);
            shop_imageview = itemView.findViewById(R.id.shop_imageview);


        }
    }
}

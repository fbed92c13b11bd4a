/*
 * Shows gift entries from MyGifeBean.ListBean in a RecyclerView, one lipin_item_layout row per
 * entry, with name, price, image and a lingqu_button whose label follows the entry status. The
 * list given to the constructor is held by reference, and addList appends into it, so the caller
 * and the adapter share one list. Clicks on the row and on the button both go to one
 * OnClickListener, which tells them apart by the View it receives.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.bean.MyGifeBean;
import com.minotix.super3ds.utils.RoundImageView;

import java.util.List;

public class MyShopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once from the constructor context and reused for every row.
     */
    LayoutInflater layoutInflater;
    public Context context;
    public List<MyGifeBean.ListBean> contentList;
    OnClickListener onClickListener;

    public MyShopListAdapter(Context context, List<MyGifeBean.ListBean> contentList) {
        layoutInflater = LayoutInflater.from(context);
        this.contentList = contentList;
        this.context = context;
    }

    /**
     * Appends into the shared list without any notify call, so new rows show only after the
     * adapter is notified; a null list given to the constructor makes this throw
     * NullPointerException.
     */
    public void addList(List<MyGifeBean.ListBean> contentList) {
        this.contentList.addAll(contentList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.lipin_item_layout, null);

        return new ViewHolder1(convertView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyGifeBean.ListBean listBean = contentList.get(position);
        ((ViewHolder1) holder).name_textview.setText(listBean.getName());
        ((ViewHolder1) holder).price_textview.setText(listBean.getGoodsPrice() + "");
        // Glide loads the image from getGoodsUrl into shop_imageview, scoped to context.
        Glide.with(context).load(listBean.getGoodsUrl()).into(((ViewHolder1) holder).shop_imageview);
        // Status "0" gets the claim-now label, "1" the claimed label, and any other value, for
        // example "2", the expired label; every branch sets the text, so a recycled holder never
        // keeps the previous row's label.
        if (listBean.getStatus().equals("0")) {
            ((ViewHolder1) holder).lingqu_button.setText("立即领取");
        } else if (listBean.getStatus().equals("1")) {
            ((ViewHolder1) holder).lingqu_button.setText("已领取");
        } else {
            ((ViewHolder1) holder).lingqu_button.setText("已失效");
        }
        // Handlers are attached only if a listener was set before this row was bound, so
        // setOnClickListener takes effect for rows bound after it.
        if (onClickListener != null) {
            //条目对应的监听事件
            ((ViewHolder1) holder).item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing the row view lets the listener tell an item click from a
                    // lingqu_button click by comparing the view it gets.
                    onClickListener.OnClickItem(((ViewHolder1) holder).item, position);
                }
            });
        }
        if (onClickListener != null) {
            ((ViewHolder1) holder).lingqu_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.OnClickItem(((ViewHolder1) holder).lingqu_button, position);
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

    /**
     * One listener serves every row; replacing it does not rebind rows already on screen.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return contentList == null ? 0 : contentList.size();

    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {

        TextView name_textview, price_textview;
        RoundImageView shop_imageview;
        RelativeLayout item;
        Button lingqu_button;

        public ViewHolder1(View itemView) {
            super(itemView);
            name_textview = itemView.findViewById(R.id.name_textview);
            item = itemView.findViewById(R.id.item);
            price_textview = itemView.findViewById(R.id.price_textview);
            lingqu_button = itemView.findViewById(R.id.lingqu_button);
            shop_imageview = itemView.findViewById(R.id.shop_imageview);


        }
    }
}

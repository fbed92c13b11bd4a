/*
 * Lists AllGiftBean.ListBean goods, each row showing a name, a price, a Glide-loaded image from
 * the goods URL, and a button this adapter always hides. An OnClickListener set before a row is
 * bound receives the row container and that row's position on tap. The backing list is the
 * caller's own, appended to by addList and treated as empty when null.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.bean.AllGiftBean;

import java.util.List;

public class MyAllShopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<AllGiftBean.ListBean> contentList;
    LayoutInflater layoutInflater;
    OnClickListener onClickListener;

    public MyAllShopListAdapter(Context context, List<AllGiftBean.ListBean> contentList) {
        layoutInflater = LayoutInflater.from(context);
        this.contentList = contentList;
        this.context = context;
    }

    /**
     * Appends to the caller's list without clearing; callers must notify the adapter themselves.
     */
    public void addList(List<AllGiftBean.ListBean> list) {
        contentList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.lipin_item_layout, null);
        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final AllGiftBean.ListBean listBean = contentList.get(position);

        final ViewHolder1 viewHolder1 = (ViewHolder1) holder;

        viewHolder1.name_textview.setText(listBean.getName());
        // Concatenating with an empty string gives setText a CharSequence whatever type the price
        // has.
        viewHolder1.price_textview.setText(listBean.getGoodsPrice() + "");
        Glide.with(context).load(listBean.getGoodsUrl()).into(viewHolder1.shop_imageview);
        // lingqu_button is hidden for every row in this list.
        viewHolder1.lingqu_button.setVisibility(View.GONE);
        // The click handler is attached only when a listener exists at bind time; rows bound
        // earlier keep their previous handler, or none, until rebound. position is the bind-time
        // value, passed on as-is.
        if (onClickListener != null) {
            viewHolder1.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.OnClickItem(viewHolder1.item, position);
                }
            });
        }
    }

    /**
     * 获取数据条数的方法
     */
    @Override
    public int getItemCount() {
        if (contentList == null) {
            return 0;
        } else {
            return contentList.size();
        }
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Caches the row container, text views, button and image view found once per inflated row.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        TextView name_textview;
        RelativeLayout item;
        TextView price_textview;
        Button lingqu_button;
        ImageView shop_imageview;

        public ViewHolder1(View view) {
            super(view);
            name_textview = view.findViewById(R.id.name_textview);
            item = view.findViewById(R.id.item);
            price_textview = view.findViewById(R.id.price_textview);
            lingqu_button = view.findViewById(R.id.lingqu_button);
            shop_imageview = view.findViewById(R.id.shop_imageview);
        }
    }

    /**
     * 定义回调接口
     */
    public interface OnClickListener {
        //点击
        void OnClickItem(View view, int postion);

    }
}

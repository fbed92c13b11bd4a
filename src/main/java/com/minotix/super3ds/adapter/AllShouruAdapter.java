/*
 * Shows PurchaseRecordsBean entries in a RecyclerView, using the same row layout and holder shape
 * as the other flat adapters here. The constructor's list is kept by reference, and addList
 * appends to it. Each bind writes three things into the row: the money formatted by
 * ScreenUtil.doubleToShe, the key amount as text, and the creation time converted by
 * UTCToCSTUtil.UTCToCST. A click listener can be stored but is held only in a field.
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
import com.minotix.super3ds.bean.PurchaseRecordsBean;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.text.ParseException;
import java.util.List;

public class AllShouruAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<PurchaseRecordsBean> contentList ;
    public Context context;
    LayoutInflater layoutInflater;
    public AllShouruAdapter(Context context, List<PurchaseRecordsBean> contentList){
        this.layoutInflater = LayoutInflater.from(context);
        this.contentList = contentList;
        this.context = context;
    }

    /**
     * Appends to the caller's own list and does not notify the RecyclerView, so the caller must
     * trigger a refresh. A null list throws.
     */
    public void addList(List<PurchaseRecordsBean> list){
        contentList.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.chicang_two_layout,  null);
        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PurchaseRecordsBean contentListBean = contentList.get(position);
        ViewHolder1 viewHolder1 = (ViewHolder1) holder;
        viewHolder1.money_textview.setText(ScreenUtil.doubleToShe(contentListBean.getMoney().doubleValue(),4));
        // Concatenating with an empty string turns the key amount into a String whatever its type,
        // so setText receives text rather than a number.
        viewHolder1.niak_name.setText(contentListBean.getKeyAmount()+"");
        // If UTCToCST throws ParseException, the stack trace is printed and the time view keeps
        // its previous text. For a recycled row, that is an earlier item's time.
        try {
            viewHolder1.time_textview.setText(UTCToCSTUtil.UTCToCST(contentListBean.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {
        private TextView time_textview,niak_name,money_textview;
        RelativeLayout item_rela,two_rela;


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
        // Reports zero rows when the constructor was given null, so the RecyclerView does not
        // query a missing list.
        if (contentList == null){
            return 0;
        }else{
            return contentList.size();
        }
    }
}

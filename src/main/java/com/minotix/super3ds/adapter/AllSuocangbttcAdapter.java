/*
 * Shows CashLogBean entries in a RecyclerView, one row each: a signed change amount, the remark
 * and the converted creation time. The sign is not read from cashChange itself. It comes from
 * comparing the new balance with the old one, so both must be non-null. The list is the caller's
 * object, shared with addList, and rows are built by ViewHolder1 from chicang_two_layout.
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
import com.minotix.super3ds.bean.CashLogBean;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.List;

public class AllSuocangbttcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CashLogBean> contentList ;
    public Context context;
    LayoutInflater layoutInflater;
    public AllSuocangbttcAdapter(Context context, List<CashLogBean> contentList){
        this.layoutInflater = LayoutInflater.from(context);
        this.contentList = contentList;
        this.context = context;
    }

    /**
     * Appends to the shared list without a notify call, so the caller must refresh the
     * RecyclerView after this.
     */
    public void addList(List<CashLogBean> list){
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
        CashLogBean contentListBean = contentList.get(position);
        ViewHolder1 viewHolder1 = (ViewHolder1) holder;
        // BigDecimal.compareTo returns -1 when cashNew minus cashOld is below zero. For example,
        // old 10 and new 7 give -3, so "-" is prefixed to the formatted cashChange. Old 7 and new
        // 10, or equal balances, show the change with no prefix.
        if(contentListBean.getCashNew().subtract(contentListBean.getCashOld()).compareTo(BigDecimal.ZERO)==-1){
            viewHolder1.money_textview.setText("-"+ScreenUtil.doubleToShe(contentListBean.getCashChange().doubleValue(),4));
        }else {
            viewHolder1.money_textview.setText(ScreenUtil.doubleToShe(contentListBean.getCashChange().doubleValue(),4));
        }

        // The remark goes into the view with id niak_name.
        viewHolder1.niak_name.setText(contentListBean.getRemark());
        // A ParseException only prints its stack trace. The time view then keeps the text from
        // whichever item last used this row.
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
        if (contentList == null){
            return 0;
        }else{
            return contentList.size();
        }
    }
}

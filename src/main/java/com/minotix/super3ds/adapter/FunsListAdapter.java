/*
 * Lists NewFuns entries, each row showing a nickname and the creation time converted by
 * UTCToCSTUtil.UTCToCST2. The adapter works directly on the list passed to its constructor, so
 * addList appends to that caller-owned list. getItemCount treats a null list as empty, and one
 * holder type serves every row.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.bean.NewFuns;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.text.ParseException;
import java.util.List;

public class FunsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<NewFuns> contentList;
    LayoutInflater layoutInflater;
    /**
     * Keeps the given list reference itself, so later changes by the caller appear once the
     * adapter is notified.
     */
    public FunsListAdapter(Context context,List<NewFuns> contentList) {
        layoutInflater = LayoutInflater.from(context);
        this.contentList = contentList;
        this.context = context;
    }

    /**
     * Appends without clearing; if the constructor received null, this throws
     * NullPointerException.
     */
    public void addList(List<NewFuns> list){
        contentList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout and ViewHolder1.
        View view = layoutInflater.inflate(R.layout.my_funs_item,null);
        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NewFuns cashLogBean = contentList.get(position);

        ViewHolder1 viewHolder1 = (ViewHolder1) holder;

        viewHolder1.nick_name.setText(cashLogBean.getNickname());

        // If the timestamp cannot be parsed, only the stack trace is printed. The time view then
        // keeps whatever text it already had, which on a recycled row is the previous item's time.
        try {
            viewHolder1.time_textview.setText(UTCToCSTUtil.UTCToCST2(cashLogBean.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 定义回调接口
     */
    public interface OnItemClickListener {
        //点击
        void onItemClick(View view, int postion);
        //长按
        void onItemLongClick(View view);
    }

    /**
     * 获取数据条数的方法
     */
    @Override
    public int getItemCount() {
        if(contentList == null){
            return 0;
        }else {
            return contentList.size() ;
        }
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder{

        private TextView time_textview,nick_name;


        public ViewHolder1(View view) {
            super(view);
            time_textview = view.findViewById(R.id.time_textview);
            nick_name = view.findViewById(R.id.nick_name);
        }
    }


}

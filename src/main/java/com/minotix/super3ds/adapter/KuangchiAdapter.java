/*
 * Lists CashLogBean entries, each row showing the remark, a signed amount with a DSIM suffix and
 * the creation time converted by UTCToCSTUtil.UTCToCST. It holds the caller's list directly,
 * appends on addList and counts a null list as empty.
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
import com.minotix.super3ds.bean.CashLogBean;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.List;

public class KuangchiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CashLogBean> contentList;
    LayoutInflater layoutInflater;
    public KuangchiAdapter(Context context,List<CashLogBean> contentList) {
        layoutInflater = LayoutInflater.from(context);
        this.contentList = contentList;
        this.context = context;
    }

    /**
     * Appends without clearing; if the constructor received null, this throws
     * NullPointerException.
     */
    public void addList(List<CashLogBean> list){
        contentList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.kuangchi_item_layout,null);
        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CashLogBean cashLogBean = contentList.get(position);

        ViewHolder1 viewHolder1 = (ViewHolder1) holder;

        viewHolder1.soure_textview.setText(cashLogBean.getRemark());
        // The sign comes from CashNew minus CashOld, while the printed magnitude comes from
        // CashChange. For example old 10 and new 7 give -3, so a minus is prefixed to CashChange
        // formatted by ScreenUtil.doubleToShe with 2 as its second argument. Equal or rising
        // balances get no prefix.
        if(cashLogBean.getCashNew().subtract(cashLogBean.getCashOld()).compareTo(new BigDecimal("0"))==-1){
            viewHolder1.num_textview.setText("-"+ ScreenUtil.doubleToShe(cashLogBean.getCashChange().doubleValue(),2)+" DSIM");
        }else {
            viewHolder1.num_textview.setText(ScreenUtil.doubleToShe(cashLogBean.getCashChange().doubleValue(),2)+" DSIM");
        }

        // On a parse failure only the stack trace is printed, and the time view keeps its earlier
        // text.
        try {
            viewHolder1.time_textview.setText(UTCToCSTUtil.UTCToCST(cashLogBean.getCreatedAt()));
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
        void onItem(int postion,View view);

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

    /**
     * Holds the three text views found once per inflated row, so binding does not look them up
     * again.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder{

        TextView time_textview;
        TextView soure_textview;
        TextView num_textview;

        public ViewHolder1(View view) {
            super(view);
            time_textview = view.findViewById(R.id.time_textview);
            soure_textview = view.findViewById(R.id.soure_textview);
            num_textview = view.findViewById(R.id.num_textview);
        }
    }

}

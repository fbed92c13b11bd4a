/*
 * Shows one order row from a DealBuyOrderBean with type, id, rate, quantity, total, time and
 * status, and forwards row taps to the listener passed in. bindHolder fills the text views, then
 * uses the status to choose the action label and whether the otcTime image shows. Only status 9
 * makes the image visible.
 */
package com.minotix.super3ds.adapter.otc;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.text.ParseException;

public class DealOrderViewHolder extends TypeAbstractViewHolder<DealBuyOrderBean> implements View.OnClickListener{

    public Context context;
    public RecyclerViewItemClickListener clickListener;


    public TextView orderType;
    public TextView orderCode;
    public TextView price;
    //售出类型
    public TextView saleType1;
    public TextView saleType2;
    public TextView totalPrice;
    //时间
    public TextView time;
    public TextView orderState;
    public TextView orderNumber;
    public TextView clickUpload;

    //时间图片
    public ImageView otcTime;

    public DealOrderViewHolder(View itemView,RecyclerViewItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        context = itemView.getContext();

        orderType = itemView.findViewById(R.id.order_type);
        orderCode = itemView.findViewById(R.id.order_code);
        price = itemView.findViewById(R.id.price);
        saleType1 = itemView.findViewById(R.id.sale_type1);
        saleType2 = itemView.findViewById(R.id.sale_type2);
        totalPrice = itemView.findViewById(R.id.total_price);
        time = itemView.findViewById(R.id.time);
        orderState = itemView.findViewById(R.id.order_state);
        orderNumber = itemView.findViewById(R.id.order_number);
        clickUpload = itemView.findViewById(R.id.click_upload);

        otcTime = itemView.findViewById(R.id.otc_time);
        // Only itemView registers this holder, so onClick always receives the row view.
        itemView.setOnClickListener(this);

    }

    @Override
    public void bindHolder(DealBuyOrderBean data) {
        orderCode.setText(String.valueOf(data.getOrderId()));
        price.setText(NFUtil.twoDigits(data.getExchangeRate()));

        // Operation type 0 selects the buy string; any other value selects sell.
        orderType.setText((data.getOperationType() == 0) ? context.getString(R.string.buy) : context.getString(R.string.sell));
        // Quantity comes from getSaleSumNum here, while BusinessOrderViewHolder uses getBalance in
        // the same slot.
        orderNumber.setText(NFUtil.fourDigits(data.getSaleSumNum()));
        orderState.setText(data.getStatusDesc());
        totalPrice.setText(NFUtil.twoDigits(data.getSumMoney()));
        // A ParseException leaves the time text unchanged, so a recycled row may keep an earlier
        // row's time.
        try {
            time.setText(UTCToCSTUtil.UTCToCST2(data.getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Status 8 shows the upload-proof label with the image hidden. Status 9 shows the waiting
        // label with the image visible, and 14 shows the release label with the image hidden. Any
        // other status, such as 3, clears the label and hides the image, so recycled rows start
        // clean.
        if (data.getStatus() == 8) {
            clickUpload.setText("点击上传凭证>");
            otcTime.setVisibility(View.GONE);
        } else if (data.getStatus() == 9) {
            clickUpload.setText("等待放行");
            otcTime.setVisibility(View.VISIBLE);
        }else if(data.getStatus() == 14){
            otcTime.setVisibility(View.GONE);
            clickUpload.setText("放行>");
        }
        else {
            clickUpload.setText("");
            otcTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener was passed in; otherwise the row view and its
        // position are reported.
        if(clickListener != null){
            clickListener.onItemClick(v,getPosition());
        }
    }
}

/*
 * Shows one wallet transaction: its time, remark, a signed amount with its code type, and an in or
 * out icon. The direction comes from comparing the new balance with the old one, not from the sign
 * of the change field. That field is always the printed amount, formatted by
 * NFUtil.getEightNumber.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.CashLogBean;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.UTCToCSTUtil;

import java.math.BigDecimal;
import java.text.ParseException;

public class WalletRecordsViewHolder extends TypeAbstractViewHolder<CashLogBean> {

    public TextView time;
    public TextView type;
    public ImageView img;
    public TextView money;
    public Context context;

    public WalletRecordsViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        type = itemView.findViewById(R.id.wallet_lib_record_item_type);
        img = itemView.findViewById(R.id.wallet_lib_record_item_img);
        time = itemView.findViewById(R.id.wallet_lib_record_item_time);
        money = itemView.findViewById(R.id.wallet_lib_record_item_money);
    }

    @Override
    public void bindHolder(final CashLogBean cashLogBean) {
        // A ParseException prints its trace and leaves the time text unchanged. The remark, amount
        // and icon still bind.
        try {
            time.setText(UTCToCSTUtil.UTCToCST(cashLogBean.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        type.setText(cashLogBean.getRemark());
        // Both balances must be non-null. For example, old 10 and new 7 give -3, so the text
        // becomes "-" plus the formatted cash change, followed by the code type, with the out
        // icon. Old 7 and new 10, or equal balances, take the else branch: no sign and the in
        // icon.
        BigDecimal decimal = cashLogBean.getCashNew().subtract(cashLogBean.getCashOld());
        if (decimal.compareTo(BigDecimal.ZERO) == -1) {
            money.setText("-" + NFUtil.getEightNumber(cashLogBean.getCashChange()) + " "
                    + cashLogBean.getCodeType());
            img.setImageResource(R.mipmap.wallet_lib_record_out_img);
        } else {
            money.setText(NFUtil.getEightNumber(cashLogBean.getCashChange()) + " "
                    + cashLogBean.getCodeType());
            img.setImageResource(R.mipmap.wallet_lib_record_in_img);
        }

    }
}

/*
 * Shows one wallet asset row and forwards row taps, with the holder's position, to a listener
 * supplied by the adapter. bindHolder writes the hot money through NFUtil.getEightNumber, and the
 * getCny_equivalent value formatted by NFUtil.twoDigits into the cny string resource. It also
 * writes the coin code and picks an icon from that code. The row registers itself as its click
 * handler in the constructor.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.bean.UserAssetsBean;
import com.minotix.super3ds.utils.NFUtil;

public class WalletViewHolder extends TypeAbstractViewHolder<UserAssetsBean> implements View
        .OnClickListener {

    public ImageView icon;
    public TextView type;
    public TextView lingpai;
    public TextView money;
    public Context context;
    public RecyclerViewItemClickListener clickListener;

    public WalletViewHolder(View itemView, RecyclerViewItemClickListener clickListener) {
        super(itemView);
        this.context = itemView.getContext();
        this.clickListener = clickListener;
        itemView.setOnClickListener(this);
        type = itemView.findViewById(R.id.wallet_lib_item_type);
        icon = itemView.findViewById(R.id.wallet_lib_item_icon);
        lingpai = itemView.findViewById(R.id.wallet_lib_item_lingpai);
        money = itemView.findViewById(R.id.wallet_lib_item_money);
    }

    @Override
    public void bindHolder(final UserAssetsBean userAssetsBean) {
        lingpai.setText(NFUtil.getEightNumber(userAssetsBean.getHotMoney()));
        money.setText(
                String.format(context.getString(R.string.cny), NFUtil.twoDigits(userAssetsBean
                        .getCny_equivalent())));
        type.setText(userAssetsBean.getCoinCode());
        // An icon is set only for exact, case-sensitive matches on ETH, SSS and VRCH. Any other
        // code leaves the icon as the layout or an earlier bind set it. The coin code must be
        // non-null, or the first equals throws.
        if (userAssetsBean.getCoinCode().equals("ETH")) {
            icon.setImageResource(R.mipmap.wallet_lib_eth_img);
        } else if (userAssetsBean.getCoinCode().equals("SSS")) {
            icon.setImageResource(R.mipmap.candy_coin);
        } else if (userAssetsBean.getCoinCode().equals("VRCH")) {
            icon.setImageResource(R.mipmap.vrch_img);
        }
    }

    @Override
    public void onClick(View view) {
        // A null listener makes the tap a no-op. Otherwise the view and the position from
        // getPosition are passed on.
        if (null != clickListener) {
            clickListener.onItemClick(view,getPosition());
        }
    }
}

/*
 * Renders coin price records from HomeCoin.RecordsBean in new_home_recyview_item_layout rows:
 * upper-cased symbol, dollar and yuan prices, and a change badge whose colours depend on the sign
 * of getUpsAndDowns. Eight symbols (BTC, ETH, LTC, XRP, EOS, BCH, ADA, TRX) also get a small icon
 * and a name from string resources. The constructor's list is held by reference, and addList
 * appends to it without notifying, so new rows appear only after the adapter is notified. Row
 * clicks go to an optional OnItemClickListener.
 */
package com.minotix.super3ds.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.bean.HomeCoin;
import com.minotix.super3ds.utils.ScreenUtil;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public class NewPriceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LayoutInflater layoutInflater;
    public Context context;
    public List<HomeCoin.RecordsBean> contentList;

    public NewPriceItemAdapter(Context context, List<HomeCoin.RecordsBean> contentList) {
        layoutInflater = LayoutInflater.from(context);
        this.contentList = contentList;
        this.context = context;
    }

    /**
     * Appends into the shared list; no notify happens here, and a null constructor list makes this
     * throw NullPointerException.
     */
    public void addList(List<HomeCoin.RecordsBean> contentList) {
        this.contentList.addAll(contentList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.new_home_recyview_item_layout, null);

        return new ViewHolder1(convertView);
    }

    /**
     * Uses the default locale's number format, so grouping separators follow that locale.
     */
    public static String formatDouble(double d) {
        NumberFormat nf = NumberFormat.getNumberInstance();

        // Zero fraction digits plus RoundingMode.UP round away from zero on any fraction: 2.1
        // gives 3, -2.1 gives -3 and 5.0 stays 5; in an English locale 1234.2 gives 1,235.
        nf.setMaximumFractionDigits(0);
        nf.setRoundingMode(RoundingMode.UP);


        return nf.format(d);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // getMoneyName is dereferenced many times below, so a null name throws
        // NullPointerException during binding.
        final HomeCoin.RecordsBean price_list = contentList.get(position);
        ((ViewHolder1) holder).coin_name.setText(price_list.getMoneyName().toUpperCase());
        ((ViewHolder1) holder).meiyuan_price.setText("$" + ScreenUtil.doubleToShe(price_list.getNewerPrice(), 2));
        ((ViewHolder1) holder).cny_price.setText("￥" + ScreenUtil.doubleToShe(price_list.getNewerPriceCny(),2));


        // Zero counts as a rise: 0 gets the green colour, the green badge and a leading plus,
        // while negatives get no added prefix and the red colour and badge. Both branches set
        // colour, background and text, so a recycled holder never keeps the other branch's
        // styling.
        if (price_list.getUpsAndDowns() >= 0) {
            ((ViewHolder1) holder).meiyuan_price.setTextColor(context.getResources().getColor(R.color.zhang_green));

            ((ViewHolder1) holder).zhangdie_rela.setBackgroundResource(R.drawable.rela_green_shape);
            ((ViewHolder1) holder).zhangdie_textview.setText("+" + ScreenUtil.doubleToShe(price_list.getUpsAndDowns(), 2) + "%");
        } else {

            ((ViewHolder1) holder).zhangdie_rela.setBackgroundResource(R.drawable.rela_red_shape);
            ((ViewHolder1) holder).zhangdie_textview.setText(ScreenUtil.doubleToShe(price_list.getUpsAndDowns(), 2) + "%");
            ((ViewHolder1) holder).meiyuan_price.setTextColor(context.getResources().getColor(R.color.zhang_red));
        }
        // Each symbol check is an independent if on the upper-cased name, so eth and ETH match
        // alike; names come from R.string so they follow the device language, and a name outside
        // these eight sets neither coin_imageview nor coin_zh_name.
        if (price_list.getMoneyName().toUpperCase().equals("BTC")) {
            ((ViewHolder1) holder).coin_imageview.setBackgroundResource(R.mipmap.price_btc_small_icon);
            ((ViewHolder1) holder).coin_zh_name.setText(context.getResources().getString(R.string.bitebi_textview));
        }

        if (price_list.getMoneyName().toUpperCase().equals("ETH")) {
            ((ViewHolder1) holder).coin_imageview.setBackgroundResource(R.mipmap.price_eth_small_icon);
            ((ViewHolder1) holder).coin_zh_name.setText(context.getResources().getString(R.string.yitaifang_textview));
        }

        if (price_list.getMoneyName().toUpperCase().equals("LTC")) {
            ((ViewHolder1) holder).coin_imageview.setBackgroundResource(R.mipmap.price_ltc_small_icon);
            ((ViewHolder1) holder).coin_zh_name.setText(context.getResources().getString(R.string.laitebi_textview));
        }

        if (price_list.getMoneyName().toUpperCase().equals("XRP")) {
            ((ViewHolder1) holder).coin_zh_name.setText(context.getResources().getString(R.string.ruibobi_textview));
            ((ViewHolder1) holder).coin_imageview.setBackgroundResource(R.mipmap.price_xrp_small_icon);
        }

        if (price_list.getMoneyName().toUpperCase().equals("EOS")) {
            ((ViewHolder1) holder).coin_zh_name.setText(context.getResources().getString(R.string.youzi_textview));
            ((ViewHolder1) holder).coin_imageview.setBackgroundResource(R.mipmap.price_eos_small_icon);
        }
        if (price_list.getMoneyName().toUpperCase().equals("BCH")) {
            ((ViewHolder1) holder).coin_zh_name.setText(context.getResources().getString(R.string.bitexianjin_textview));
            ((ViewHolder1) holder).coin_imageview.setBackgroundResource(R.mipmap.price_bch_small_icon);
        }
        if (price_list.getMoneyName().toUpperCase().equals("ADA")) {
            ((ViewHolder1) holder).coin_zh_name.setText(context.getResources().getString(R.string.aidabi_textview));
            ((ViewHolder1) holder).coin_imageview.setBackgroundResource(R.mipmap.price_ada_small_icon);
        }
        if (price_list.getMoneyName().toUpperCase().equals("TRX")) {
            ((ViewHolder1) holder).coin_zh_name.setText(context.getResources().getString(R.string.bochangbi_textview));
            ((ViewHolder1) holder).coin_imageview.setBackgroundResource(R.mipmap.price_trx_small_icon);
        }

        // The handler is attached only if a listener was set before this row was bound.
        if (mOnItemClickListener != null) {
            ((ViewHolder1) holder).item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    mOnItemClickListener.onItem(position, ((ViewHolder1) holder).item);
                }
            });
        }
    }

    /**
     * Shared by all rows; null until setOnItemClickListener is called.
     */
    public OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        /**
         * Item点击事件
         *
         * @param pos
         * @param view
         */
        void onItem(int pos, View view);
    }

    /**
     * 添加Item的点击监听
     *
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return contentList == null ? 0 : contentList.size();

    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {
        private ImageView coin_imageview;
        TextView coin_name, meiyuan_price, cny_price, zhangdie_textview, coin_zh_name;
        RelativeLayout item, zhangdie_rela;

        public ViewHolder1(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            coin_imageview = itemView.findViewById(R.id.coin_imageview);
            zhangdie_rela = itemView.findViewById(R.id.zhangdie_rela);
            coin_name = itemView.findViewById(R.id.coin_name);
            coin_zh_name = itemView.findViewById(R.id.coin_zh_name);
            meiyuan_price = itemView.findViewById(R.id.meiyuan_price);
            cny_price = itemView.findViewById(R.id.cny_price);
            zhangdie_textview = itemView.findViewById(R.id.zhangdie_textview);


        }
    }
}

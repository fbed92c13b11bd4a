/*
 * RecyclerView adapter for a list of address entries, each showing name, phone, the full address
 * and a default-marker image. Click events go to a single OnClickListener: the default marker
 * (only on rows that are not default) calls OnClickItem, edit and delete call OnClick with ids 1
 * and 2, and the whole row calls OnClickI. The adapter uses the caller's list directly, so changes
 * made through addList are visible to the caller as well.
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
import com.minotix.super3ds.bean.AddressBean;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnCheckedChangeListener onCheckedChangeListener;
    OnClickListener onClickListener;
    public Context context;

    /**
     * The same list object the caller passed in; no copy is made.
     */
    public List<AddressBean.ListBean> contentList;
    LayoutInflater layoutInflater;

    /**
     * Appends to the shared list and sends no change notification. If the constructor was given
     * null, this throws even though getItemCount treats null as empty.
     */
    public void addList(List<AddressBean.ListBean> list) {
        contentList.addAll(list);
    }

    public AddressListAdapter(Context context, List<AddressBean.ListBean> contentList) {
        layoutInflater = LayoutInflater.from(context);
        this.contentList = contentList;
        this.context = context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.activity_new_add_list_item_layout, null);
        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddressBean.ListBean listBean = contentList.get(position);
        ((ViewHolder1) holder).nick_name.setText(listBean.getName());
        ((ViewHolder1) holder).phone_textview.setText(listBean.getMobile());
        // A status of "0" marks a non-default address, which gets the unchecked image and a click
        // handler. Any other status shows the checked image and removes the handler, which also
        // clears a listener left over from a recycled holder. A null status throws here.
        if (listBean.getStatus().equals("0")) {
            ((ViewHolder1) holder).cb_address_add_default.setImageResource(R.mipmap.address_checkbox_nomal);
            ((ViewHolder1) holder).cb_address_add_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // position is the value captured at bind time, so it can be out of date if
                        // rows move without a rebind.
                        onClickListener.OnClickItem(((ViewHolder1) holder).cb_address_add_default, position);
                    }

                }
            });
        } else {
            ((ViewHolder1) holder).cb_address_add_default.setImageResource(R.mipmap.address_checkbox_select);
            ((ViewHolder1) holder).cb_address_add_default.setOnClickListener(null);
        }


        ((ViewHolder1) holder).address_details_textview.setText(listBean.getProvinces() + listBean.getCities() + listBean.getCounties() + listBean.getAddress());

        ((ViewHolder1) holder).edit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The id tells the listener which action was taken: 1 here for edit and 2
                    // below for delete. The view argument is always null for these two calls.
                    onClickListener.OnClick(null, position, 1);
                }
            }
        });
        ((ViewHolder1) holder).delete_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.OnClick(null, position, 2);
                }
            }
        });
        ((ViewHolder1) holder).item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // A click anywhere on the row's item layout reports the item view and its
                    // bound position.
                    onClickListener.OnClickI(((ViewHolder1) holder).item, position);
                }

            }
        });


    }


    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of throwing.
        if (contentList == null) {
            return 0;
        }
        return contentList.size();
    }


    /**
     * Caches the row's child views so they are looked up once per holder.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        ImageView cb_address_add_default;
        TextView nick_name, phone_textview;
        TextView address_details_textview, edit_textview, delete_textview;
        RelativeLayout item;

        public ViewHolder1(View view) {
            super(view);
            nick_name = view.findViewById(R.id.nick_name);
            phone_textview = view.findViewById(R.id.phone_textview);
            address_details_textview = view.findViewById(R.id.address_details_textview);
            edit_textview = view.findViewById(R.id.edit_textview);
            delete_textview = view.findViewById(R.id.delete_textview);
            cb_address_add_default = view.findViewById(R.id.cb_address_add_default);
            item = view.findViewById(R.id.item);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int pos, boolean isChecked);
    }

    /**
     * OnClick covers edit and delete, told apart by id. OnClickI covers the whole row, and
     * OnClickItem covers the default marker.
     */
    public interface OnClickListener {
        void OnClick(View view, int pos, int id);

        void OnClickI(View view, int pos);

        void OnClickItem(View view, int pos);
    }
}

/*
 * Presents a bottom sheet listing accounts in an XRecyclerView, with a header row for adding a new
 * account and a cancel button. The account list goes to a SwitchAccountAdapter once, at
 * construction. Pull-to-refresh and load-more are turned off, so the list stays as given. Three
 * kinds of tap reach one onClickDialog listener: item taps come from the adapter through
 * onItemClick, the header tap through this dialog's own onClick, and the cancel tap through an
 * anonymous listener. Each callback is skipped while no listener is set.
 */
package com.minotix.super3ds.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.SwitchAccountAdapter;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.bean.AccountInfoBean;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class SwitchAccountDialog extends Dialog implements RecyclerViewItemClickListener, View.OnClickListener {

    private View mView;
    onClickDialog onClickListener;
    /**
     * The raw context from the constructor, used for the adapter, the header and the layout
     * manager. The root view is instead inflated from getContext(), which carries the dialog
     * theme.
     */
    private Context context;
    private SwitchAccountAdapter adapter;

    public SwitchAccountDialog(Context context, ArrayList<AccountInfoBean> accountEntities) {
        super(context, R.style.CustomDialog);
        this.context = context;
        setCustomDialog(accountEntities);
    }

    private void setCustomDialog(ArrayList<AccountInfoBean> accountEntities) {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.switch_account_dialog_layout, null);

        XRecyclerView recyclerView = mView.findViewById(R.id.recyclerView);
        TextView cancle = mView.findViewById(R.id.cancle);

        adapter = new SwitchAccountAdapter(context);
        adapter.addList(accountEntities);
        adapter.setOnItemClickListener(this);
        // The header is a separate view handed to the XRecyclerView rather than an adapter row.
        // Only its add_new_account text is wired, to this dialog's onClick.
        View view = LayoutInflater.from(context).inflate(R.layout.switch_account_item_head_layout, null);
        TextView tvNewAccount = view.findViewById(R.id.add_new_account);
        tvNewAccount.setOnClickListener(this);
        recyclerView.addHeaderView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);

        if (cancle != null) {
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onClickCancle();
                    }
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    public void setMyClickListener(onClickDialog onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (onClickListener != null) {
            onClickListener.onClickItem(position);
        }
    }

    @Override
    public void onClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClickItemHead();
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams params = window.getAttributes();
        // Pinned to the bottom at full screen width, with a fixed height from a dimension resource
        // truncated to whole pixels.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = (int) getContext().getResources().getDimension(R.dimen.y605);
        window.setAttributes(params);
    }

    public interface onClickDialog {
        void onClickCancle();
        void onClickItem(int position);
        void onClickItemHead();
    }
}

/*
 * Shows the list of unconfirmed orders fetched from the server and opens
 * NormalCheckDocumentsActivity for the tapped order. onCreate builds the adapter and a
 * pull-to-refresh listener. onResume triggers a refresh each time the screen returns, and that
 * refresh clears list and calls getOrders. The response is appended to list and handed to the
 * adapter, and the list is then marked as having no more pages. Taps come back through
 * onItemClick, which indexes into the same list.
 */
package com.minotix.super3ds.activity.otc;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.otc.UnconfirmOrderAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 未确认订单界面
 */
public class UnconfirmOrderActivity extends BaseActivity implements RecyclerViewItemClickListener{


    @BindView(R.id.unconfirm_order_bg)
    ImageView unconfirmOrderBg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;

    /**
     * Backing data for both the adapter and onItemClick; it is emptied at the start of each
     * refresh, before the new response is appended.
     */
    private ArrayList<DealBuyOrderBean> list = new ArrayList<>();
    private UnconfirmOrderAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_unconfirm_order;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @OnClick(R.id.titlebar_left)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Reloads the orders through the list's refresh path each time the activity resumes,
       // including right after onCreate.
       recyclerview.refresh();
    }

    private void initView() {
        titlebarCenter.setText(getString(R.string.untreated_orders));
        unconfirmOrderBg.setImageBitmap(BitmapUtil.readBitMap(this,R.mipmap.main_bg_img));

        adapter = new UnconfirmOrderAdapter(this);
        adapter.setOnItemClickListener(this);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        // onLoadMore does nothing. The whole result comes from the single request in getOrders,
        // and each successful load marks the list as having no more pages.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                list.clear();
                getOrders();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * Both callbacks first end the refresh and load-more indicators, so they stop whether the
     * request succeeds or fails.
     */
    private void getOrders() {
        HttpUtils.requestQueryUnconfirmOrder(new HttpResponseListener<ArrayList<DealBuyOrderBean>>() {
            @Override
            public void onSuccess(ArrayList<DealBuyOrderBean> result) {
                // When mViewBound is false the response is ignored and no views are touched.
                if (!mViewBound) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(result);

                adapter.addList(list);
                adapter.notifyDataSetChanged();
                recyclerview.setNoMore(true);
            }

            @Override
            public void onError(HttpStatus status) {
                if (!mViewBound) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(status.errmsg);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter position is one ahead of the list index, so position 1 opens list.get(0).
        // The order id of that entry is passed to NormalCheckDocumentsActivity.start.
        NormalCheckDocumentsActivity.start(UnconfirmOrderActivity.this,list.get(position - 1).getOrderId());
    }
}

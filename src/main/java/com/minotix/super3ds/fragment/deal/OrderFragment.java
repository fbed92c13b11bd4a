/*
 * Lists the user's own orders for one of three coins chosen by tabs, and routes a tapped order to
 * a screen or a message by its status. Choosing a tab sets mCurrentType and refreshes. A refresh
 * clears list and fetches offset 0, and load-more fetches from list.size(). Each page of up to 20
 * is appended and handed to DealOrderAdapter. Reloads also happen on resume and when the fragment
 * is shown again, but not while it is hidden.
 */
package com.minotix.super3ds.fragment.deal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.otc.DealCheckActivity;
import com.minotix.super3ds.activity.otc.NormalCheckDocumentsActivity;
import com.minotix.super3ds.activity.otc.NormalUploadDocumentsActivity;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.otc.DealOrderAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.TabBean;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class OrderFragment extends BaseFragment implements RecyclerViewItemClickListener {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;

    private String[] mTitles = {"VRCH", "ETH", "BTC"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Type code sent with every order request; it starts at 6, the same code tab 0 sets.
     */
    private int mCurrentType = 6;

    private DealOrderAdapter adapter;

    /**
     * Orders loaded so far for the current type. Its size is the next page offset, and onItemClick
     * reads from it, so it must match what the adapter shows.
     */
    private ArrayList<DealBuyOrderBean> list = new ArrayList<>();

    /**
     * Last onHiddenChanged value, so onResume skips reloading while hidden.
     */
    private Boolean isHidden=false;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden=hidden;
        if (!hidden) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isHidden){
            return;
        }
        recyclerview.refresh();
    }

    private void initView() {
        for (String mTitle : mTitles) {
            mTabEntities.add(new TabBean(mTitle));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs 0, 1 and 2 map to codes 6, 3 and 4. Any other position keeps the previous
                // type but still refreshes.
                if (position == 0) {
                    mCurrentType = 6;
                } else if (position == 1) {
                    mCurrentType = 3;
                }else if (position == 2) {
                    mCurrentType = 4;
                }
                recyclerview.refresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        adapter = new DealOrderAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing before fetching offset 0 makes a refresh replace the orders instead of
                // appending to them.
                list.clear();
                getOrders(0);

            }

            @Override
            public void onLoadMore() {
                getOrders(list.size());
            }
        });
    }

    /**
     * Requests 20 orders from offset index for the type current at call time. Example: 40 loaded,
     * load-more calls getOrders(40), and a reply of 5 makes list 45 long and sets the no-more
     * footer.
     */
    private void getOrders(int index) {
        final int type = mCurrentType;
        HttpUtils.requestSelectMyOrder(index, 20, type, new HttpResponseListener<ArrayList<DealBuyOrderBean>>() {
            @Override
            public void onSuccess(ArrayList<DealBuyOrderBean> orderBeanArrayList) {
                // Ignores replies that arrive after the view is gone or for a coin no longer selected.
                if (!mViewBound || type != mCurrentType)
                    return;
                // Stops whichever spinner, refresh or load-more, started this request.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();

                list.addAll(orderBeanArrayList);
                adapter.addList(list);
                adapter.notifyDataSetChanged();

                // A full page of 20 keeps load-more on; only a shorter page, including an empty
                // one, ends it.
                if (orderBeanArrayList.size() < 20) {
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                if (!mViewBound)
                    return;
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(status.errmsg);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {


        if (list.get(position - 1).getStatus() == 14) {
            NormalCheckDocumentsActivity.start(getActivity(), list.get(position - 1).getOrderId());
        } else if (list.get(position - 1).getStatus() == 8) {
            NormalUploadDocumentsActivity.start(getActivity(), list.get(position - 1));

        }else if (list.get(position - 1).getStatus() == 13) {
            showToast(R.string.seller_not_confirm_order);

        }else if (list.get(position - 1).getStatus()==18){
            showToast(R.string.pay_overtime);

        }
        else {
            DealCheckActivity.start(getActivity(), list.get(position - 1).getOperationType(), list.get(position - 1).getOrderId());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }
}

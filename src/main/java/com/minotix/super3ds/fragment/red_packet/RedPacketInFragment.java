/*
 * Shows ETHX cash-log entries in pages of twenty. getData is called only from the loading listener
 * that initView sets up, so the first page depends on the refresh() call in onCreateView leading
 * to onRefresh. Each response is appended to the list field, and the whole list goes to the
 * adapter. A page shorter than twenty stops load-more.
 */
package com.minotix.super3ds.fragment.red_packet;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.RedpacketRecommendAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.CashLogBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class RedPacketInFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;

    /**
     * Entries loaded since the last refresh; its size is the from offset for the next page.
     */
    private ArrayList<CashLogBean> list = new ArrayList<>();
    private RedpacketRecommendAdapter adapter;

    public static RedPacketInFragment newInstance() {
        return new RedPacketInFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_packet_in;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        // Starts loading through the widget rather than calling getData directly, so the first
        // load takes the same clear-then-fetch path as a user refresh.
        recyclerview.refresh();
        return view;
    }

    private void initView() {
        adapter = new RedpacketRecommendAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                list.clear();
                getData(0);
            }

            @Override
            public void onLoadMore() {
                getData(list.size());
            }
        });
    }


    private void getData(final int from) {
        // The second argument is null here and "buykey" in the out-fragment; apart from the
        // layout, that is the only difference between the two fragments.
        HttpUtils.requestGetCashLogEthx(from, null, "ETHX", 20, new HttpResponseListener<ArrayList<CashLogBean>>() {
            @Override
            public void onSuccess(ArrayList<CashLogBean> cashLogBeans) {
                if (!mViewBound) {
                    return;
                }

                // Loading states are reset before the list is updated, so the spinner stops even
                // when the page is empty.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();

                list.addAll(cashLogBeans);
                adapter.addList(list);
                adapter.notifyDataSetChanged();

                // With a page size of 20, a request at offset 40 that returns 12 rows marks the
                // end of the list.
                if (cashLogBeans.size() < 20) {
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus errorObj) {
                if (!mViewBound) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(errorObj.errmsg);
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Performs no extra cleanup beyond the base class.
        super.onDestroyView();

    }
}

/*
 * Shows ETHX cash-log entries filtered with "buykey", twenty per page. The fragment keeps one list
 * field as paging state. Refresh clears it and requests from 0. Load-more requests from
 * list.size(). Each response is appended, and the adapter is handed the whole list. The first load
 * starts through recyclerview.refresh(), since getData has no caller other than the loading
 * listener. Callbacks do nothing once mViewBound is false.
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

public class RedPacketOutFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;
    /**
     * Accumulated entries; after one full page its size of 20 becomes the next offset.
     */
    private ArrayList<CashLogBean> list = new ArrayList<>();
    private RedpacketRecommendAdapter adapter;

    public static RedPacketOutFragment newInstance() {
        return new RedPacketOutFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_packet_out;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        // Goes through the widget's refresh so the first load follows the same clear-and-fetch
        // route as a pull-to-refresh.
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
        // Uses the same request as the in-fragment except for the "buykey" second argument.
        HttpUtils.requestGetCashLogEthx(from, "buykey", "ETHX", 20, new HttpResponseListener<ArrayList<CashLogBean>>() {
            @Override
            public void onSuccess(ArrayList<CashLogBean> cashLogBeans) {
                if (!mViewBound) {
                    return;
                }
                // Spinners are stopped before the data changes, so an empty response still ends
                // the loading state.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();

                list.addAll(cashLogBeans);
                adapter.addList(list);
                adapter.notifyDataSetChanged();

                // A reply with fewer than 20 entries, for example 5 at offset 20, disables further
                // load-more.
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
        // Adds nothing to the base class teardown.
        super.onDestroyView();
    }
}

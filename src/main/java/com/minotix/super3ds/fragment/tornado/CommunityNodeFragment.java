/*
 * Shows an offset-paged list of reward entries with one two-decimal sum above it. initView
 * connects an XRecyclerView to a CashLogQuanWangAdapter and a loading listener, and onCreateView
 * starts the first load through refresh. Refresh clears the shared list and requests from offset
 * 0. Load-more requests from the current list size, so the offset always equals the number of rows
 * already held. Each response appends its rows, passes the whole list to the adapter and updates
 * the sum.
 */
package com.minotix.super3ds.fragment.tornado;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.CashLogQuanWangAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.CashLogQuanWangBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class CommunityNodeFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;
    @BindView(R.id.all_money)
    TextView allMoney;
    private CashLogQuanWangAdapter adapter;
    /**
     * Holds every loaded row, and its size is the next load-more offset.
     */
    private ArrayList<CashLogQuanWangBean.QuanWangBean> list = new ArrayList<>();

    public static CommunityNodeFragment newInstance() {
        return new CommunityNodeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_node;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        recyclerview.refresh();
        return view;
    }

    /**
     * 获取数据
     */
    private void getData(int offset) {
        HttpUtils.requestGetCashLogQuanWang(offset, 20, new HttpResponseListener<CashLogQuanWangBean>() {
            @Override
            public void onSuccess(CashLogQuanWangBean data) {
                // Skips all view work when the response lands after the view is released.
                if (!mViewBound){
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(data.getTbUserReward());
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                allMoney.setText(String.format(getString(R.string.all_money_eth),NFUtil.twoDigits(data.getSum())));
                // Fewer than the requested 20 rows marks the end and switches the footer to the
                // no-more hint.
                if (data.getTbUserReward().size()<20){
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus error) {
                if (!mViewBound){
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(error.errmsg);
            }
        });
    }

    private void initView(){
        adapter = new CashLogQuanWangAdapter(getActivity());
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
                // The offset is the count already loaded, so after two full pages of 20 this asks
                // for rows from 40. A failed load leaves the list unchanged, so the retry uses the
                // same offset.
                getData(list.size());
            }
        });
    }
}

/*
 * Shows an offset-paged list of records fetched for the phone number stored in Fund3DSP. Three
 * totals sit above it: one formatted with no decimals and two with two decimals. initView connects
 * an XRecyclerView, a JiChaAdapter and a loading listener, and onCreateView then calls refresh.
 * Refresh empties the shared list and loads offset 0, while load-more passes the current list size
 * as the offset, so offsets follow the rows already held. Each successful page rewrites the three
 * totals, appends its rows and hands the full list to the adapter.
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
import com.minotix.super3ds.adapter.JiChaAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.JiChaBean;
import com.minotix.super3ds.bean.JiChaBean.JiChaData;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class ParallelNodeFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;

    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.all_bonus)
    TextView allBonus;
    @BindView(R.id.all_number)
    TextView allNumber;
    private JiChaAdapter adapter;
    /**
     * All rows loaded so far. It is cleared only on refresh, and its size sets the next offset.
     */
    private ArrayList<JiChaData> list = new ArrayList<>();

    public static ParallelNodeFragment newInstance() {
        return new ParallelNodeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parallel_node;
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
    private void getData(final int offset) {
        // The stored phone number is read on every call, so a change in Fund3DSP affects the next
        // page requested.
        HttpUtils.requestGetJiCha(offset, 20, Fund3DSP.getTel(), new HttpResponseListener<JiChaBean>() {
            @Override
            public void onSuccess(JiChaBean data) {
                // Returns early if the view is no longer bound, since the bound fields can't be
                // used then.
                if (!mViewBound){
                    return;
                }
                allNumber.setText(String.format(getString(R.string.all_number), NFUtil.zeroDigits(data.getTotalAchievement())));
                allMoney.setText(String.format(getString(R.string.all_money),NFUtil.twoDigits(data.getTotalAchievementEth())));
                allBonus.setText(String.format(getString(R.string.all_bonus_eth), NFUtil.twoDigits(data.getJichaAchievement())));
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(data.getList());
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // A page shorter than 20 is the last one, and setNoMore switches the footer to the
                // no-more hint.
                if (data.getList().size()<20){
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
        adapter = new JiChaAdapter(getActivity());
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
                // The offset equals the rows already loaded, for example 20 after one full page. A
                // failed request adds nothing, so the next attempt repeats that offset.
                getData(list.size());
            }
        });
    }
}

/*
 * Shows the stored round's referral reward records in pages of ten. initView wires the
 * XRecyclerView so that refresh and load-more both call getLevelData, which appends each page to
 * the shared list field and hands the whole list to the adapter. Callbacks return at once when
 * mViewBound is false, so a late response touches no view.
 */
package com.minotix.super3ds.fragment.recommend_records;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.RewardsBlockNodeListAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.RewardType;
import com.minotix.super3ds.bean.RewardsListBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class RecommendBlockNodeFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private RewardsBlockNodeListAdapter adapter;
    /**
     * Every record fetched since the last refresh, in arrival order; its size is the offset of the
     * next page request.
     */
    private ArrayList<RewardsListBean> list = new ArrayList<>();

    public static RecommendBlockNodeFragment newInstance() {
        return new RecommendBlockNodeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_block_node;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();

        // The first page is requested directly, not through the refresh listener; this works
        // because list is still empty here.
        getLevelData(0);
        return view;
    }

    private void getLevelData(final int start) {
        // The third argument, 0, is the only difference from the share-node request, which passes
        // 1; the last number, 10, is the page size tested below.
        HttpUtils.requestRewardsList(Fund3DSP.getRound(), RewardType.REFERRAL, 0, start, 10, new HttpResponseListener<ArrayList<RewardsListBean>>() {
            @Override
            public void onSuccess(ArrayList<RewardsListBean> rewardsListBeans) {
                if (!mViewBound) {
                    return;
                }

                list.addAll(rewardsListBeans);
                // The adapter always receives the full accumulated list, not only the page that
                // just arrived.
                adapter.addList(list);
                adapter.notifyDataSetChanged();

                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                // A short page ends paging: a load at offset 10 that returns 4 records sets
                // no-more, while a full page of 10 leaves load-more enabled.
                if (rewardsListBeans.size() < 10) {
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

    private void initView() {
        adapter = new RewardsBlockNodeListAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing first makes the refreshed page start at offset 0 instead of adding to
                // the old records.
                list.clear();
                getLevelData(0);
            }

            @Override
            public void onLoadMore() {
                // After two full pages list.size() is 20, so the next request starts at offset 20.
                getLevelData(list.size());
            }
        });
    }


}

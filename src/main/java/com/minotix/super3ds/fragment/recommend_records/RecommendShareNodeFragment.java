/*
 * Lists referral reward records for the stored round, ten per request, using the same paging flow
 * as the block-node list but with 1 as the request's third argument. The list field is the paging
 * state. Refresh empties it and reloads from offset 0. Load-more requests from its current size.
 * Each successful page is appended and the whole list is passed to the adapter. Both callbacks
 * skip all view work once mViewBound is false.
 */
package com.minotix.super3ds.fragment.recommend_records;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.RewardsListAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.RewardType;
import com.minotix.super3ds.bean.RewardsListBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class RecommendShareNodeFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Records gathered since the last refresh; list.size() is reused as the offset for load-more.
     */
    private ArrayList<RewardsListBean> list = new ArrayList<>();
    private RewardsListAdapter adapter;

    public static RecommendShareNodeFragment newInstance() {
        return new RecommendShareNodeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_share_node;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();


        // The view is already bound here, so the first page can load straight away with offset 0.
        getLevelData(0);
        return view;
    }

    private void getLevelData(final int start) {
        // Passes round, reward type, 1, the start offset and a page size of 10.
        HttpUtils.requestRewardsList(Fund3DSP.getRound(), RewardType.REFERRAL, 1, start, 10, new HttpResponseListener<ArrayList<RewardsListBean>>() {
            @Override
            public void onSuccess(ArrayList<RewardsListBean> rewardsListBeans) {
                if (!mViewBound) {
                    return;
                }

                list.addAll(rewardsListBeans);
                adapter.addList(list);
                adapter.notifyDataSetChanged();

                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                // Fewer than 10 results means the server has run out: a third page returning 7
                // rows after 20 sets no-more.
                if (rewardsListBeans.size() < 10) {
                    recyclerview.setNoMore(true);
                }

            }

            @Override
            public void onError(HttpStatus errorObj) {
                if (!mViewBound) {
                    return;
                }
                // Both loading states are reset on error so that the header and footer spinners
                // stop; the server's error message is then shown as a toast.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(errorObj.errmsg);
            }
        });
    }


    private void initView() {
        adapter = new RewardsListAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);

        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                list.clear();
                getLevelData(0);
            }

            @Override
            public void onLoadMore() {
                // With 30 records loaded, the next call asks for offset 30.
                getLevelData(list.size());
            }
        });
    }
}

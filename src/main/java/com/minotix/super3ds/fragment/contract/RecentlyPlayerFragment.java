/*
 * Lists recent bets from all players in an XRecyclerView that loads 20 per page. Becoming visible
 * to the user clears the list and loads from offset 0, and each load-more asks for the next page
 * using the current list size as the skip. Pages are appended to list, the whole list is handed to
 * the adapter, and a page shorter than 20 turns on the no-more footer.
 */
package com.minotix.super3ds.fragment.contract;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.ContractListAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.AllBetsBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecentlyPlayerFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private ContractListAdapter adapter;
    /**
     * All bets loaded so far; its size is the skip of the next page.
     */
    private ArrayList<AllBetsBean> list = new ArrayList<>();


    public static RecentlyPlayerFragment newInstance() {
        return new RecentlyPlayerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recently_player;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }



    private void initView() {
        adapter = new ContractListAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        // Only load-more is used, so onRefresh below stays empty.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Example: after two pages of 20, list.size() is 40, so the next request skips 40
                // rows.
                getAllBets(list.size());
            }
        });
    }

    public void getAllBets(int skip) {
        HttpUtils.requestAllBets("", skip, 20, new HttpResponseListener<List<AllBetsBean>>() {
            @Override
            public void onSuccess(List<AllBetsBean> result) {
                if (!mViewBound) {
                    return;
                }
                // Both loading states are ended on success and on failure alike, so the view
                // leaves its loading state either way.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(result);
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // A short page means the end was reached; for example, a result of 7 sets no-more.
                if (result.size() < 20) {
                    //没有更多数据
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                if (!mViewBound) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, the list is rebuilt from the first page.
        if (isVisibleToUser) {
            //可见
            list.clear();
            getAllBets(0);
        }
    }
}

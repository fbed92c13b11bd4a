/*
 * Shows a paged list of block-node records with two two-decimal totals above it. initView connects
 * an XRecyclerView to a BlockNodeAdapter and a loading listener. onCreateView then calls refresh,
 * which resets the page and calls getData. Scrolling to the end raises the page and calls getData
 * again. Each response appends its rows to the shared list, hands that list to the adapter and
 * rewrites both totals.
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
import com.minotix.super3ds.adapter.BlockNodeAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.BlockNodeBean;
import com.minotix.super3ds.bean.BlockNodeBean.BlockNodeData;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class BlockNodeFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.all_bonus)
    TextView allBonus;
    private BlockNodeAdapter adapter;
    /**
     * Rows gathered across pages. It is emptied only by onRefresh, so each successful response
     * adds to what earlier pages loaded.
     */
    private ArrayList<BlockNodeData> list = new ArrayList<>();

    /**
     * Page index sent to the server with a fixed page size of 20. It is 0 after refresh, goes up
     * by one on each load-more and goes down again on failure.
     */
    private int currentPage=0;

    public static BlockNodeFragment newInstance() {
        return new BlockNodeFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_block_node;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        // refresh must come after initView so the loading listener exists. It fires onRefresh,
        // which loads page 0.
        recyclerview.refresh();
        return view;
    }

    /**
     * 获取数据
     */
    private void getData() {
        HttpUtils.requestGetBlockNode(currentPage, 20, new HttpResponseListener<BlockNodeBean>() {
            @Override
            public void onSuccess(BlockNodeBean data) {
                // The response can arrive after the view has been torn down, when the bound views
                // can no longer be used, so nothing is touched.
                if (!mViewBound) {
                    return;
                }
                allMoney.setText(String.format(getString(R.string.all_qukuai_eth), NFUtil.twoDigits(data.getBlockTotalAchievement())));
                allBonus.setText(String.format(getString(R.string.block_bonus), NFUtil.twoDigits(data.getCollisionAchievement())));
                // Both completion calls run whichever action started the request, so the refresh
                // header and the load-more footer are each reset.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(data.getList());
                adapter.addList(list);
                adapter.notifyDataSetChanged();

                // A short page means there is nothing beyond it. With 20 per page, a response of
                // 13 rows switches the footer to the no-more hint.
                if (data.getList().size() < 20) {
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus error) {
                // Rolls back the increment from onLoadMore so the failed page is asked for again.
                // If page 3 fails, currentPage returns to 2 and the next load-more requests 3.
                // This runs before the bound-view check, so the counter stays in step even when
                // the view is gone.
                if (currentPage > 0) {
                    currentPage--;
                }
                if (!mViewBound) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(error.errmsg);
            }
        });
    }

    private void initView() {
        adapter = new BlockNodeAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        // Text the footer shows once getData calls setNoMore(true).
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                list.clear();
                currentPage = 0;
                getData();
            }

            @Override
            public void onLoadMore() {
                currentPage++;
                getData();
            }
        });
    }
}

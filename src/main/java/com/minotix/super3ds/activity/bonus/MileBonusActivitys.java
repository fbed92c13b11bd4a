/*
 * Shows a list of mile bonus entries fetched from the server in a pull-list view. onCreate runs
 * initView, which wires the adapter and loading listener and then calls getData for the first
 * load. getData appends each response into the activity-held list, passes that list to the adapter
 * and refreshes it. When a response holds fewer than 200 items, the list is marked as having no
 * more data.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.AirDropAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.AirJiesuoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MileBonusActivitys extends BaseActivity {

    @BindView(R.id.tv_titlebar_center)
    TextView tv_titlebar_center;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private AirDropAdapter adapter;
    /**
     * Accumulates every item received across all getData calls, so each successful response adds
     * to it rather than replacing it.
     */
    private ArrayList<AirJiesuoBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        tv_titlebar_center.setText("里程分红");
        adapter = new AirDropAdapter(this);
        // Pull-to-refresh is switched off here; the listener below still routes onRefresh to
        // getData.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // The footer hint set here is what appears once setNoMore(true) is called in getData.
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The first load runs only after the adapter is attached, so the success callback always
        // has an adapter to fill and notify.
        getData();
    }

    private void getData() {
        HttpUtils.requestLicheng(new HttpResponseListener<List<AirJiesuoBean>>() {
            @Override
            public void onSuccess(List<AirJiesuoBean> data) {
                // Both loading states are ended on success and again in onError, so the view
                // leaves its loading state whichever gesture started the request and whatever the
                // outcome.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(data);
                // The whole accumulated list is handed to the adapter, not just the newest batch.
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // A batch under 200 items ends paging: 150 items calls setNoMore(true), while
                // exactly 200 leaves more loading possible.
                if (data.size() < 200) {
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mile_bonuss;
    }


    @OnClick(R.id.titlebar_left)
    public void onViewClicked() {
        finish();
    }
}

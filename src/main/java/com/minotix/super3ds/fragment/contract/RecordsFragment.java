/*
 * Lists the bets placed under the phone number stored in Fund3DSP, 20 per page, in a load-more
 * XRecyclerView. The list is reloaded from offset 0 when the fragment becomes visible and when an
 * RxBusEvent with message login_success or contract_time_end arrives. Load-more requests the next
 * page, using the current list size as the skip. Responses are appended to list, which is then
 * passed whole to the adapter, and a page under 20 rows sets the no-more footer. The bus
 * subscription lives from onCreateView until onDestroy.
 */
package com.minotix.super3ds.fragment.contract;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.ContractRecordsListAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.AllBetsBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusEvent;
import com.minotix.super3ds.utils.rxbus.RxBusSubscriber;
import com.minotix.super3ds.utils.rxbus.RxSubscriptions;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class RecordsFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private Subscription rxBus_Event;
    private ContractRecordsListAdapter adapter;
    /**
     * Bets loaded so far; its size is the skip for the next page.
     */
    private ArrayList<AllBetsBean> list = new ArrayList<>();

    public static RecordsFragment newInstance() {
        return new RecordsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_records;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        // Subscribed after initView, so the adapter already exists by the time an event-triggered
        // reload's response arrives.
        rxBusEvent();
        return view;
    }


    private void initView() {
        adapter = new ContractRecordsListAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Example: with 40 rows loaded, the next request skips 40.
                getAllBets(list.size());
            }
        });
    }

    public void getAllBets(final int skip) {
        // The phone number is read on each call rather than cached in this fragment.
        HttpUtils.requestAllBetsByMobile(Fund3DSP.getTel(), skip, 20, new HttpResponseListener<List<AllBetsBean>>() {
            @Override
            public void onSuccess(List<AllBetsBean> result) {
                if (!mViewBound) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                // A first-page response replaces the rows instead of appending, so a reset still
                // starts clean if appends happened after the clear. For example, skip 0 with 5
                // results leaves exactly 5 rows.
                if (skip == 0) {
                    list.clear();
                }
                list.addAll(result);
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // Fewer than 20 rows means the last page was reached; for example, 12 rows sets
                // no-more.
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
                // On failure the loaded rows are kept and only the loading state ends.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //可见
            list.clear();
            getAllBets(0);

        }

    }

    private void rxBusEvent() {
        rxBus_Event = RxBus.getDefault()
                .toObservableSticky(RxBusEvent.class).map(new Func1<RxBusEvent, RxBusEvent>() {
                    @Override
                    public RxBusEvent call(RxBusEvent rxBusEvent) {
                        return rxBusEvent;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxBusSubscriber<RxBusEvent>() {
                    @Override
                    protected void onEvent(RxBusEvent rxBusEvent) {
                        // A login or contract-end message reloads from the first page; any other
                        // message is ignored.
                        boolean contractEnd = "contract_time_end".equals(rxBusEvent.getMSG());
                        boolean loginSuccess = "login_success".equals(rxBusEvent.getMSG());
                        if (loginSuccess | contractEnd) {
                            list.clear();
                            getAllBets(0);
                        }
                    }
                });
        RxSubscriptions.add(rxBus_Event);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription added in rxBusEvent.
        RxSubscriptions.remove(rxBus_Event);
    }
}

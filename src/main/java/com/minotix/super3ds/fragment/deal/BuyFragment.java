/*
 * Shows a paged list of buy orders for one of three coins chosen by tabs, and opens a purchase
 * screen for a tapped order once the user has a bank account on file. Choosing a tab sets
 * mCurrentType and refreshes the list. The list's refresh and load-more callbacks are the only
 * callers of getOrders, which appends each page of up to 20 to list and hands it to the adapter. A
 * tap goes through getUserBankInfo before any navigation. Resuming and becoming visible both
 * reload, but not while the fragment is hidden.
 */
package com.minotix.super3ds.fragment.deal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.otc.DealBuyActivity;
import com.minotix.super3ds.activity.otc.OtcSettingActivity;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.otc.DealBuyAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.TabBean;
import com.minotix.super3ds.bean.otc.BankInfoBean;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.widget.dialog.ToSetAccountDialog;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class BuyFragment extends BaseFragment implements RecyclerViewItemClickListener {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;

    /**
     * Tab titles in tab order; onTabSelect maps each title's position to a type code.
     */
    private String[] mTitles = {"VRCH", "ETH", "BTC"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Type code sent with every order request; it starts at 6, the same code tab 0 sets.
     */
    private int mCurrentType = 6;

    private DealBuyAdapter adapter;

    /**
     * Orders loaded so far for the current type. Its size is the offset for the next page, and
     * onItemClick indexes into it, so it must stay in step with what the adapter shows.
     */
    private ArrayList<DealBuyOrderBean> list = new ArrayList<>();

    /**
     * Holds the last onHiddenChanged value so onResume can skip reloading while the fragment is
     * hidden.
     */
    private Boolean isHidden=false;

    public static BuyFragment newInstance() {
        return new BuyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden=hidden;
        if (!hidden) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isHidden){
            return;
        }
        recyclerview.refresh();
    }

    /**
     * Requests one page of 20 orders, starting at offset index, for the type current at call time.
     * Example: with 20 orders loaded, load-more calls getOrders(20). A reply of 7 orders makes
     * list 27 long and, being under 20, switches the footer to the no-more hint.
     */
    private void getOrders(int index) {
        final int type = mCurrentType;
        HttpUtils.requestSelectUserBuyOrder(index, 20, type, new HttpResponseListener<ArrayList<DealBuyOrderBean>>() {
            @Override
            public void onSuccess(ArrayList<DealBuyOrderBean> orderBeanArrayList) {
                // The reply can arrive after the view is gone or for a coin no longer selected.
                if (!mViewBound || type != mCurrentType)
                    return;
                // Both completion calls run whichever kind of load started this request, so the
                // header or footer spinner stops either way.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();

                list.addAll(orderBeanArrayList);
                // The adapter is given the whole accumulated list, not just the new page.
                adapter.addList(list);
                adapter.notifyDataSetChanged();

                // A page of exactly 20 leaves load-more on, so the next request may come back
                // empty; only then is no-more set.
                if (orderBeanArrayList.size() < 20) {
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                if (!mViewBound)
                    return;
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(status.errmsg);
            }
        });
    }

    /**
     * Needs tabLayout and recyclerview already set, so it runs after super.onCreateView. Wires the
     * tabs, the adapter and the list's loading callbacks.
     */
    private void initView() {
        for (String mTitle : mTitles) {
            mTabEntities.add(new TabBean(mTitle));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any position other than 0 to 2 keeps the previous type but still refreshes.
                if (position == 0) {
                    mCurrentType = 6;
                } else if (position == 1) {
                    mCurrentType = 3;
                }else if (position == 2) {
                    mCurrentType = 4;
                }
                recyclerview.refresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        adapter = new DealBuyAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing before fetching offset 0 makes a refresh replace the orders instead of
                // appending to them.
                list.clear();
                getOrders(0);

            }

            @Override
            public void onLoadMore() {
                // The next page starts at the number of orders already held.
                getOrders(list.size());
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {

        getUserBankInfo(position);


    }

    /**
     * Fetches the user's bank accounts before buying. If there are none, a dialog offers to open
     * OtcSettingActivity. If there is at least one, DealBuyActivity opens for the tapped order and
     * the current type. postion is one more than the list index, so a tap at position 1 uses
     * list.get(0). A null reply does nothing.
     */
    private void getUserBankInfo(final int postion) {
        HttpUtils.requestSelectUserbank(null, new HttpResponseListener<ArrayList<BankInfoBean>>() {
            @Override
            public void onSuccess(ArrayList<BankInfoBean> response) {
                if (!mViewBound) {
                    return;
                }
                if (response == null) {
                    return;
                }
                if (response.size() == 0) {
                    ToSetAccountDialog toSetAccountDialog=new ToSetAccountDialog(getActivity());
                    // Both buttons dismiss the dialog; confirm first opens the settings screen.
                    toSetAccountDialog.setMyClickListener(new ToSetAccountDialog.onClickDialog() {
                        @Override
                        public void onClickCancle() {
                            toSetAccountDialog.cancel();
                        }

                        @Override
                        public void onClickConfirm() {
                            startActivity(new Intent(getActivity(), OtcSettingActivity.class));
                            toSetAccountDialog.cancel();
                        }
                    });
                    toSetAccountDialog.show();

                } else {
                    DealBuyActivity.start(getActivity(), list.get(postion - 1),mCurrentType);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy;
    }
}

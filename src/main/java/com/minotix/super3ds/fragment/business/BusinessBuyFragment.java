/*
 * Shows the user's own orders for one of three currency tabs as a paged, pull-to-refresh list, and
 * lets the user revoke an order. Changing tabs sets mCurrentType and triggers a refresh. The
 * refresh clears the shared list and fetches from offset 0, while load-more fetches from the
 * current list size. Responses are dropped if the view is unbound or the tab has changed since the
 * request. Tapping an order with status 3 opens a password dialog, and on success the list is
 * refreshed.
 */
package com.minotix.super3ds.fragment.business;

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
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.otc.BusinessBuyOrSellAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.TabBean;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.widget.dialog.RevocationOrderDialog;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class BusinessBuyFragment extends BaseFragment implements RecyclerViewItemClickListener {
    public static BusinessBuyFragment newInstance() {
        return new BusinessBuyFragment();
    }

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * The tab order must match the type mapping in onTabSelect: position 0, 1 and 2 map to types
     * 6, 3 and 4.
     */
    private String[] mTitles = {"VRCH", "ETH", "BTC"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Starts at 6 so the first load matches tab 0, which is selected before any tab event fires.
     */
    private int mCurrentType = 6;
    private BusinessBuyOrSellAdapter adapter;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;
    /**
     * Holds every page loaded since the last refresh. Its size is the offset for the next page,
     * and its indexes are what item clicks resolve against.
     */
    private ArrayList<DealBuyOrderBean> list = new ArrayList<>();
    /**
     * Records the last onHiddenChanged value, so onResume can skip the refresh while the fragment
     * is hidden behind a sibling.
     */
    private Boolean isHidden = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initView uses tabLayout and recyclerview, so it must run after super.onCreateView has
        // produced and bound the view.
        initView();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        // Becoming visible again always reloads from the start, so a list shown after a hide is
        // never stale.
        if (!hidden) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden) return;
        recyclerview.refresh();
    }

    private void getOrders(int offset) {
        // The type is captured when the request is made. If the user switches tabs before the
        // reply arrives, the reply is discarded instead of being mixed into the new tab's list.
        final int type = mCurrentType;
        HttpUtils.requestSelectMySellOrder(offset, 20, type, 0, new HttpResponseListener<ArrayList<DealBuyOrderBean>>() {
            @Override
            public void onSuccess(ArrayList<DealBuyOrderBean> dataList) {
                if (!mViewBound || type != mCurrentType) {
                    return;
                }
                // Both spinners are stopped, because the same method serves both refresh and
                // load-more.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(dataList);
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // Each request asks for 20 items, so a shorter page marks the end. For example,
                // with 45 orders the offsets are 0, 20 and 40; the third reply holds 5 items and
                // turns off further loading.
                if (dataList.size() < 20) {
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
                showToast(status.errmsg);
            }
        });
    }

    private void initView() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabBean(mTitles[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any position other than 0, 1 or 2 leaves the type unchanged, but the list still
                // refreshes.
                if (position == 0) {
                    mCurrentType = 6;
                } else if (position == 1) {
                    mCurrentType = 3;
                } else if (position == 2) {
                    mCurrentType = 4;
                }
                // refresh() leads to the onRefresh callback below, which clears the list and
                // reloads with the new type.
                recyclerview.refresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        adapter = new BusinessBuyOrSellAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before the request, so a refresh replaces the earlier pages
                // instead of adding to them.
                list.clear();
                getOrders(0);
            }

            @Override
            public void onLoadMore() {
                // The offset is the number of items already held. For example, after two full
                // pages it is 40.
                getOrders(list.size());
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // The click position is one more than the list index, which is why one is subtracted. Only
        // orders with status 3 open the revoke dialog; taps on others do nothing.
        if (list.get(position - 1).getStatus() == 3) {
            showDialog(list.get(position - 1).getOrderId());
        }
    }

    private void showDialog(final String orderId) {
        final RevocationOrderDialog revocationOrderDialog = new RevocationOrderDialog(getActivity());
        revocationOrderDialog.setMyClickListener(new RevocationOrderDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                revocationOrderDialog.cancel();
            }

            @Override
            public void onClickConfirm(String password) {
                // The dialog is closed right after the request is sent, so the result arrives only
                // as a refresh on success or a toast on error.
                revocationOrder(password, orderId);
                revocationOrderDialog.cancel();
            }
        });
        revocationOrderDialog.show();
    }

    private void revocationOrder(String password, String orderId) {
        // The password is sent as an MD5 hash made by MD5Utils, never in plain form.
        HttpUtils.requestRevocationOrder(MD5Utils.md5Password(password), orderId, new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String date) {
                if (!mViewBound) {
                    return;
                }
                recyclerview.refresh();
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_buy;
    }
}

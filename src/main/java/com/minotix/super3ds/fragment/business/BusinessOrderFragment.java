/*
 * Shows a paged list of orders for one of three currency tabs, optionally filtered by a status
 * chosen in a dialog, and opens a different screen for a tapped order depending on its status.
 * Picking a tab sets mCurrentType, picking a filter sets status and mCurrentId, and both then call
 * recyclerview.refresh(). The refresh listener clears list and fetches from offset 0, while
 * load-more fetches from list.size(). Each page is appended to list, which also backs the adapter
 * and the click handler. The list is reloaded on resume and whenever the fragment is shown again.
 */
package com.minotix.super3ds.fragment.business;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.otc.BusinessCheckDocumentsActivity;
import com.minotix.super3ds.activity.otc.BusinessUploadDocumentsActivity;
import com.minotix.super3ds.activity.otc.DealCheckActivity;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.adapter.otc.BusinessOrderAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.TabBean;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.widget.dialog.ConditionSelectDialog;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class BusinessOrderFragment extends BaseFragment implements RecyclerViewItemClickListener {
    public static final String ORDERID="orderId";
    /**
     * Array order must match the position-to-type mapping in onTabSelect: position 0 is VRCH, 1 is
     * ETH, 2 is BTC.
     */
    private String[] mTitles = {"VRCH", "ETH", "BTC"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;
    @BindView(R.id.select_layout)
    LinearLayout selectLayout;
    @BindView(R.id.select_state)
    TextView selectState;
    //6代表 vrch  3代表eth  4代表 btc
    private int mCurrentType = 6;
    /**
     * Holds every page loaded since the last refresh and is cleared only in onRefresh, so its size
     * is the next load-more offset and its indices line up with click positions shifted by one.
     */
    private ArrayList<DealBuyOrderBean> list = new ArrayList<>();
    private BusinessOrderAdapter adapter;

    /**
     * Records the last onHiddenChanged value so that onResume does not reload a fragment that is
     * currently hidden.
     */
    private  Boolean isHidden=false;
    /**
     * Option index 0 to 3 given to ConditionSelectDialog; each dialog handler sets it together
     * with the matching status value.
     */
    private int mCurrentId = 0;

    /**
     * An Integer rather than an int so it can be null, which "All" uses to request orders without
     * a status filter.
     */
    private Integer status = null;

    public static BusinessOrderFragment newInstance() {
        return new BusinessOrderFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_order;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView uses tabLayout and recyclerview, so it runs only after the base onCreateView
        // has returned the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before the check so that a later onResume sees the current visibility.
        isHidden=hidden;
        if (!hidden) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is not reloaded here; onHiddenChanged(false) refreshes it once it is
        // shown.
        if(isHidden){
            return;
        }
        recyclerview.refresh();
    }
    @OnClick(R.id.select_layout)
    public void onViewClicked(View view) {
        // When AntiShake.check flags a repeated tap on this view id, the click is dropped so only
        // one dialog opens.
        if (AntiShake.check(view.getId())){
            return;
        }
        showDialog();
    }

    private void showDialog() {
        // Passing mCurrentId lets the dialog start from the filter that is currently applied.
        final ConditionSelectDialog conditionSelectDialog = new ConditionSelectDialog(getActivity(), mCurrentId);
        conditionSelectDialog.setMyClickListener(new ConditionSelectDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                conditionSelectDialog.cancel();
            }

            @Override
            public void onClickAll() {
                // Each option sets the id/status pair, updates the label and reloads from offset
                // 0; for example "wait pay" sets id 1 and sends status 13 on the next request.
                mCurrentId = 0;
                status = null;
                selectState.setText(getString(R.string.all));
                recyclerview.refresh();
                conditionSelectDialog.cancel();
            }

            @Override
            public void onClickWaitPay() {
                mCurrentId = 1;
                status = 13;
                selectState.setText(getString(R.string.wait_pay));
                recyclerview.refresh();
                conditionSelectDialog.cancel();
            }

            @Override
            public void onClickWaitUserPass() {
                mCurrentId = 2;
                status = 14;
                selectState.setText(getString(R.string.wait_user_pass));
                recyclerview.refresh();
                conditionSelectDialog.cancel();
            }

            @Override
            public void onClickWaitSellerpass() {
                mCurrentId = 3;
                status = 9;
                selectState.setText(getString(R.string.wait_seller_pass));
                recyclerview.refresh();
                conditionSelectDialog.cancel();
            }
        });
        conditionSelectDialog.show();
    }

    private void initView() {
//        设置tabcommonlayout
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabBean(mTitles[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab position to the server type; a position outside 0 to 2 leaves the
                // previous type unchanged but still reloads.
                if (position == 0) {
                    mCurrentType = 6;
                } else if (position == 1) {
                    mCurrentType = 3;
                } else if (position == 2) {
                    mCurrentType = 4;
                }
                // The reload runs under the new type, and any response still pending for the old
                // type is discarded in getOrders.
                recyclerview.refresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
//初始化recylerview
        adapter = new BusinessOrderAdapter(getActivity());
        // The fragment handles item clicks itself, reading from list in onItemClick.
        adapter.setOnItemClickListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing first makes offset 0 rebuild the list from scratch rather than append
                // duplicates.
                list.clear();
                getOrders(0);
            }

            @Override
            public void onLoadMore() {
                // The number of orders already held is the offset of the next page; with 40
                // loaded, the next request asks for 20 starting at 40.
                getOrders(list.size());
            }
        });

    }

    private void getOrders(int index) {
        // Captures the type at request time so that a response can be checked against the tab
        // selected when it arrives.
        final int type = mCurrentType;
        HttpUtils.requestSelectAuditOrder(status, index, 20, type, new HttpResponseListener<ArrayList<DealBuyOrderBean>>() {
            @Override
            public void onSuccess(ArrayList<DealBuyOrderBean> result) {
                // Drops the result if the views are no longer bound or the user has switched tabs
                // since the request, so pages from two currencies never mix.
                if (!mViewBound || type != mCurrentType) {
                    return;
                }
                // Both loading states are ended because this callback serves both refresh and
                // load-more.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(result);
                // The full accumulated list is passed to the adapter, not just the new page.
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // A short page marks the end; with 45 orders, requests at offsets 0 and 20 return
                // 20 each, and offset 40 returns 5, which stops further loading.
                if (result.size() < 20) {
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                // Error callbacks also arrive after the view is gone, so the UI calls are skipped
                // then.
                if (!mViewBound) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(status.errmsg );
            }
        });
    }

    @Override
    public void onItemClick(View view, int i) {
        // Click positions run one ahead of list indices, so position 1 reads list element 0.
        // Status 13 opens the upload screen with the whole order, 9 opens the check-documents
        // screen by order id, 20 shows a timeout toast, and any other status opens
        // DealCheckActivity.
        if(list.get(i - 1).getStatus() == 13 ) {
            BusinessUploadDocumentsActivity.start(getActivity(),list.get(i - 1));
        }else if(list.get(i - 1).getStatus() == 9){
            BusinessCheckDocumentsActivity.start(getActivity(),list.get(i - 1).getOrderId());
        }else if(list.get(i - 1).getStatus() == 20){
            showToast(R.string.pay_overtime );
        }else{
            DealCheckActivity.start(getActivity(), list.get(i - 1).getOperationType(), list.get(i-1).getOrderId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

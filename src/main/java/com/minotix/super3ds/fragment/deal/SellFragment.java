/*
 * Shows the user's sell orders for one coin at a time, with tabs that pick the coin and a list
 * that loads twenty orders per page. The view setup registers the tab and paging listeners, and
 * both of them feed getOrders, which appends each page to list and pushes it into the adapter. The
 * list is reloaded when the fragment resumes while visible, when it is shown again, and when a tab
 * is picked. Tapping an order first fetches the user's bank accounts: with none it offers a jump
 * to the settings screen, and otherwise it opens the sell screen for that order.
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
import com.minotix.super3ds.activity.otc.DealSellActivity;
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

public class SellFragment extends BaseFragment implements RecyclerViewItemClickListener{

    public static SellFragment newInstance() {
        return new SellFragment();
    }

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;
    /**
     * Tab titles in display order; onTabSelect maps each index to the type code in mCurrentType.
     */
    private String[] mTitles = new String[]{"VRCH", "ETH", "BTC"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Type code sent with every order request. It starts at 6 to match the first tab, and
     * onTabSelect maps positions 0, 1 and 2 to 6, 3 and 4.
     */
    private int mCurrentType = 6;
    private DealBuyAdapter adapter;
    /**
     * Orders gathered across all loaded pages. Its size is the offset for the next page, and
     * getUserBankInfo indexes into it.
     */
    private ArrayList<DealBuyOrderBean> list = new ArrayList<>();
    /**
     * Mirrors onHiddenChanged so onResume does not reload a list the user cannot see.
     */
    private Boolean isHidden = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates and binds the views here; initView must run after it because it
        // uses tabLayout and recyclerview.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged( hidden);
        isHidden = hidden;
        // A fragment that is hidden and then shown gets no onResume, so the reload on becoming
        // visible happens here.
        if(!hidden){
            recyclerview.refresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isHidden){
            return;
        }
        recyclerview.refresh();
    }

    private void initView() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabBean(mTitles[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only three tabs exist, so any other position would leave the previous type in
                // place.
                if(position == 0){
                    mCurrentType = 6;
                }else if(position==1){
                    mCurrentType = 3;
                }else if(position==2){
                    mCurrentType = 4;
                }
                // Triggers onRefresh, which empties list and loads the first page for the new
                // type.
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
                // 刷新
                list.clear();
                // list has just been cleared, so this always requests offset 0.
                getOrders(list.size());
            }

            // Requests the next page using the count already loaded as the offset, e.g. after two
            // full pages it asks from 40.
            @Override
            public void onLoadMore() {
                // 加载更多
                getOrders(list.size());

            }
        });

    }

    private void getOrders(int startNum) {

        // Captures the type at request time so that the callback can tell whether the user
        // switched coins while the request was in flight.
        final int type = mCurrentType;
        // Page size 20; the same number is the end-of-data threshold in onSuccess.
        HttpUtils.requestSelectUserSellOrder(startNum, 20,type,new HttpResponseListener<ArrayList<DealBuyOrderBean>>() {
            @Override
            public void onSuccess(ArrayList<DealBuyOrderBean> list) {
                // A response can arrive after the view is gone, or for a coin no longer selected,
                // so return before touching released views or the new coin's list.
                if (!mViewBound || type != mCurrentType) return;
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                // Appends the page to the accumulated list, then hands the whole list to the
                // adapter.
                SellFragment.this.list.addAll(list);
                adapter.addList(SellFragment.this.list);
                adapter.notifyDataSetChanged();
                // A page shorter than 20 marks the end, e.g. 45 orders load as 20, 20 and 5, and
                // the page of 5 stops further load-more calls.
                if(list.size()<20){
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                // Stops both loading indicators so the list is not stuck spinning, then shows the
                // server's message.
                if (!mViewBound) return;
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(status.errmsg);
            }
        });

    }
    /**
     * A tap does not open the order directly; the bank-account check has to pass first.
     */
    @Override
    public void onItemClick(View view, int position) {
        getUserBankInfo(position);
    }
    private void getUserBankInfo(int postion) {

        // Fetches the user's bank accounts, which the sell screen receives.
        HttpUtils.requestSelectUserbank(null, new HttpResponseListener<ArrayList<BankInfoBean>>() {


            @Override
            public void onSuccess(ArrayList<BankInfoBean> bankInfoFragmentBeans) {
                // A null result or an unbound view ends the tap silently.
                if (!mViewBound || bankInfoFragmentBeans == null) return;
                // With no bank account on file, a dialog offers to open the settings screen
                // instead of the sell screen.
                if(bankInfoFragmentBeans.size()==0){
                    ToSetAccountDialog toSetAccountDialog = new ToSetAccountDialog(getActivity());
                    toSetAccountDialog.setMyClickListener(new ToSetAccountDialog.onClickDialog() {

                        @Override
                        public void onClickCancle() {
                            toSetAccountDialog.cancel();
                        }

                        @Override
                        public void onClickConfirm() {
                            // Opens the settings screen and then dismisses the dialog.
                            startActivity(new Intent(getActivity(), OtcSettingActivity.class));
                            toSetAccountDialog.cancel();
                        }
                    });
                    toSetAccountDialog.show();
                }else{
                    // Passes the tapped order (read at the clicked position minus one), the
                    // current type code and the fetched accounts.
                    DealSellActivity.start(getActivity(), list.get(postion-1),mCurrentType,bankInfoFragmentBeans);
                }

            }

            // Errors are ignored, so a failed lookup leaves the tap with no visible effect.
            @Override
            public void onError(HttpStatus status) {
            }
        });

    }


}

/*
 * Shows the user's DSIM total and a paged list of DSIM cash log entries in a pull-to-refresh,
 * load-more list. On each resume or unhide, when FragmentFrag.isKuangchi is set, it fetches the
 * total and reloads from page 1. Pull-to-refresh resets to page 1 and replaces the list; load-more
 * advances page and appends. The fields page and isRefresh are state shared between the list
 * listener and the response callbacks: isRefresh decides whether a successful reply replaces or
 * extends the adapter's contents, and a failed load-more steps page back.
 */
package com.minotix.super3ds.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.KuangchiAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.CashLogBean;
import com.minotix.super3ds.bean.UserAssetsBean;
import com.minotix.super3ds.net.FragmentFrag;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class KuangchiFragment extends BaseFragment {

    @BindView(R.id.all_dism)
    TextView all_dism;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    Unbinder unbinder;
    private KuangchiAdapter kuangchiAdapter;
    /**
     * Initial backing list handed to the adapter.
     */
    private List<CashLogBean> list = new ArrayList<>();
    /**
     * page is a 1-based page number and starts at page 1.
     */
    private int page = 1;

    public static KuangchiFragment newInstance() {
        return new KuangchiFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kuangchi_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initView() {
        kuangchiAdapter=new KuangchiAdapter(getActivity(),list);

        xrecyclerview.setLoadingMoreEnabled(true);
        xrecyclerview.setPullRefreshEnabled(true);
        xrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrecyclerview.setAdapter(kuangchiAdapter);

        // Refresh and load-more both set isRefresh before requesting, because the shared success
        // callback reads it to choose between replace and append.
        xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefresh = true;
                getData(page);
            }

            @Override
            public void onLoadMore() {
                isRefresh = false;
                // page is advanced before the request; onError steps it back if that page fails.
                page++;
                getData(page);
            }
        });

    }


    /**
     * HeaderView
     */
    private View getHeadView() {
        // Inflated with a null parent, so the header's root layout parameters are not resolved
        // against any container.
        LayoutInflater inflater = getLayoutInflater();
        return inflater.inflate(R.layout.kuangchi_top_layout, null);
    }


    /**
     * True when the next successful getData reply should replace the list rather than append to
     * it.
     */
    private boolean isRefresh = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when FragmentFrag.isKuangchi is set; otherwise unhiding leaves the old
        // data in place.
        if (!hidden && FragmentFrag.isKuangchi) {
            getUser();
            page = 1;
            isRefresh = true;
            getData(page);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (FragmentFrag.isKuangchi) {
            getUser();
            page = 1;
            isRefresh = true;
            getData(page);

        }
    }

    private void getUserAssets() {
        // Looks for the DSIM entry in the asset list and shows its hotMoney in all_dism, formatted
        // by ScreenUtil.doubleToShe with 2 and suffixed with DSim; an empty list leaves the text
        // as it was.
        HttpUtils.requestUserAssets(null, Fund3DSP.getTel(), new HttpResponseListener<ArrayList<UserAssetsBean>>() {
            @Override
            public void onSuccess(ArrayList<UserAssetsBean> userAssetsBeans) {

                if (userAssetsBeans.size() == 0) {
                    return;
                }

                for (int i=0;i<userAssetsBeans.size();i++){

                    if(userAssetsBeans.get(i).getCoinCode().equals("DSIM")){
                        UserAssetsBean userAssetsBean=userAssetsBeans.get(i);
                        all_dism.setText("" + ScreenUtil.doubleToShe(userAssetsBean.getHotMoney().doubleValue(), 2) + " " + "DSim");
                    }
                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {


            }
        });
    }

    private void getUser() {

        // Requests the total DSIM amount for the stored phone number and writes it to all_dism in
        // the same format; an error is shown as a toast with the server's message.
        HttpUtils.requestAllDsim(Fund3DSP.getTel(), new HttpResponseListener<Double>() {
            @Override
            public void onSuccess(Double aDouble) {

                // The view may already be unbound by the time the reply arrives.
                if (all_dism == null) {
                    return;
                }
                all_dism.setText("" + ScreenUtil.doubleToShe(aDouble, 2) + " " + "DSim");
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                Toast.makeText(getActivity(), httpStatus.errmsg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void getData(int page) {
        // Requests one page of 20 DSIM cash logs. The page parameter shadows the field, so the
        // callbacks can compare the requested page with the current one.
        HttpUtils.requestGetCashLogs(page, null, "DSIM", 20, new HttpResponseListener<ArrayList<CashLogBean>>() {
            @Override
            public void onSuccess(ArrayList<CashLogBean> cashLogBeen) {
                if (xrecyclerview == null) {
                    return;
                }
                // Both loading indicators are ended because the same callback serves refresh and
                // load-more.
                xrecyclerview.loadMoreComplete();
                xrecyclerview.refreshComplete();

                if (isRefresh) {
                    kuangchiAdapter.contentList.clear();
                }
                kuangchiAdapter.addList(cashLogBeen);
                kuangchiAdapter.notifyDataSetChanged();
                // A short page means there are no more rows. For example, 12 rows on page 3 turns
                // load-more off, while a full 20 leaves it on.
                if (cashLogBeen.size() < 20) {
                    xrecyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                // Rolls back a failed load-more so the next attempt asks for the same page. For
                // example, if page 3 fails while page is still 3, page becomes 2 and the next
                // load-more requests 3 again. If a refresh has since reset page to 1, the values
                // differ and nothing changes.
                if (page > 1 && KuangchiFragment.this.page == page) {
                    KuangchiFragment.this.page--;
                }
                if (xrecyclerview == null) {
                    return;
                }
                xrecyclerview.loadMoreComplete();
                xrecyclerview.refreshComplete();
                showToast(httpStatus.errmsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; replies to getUser and getData that arrive later see null
        // views and return early.
        unbinder.unbind();
    }
}

/*
 * Shows the user's purchase records in a paged, pull-to-refresh list, with counts of usable and
 * unusable keys below it. onCreate sets up the list in initView, asks the list to refresh, and
 * separately fetches user info for the bottom counters. Paging state lives in the list field: a
 * refresh clears it and requests offset 0, a load-more requests from its current size, and each
 * reply is appended to it and passed to the adapter. Both network callbacks drop their reply when
 * mViewBound is false, so no view is touched then.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.PurchaseRecordsAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.PurchaseRecordsBean;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class TotalInputActivitys extends BaseActivity {

    @BindView(R.id.total_input_img)
    ImageView totalInputImg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    ImageView titlebarCenter;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.total_input_bg_img)
    ImageView totalInputBgImg;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.valid)
    TextView valid;
    @BindView(R.id.invalid)
    TextView invalid;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    private PurchaseRecordsAdapter adapter;
    /**
     * Holds every record fetched since the last refresh; its size is the offset for the next page.
     */
    private ArrayList<PurchaseRecordsBean> list=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_total_inputs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // initView must run first so the adapter and loading listener are in place before the
        // refresh starts.
        recyclerview.refresh();
        getUserInfo();
    }
    /**
     * Requests one page of 20 records starting at loadCount, using the round from Fund3DSP.
     * Example: after two full pages the list holds 40, so load-more passes 40; a reply of 7
     * records is appended, and because 7 is below 20 further loading is turned off.
     */
    private void getPurchaseRecords(int loadCount){
        HttpUtils.requestPurchaseRecords(1, Fund3DSP.getRound(), loadCount, 20, new HttpResponseListener<ArrayList<PurchaseRecordsBean>>() {
            @Override
            public void onSuccess(ArrayList<PurchaseRecordsBean> response) {
                if(!mViewBound){
                    return;
                }
                // Both completion calls are made whichever gesture started the request, so the
                // active spinner stops either way.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(response);
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                if(response.size()<20 ){
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                if(!mViewBound){
                    return;
                }
                // On failure the list stays as it was; only the loading indicators are ended.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
            }
        });
    }
    private void getUserInfo(){
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean response) {
                if(!mViewBound){
                    return;
                }
                valid.setText(String.format(getString(R.string.valid_key_number),response.getCanKeyAmount().intValue()));
                // The invalid count is the total key amount minus the usable amount, each
                // truncated to int first: 10 in total with 3 usable shows 7.
                invalid.setText(String.format(getString(R.string.invalid_key_number),response.getKeyAmount().intValue()-response.getCanKeyAmount().intValue()));
            }

            // Errors are ignored, so the counters keep whatever text the layout gave them.
            @Override
            public void onError(HttpStatus status) {

            }
        });
    }
    private void initView() {
        totalInputImg.setImageBitmap(BitmapUtil.readBitMap(this,R.mipmap.candy_fund_bg));
        totalInputBgImg.setImageBitmap(BitmapUtil.readBitMap(this,R.mipmap.candy_recommend_bg));
        tvTitlebarCenter.setText(getString(R.string.my_total_input));
        adapter=new PurchaseRecordsAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request makes the reply replace the shown records rather
                // than extend them.
                list.clear();
                getPurchaseRecords(0);
            }

            @Override
            public void onLoadMore() {
                getPurchaseRecords(list.size());
            }
        });
    }

    @OnClick(R.id.titlebar_left)
    public void onFinishView(View view) {
        // Taps for which AntiShake.check returns true are ignored; only the others close the
        // screen.
        if (AntiShake.check(view.getId())) {
            return;
        }
        finish();
    }
}

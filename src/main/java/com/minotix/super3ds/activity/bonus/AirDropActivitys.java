/*
 * Lists air-drop records from HttpUtils.requestAirDrops in an XRecyclerView backed by
 * AirDropAdapter, with pull-to-refresh disabled. initView sets up the images, the title and the
 * list, then calls getData once. getData appends each response to the local list, passes the whole
 * list to the adapter, and marks the end of data when a response holds fewer than 200 entries. The
 * success path and the error path both end the list's loading states so its indicators stop.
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
import com.minotix.super3ds.adapter.AirDropAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.AirJiesuoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AirDropActivitys extends BaseActivity {


    @BindView(R.id.air_drop_img)
    ImageView airDropImg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.air_drop_bg_img)
    ImageView airDropBgImg;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Bound as an ImageView here; the title text is set on tv_titlebar_center instead.
     */
    @BindView(R.id.titlebar_center)
    ImageView titlebarCenter;
    @BindView(R.id.tv_titlebar_center)
    TextView tv_titlebar_center;

    /**
     * Accumulates every response; it is never cleared in this file.
     */
    private ArrayList<AirJiesuoBean> list=new ArrayList<>();
    private AirDropAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        airDropImg.setImageBitmap(BitmapUtil.readBitMap(AirDropActivitys.this,R.mipmap.candy_fund_bg));
        airDropBgImg.setImageBitmap(BitmapUtil.readBitMap(AirDropActivitys.this,R.mipmap.candy_recommend_bg));
        tv_titlebar_center.setText("空投分红");

        adapter=new AirDropAdapter(AirDropActivitys.this);
        // Pull refresh is off, so a pull gesture does not reach onRefresh below.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            // Load-more does nothing, so reaching the end of the list fetches no further entries.
            @Override
            public void onLoadMore() {

            }
        });
        // Initial load; onCreate does not call refresh.
        getData();
    }

    private void getData() {
        HttpUtils.requestAirDrops(new HttpResponseListener<List<AirJiesuoBean>>() {
            @Override
            public void onSuccess(List<AirJiesuoBean> air) {
                // Both loading states are ended, whichever one started this request.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                // The response is appended, then the whole accumulated list is passed to addList;
                // two responses of 5 entries each leave 10 entries in list for the second call.
                list.addAll(air);
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // A response of fewer than 200 entries sets no-more; 150 shows the footer hint,
                // while exactly 200 leaves it off.
                if(air.size()<200){
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                // Errors only end the loading indicators; list and adapter keep their contents.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
            }
        });

    }


    @OnClick(R.id.titlebar_left)
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this id, the tap is ignored.
        if (AntiShake.check(view.getId())) return;
        finish();
    }


    @Override
    protected int getLayoutId() {
        // Must contain every id bound by the @BindView fields above.
        return R.layout.activity_air_drop_candys;
    }
}

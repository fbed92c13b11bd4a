/*
 * Shows a titled screen with two decoded background images and a pull-to-refresh XRecyclerView
 * backed by AirDropAdapter. onCreate builds the views, then triggers a refresh on the list. The
 * refresh listener only empties the local list, and load-more does nothing. The title-bar back
 * button closes the screen, with repeat taps filtered by AntiShake.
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
import com.minotix.super3ds.bean.AirDropBean;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class AirDropActivity extends BaseActivity {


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
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;

    /**
     * Local item list; in this file it is only cleared, on refresh.
     */
    private ArrayList<AirDropBean> list=new ArrayList<>();
    private AirDropAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Runs after initView, so the loading listener is already set when the refresh fires.
        recyclerview.refresh();
    }

    private void initView() {
        // Both images are decoded through BitmapUtil.readBitMap and set as bitmaps rather than as
        // resource ids.
        airDropImg.setImageBitmap(BitmapUtil.readBitMap(AirDropActivity.this,R.mipmap.main_bg_img));
        airDropBgImg.setImageBitmap(BitmapUtil.readBitMap(AirDropActivity.this,R.mipmap.trans_bg_img));
        titlebarCenter.setText(getString(R.string.air_drop_bonus));

        adapter=new AirDropAdapter(AirDropActivity.this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Footer text shown once the list is marked as having no more items.
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                list.clear();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }


    @OnClick(R.id.titlebar_left)
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this id, the tap is ignored and the screen stays
        // open.
        if (AntiShake.check(view.getId())) return;
        finish();
    }


    @Override
    protected int getLayoutId() {
        // Must contain every id that AirDropActivity_ViewBinding looks up.
        return R.layout.activity_air_drop;
    }
}

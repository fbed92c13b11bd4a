/*
 * Shows a user's purchase records in a paged list, with counts of usable and unusable keys below
 * it. onCreate sets up the list, triggers its refresh and requests user info once. The refresh
 * handler clears the shared list and loads from offset 0, and load-more continues at offset
 * list.size(). The record request reads the round saved in Fund3DSP, and both success callbacks
 * check mViewBound before touching views.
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

public class TotalInputActivity extends BaseActivity {
    @BindView(R.id.total_input_img)
    ImageView totalInputImg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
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
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;

    /**
     * All records loaded so far; its size is the next page's offset.
     */
    private ArrayList<PurchaseRecordsBean> list = new ArrayList<>();
    private PurchaseRecordsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_total_input;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // Fires the loading listener's onRefresh for the first page. initView must come first so
        // the listener and adapter exist.
        recyclerview.refresh();

        // User info is fetched only here, so the key counts are not refreshed when the screen
        // resumes.
        getUserInfo();
    }

    @OnClick(R.id.titlebar_left)
    public void onFinishView(View view) {
        // Skips taps that AntiShake reports as repeated.
        if (AntiShake.check(view.getId())) return;
        finish();
    }

    /**
     * Requests up to 20 purchase records for the saved round, starting at offset.
     */
    private void getPurchaseRecords(int offset) {
        HttpUtils.requestPurchaseRecords(1, Fund3DSP.getRound(), offset, 20, new HttpResponseListener<ArrayList<PurchaseRecordsBean>>() {
            @Override
            public void onSuccess(ArrayList<PurchaseRecordsBean> purchaseRecordsBeans) {
                if(!mViewBound)return;
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                // Appends the page, hands the adapter the full accumulated list and then redraws.
                list.addAll(purchaseRecordsBeans);
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // Fewer than 20 rows means this is the last page: 20 rows leave paging on, while
                // 13 turn it off and show the no-more hint.
                if (purchaseRecordsBeans.size() < 20) recyclerview.setNoMore(true);
            }

            @Override
            public void onError(HttpStatus status) {
                if(!mViewBound)return;
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(status.errmsg);
            }
        });
    }

    private void getUserInfo(){
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if(!mViewBound)return;
                // The usable-key count is getCanKeyAmount truncated to int and formatted into the
                // valid_key_number string.
                valid.setText(String.format(getString(R.string.valid_key_number),Integer.valueOf(userInfoBean.getCanKeyAmount().intValue())));
                // The unusable-key count is the difference of the two truncated totals, so 12 keys
                // with 9 usable shows 3.
                invalid.setText(String.format(getString(R.string.invalid_key_number),Integer.valueOf(userInfoBean.getKeyAmount().intValue() - userInfoBean.getCanKeyAmount().intValue())));
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    private void initView() {
        totalInputImg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.main_bg_img));
        totalInputBgImg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.trans_bg_img));
        titlebarCenter.setText(getString(R.string.my_total_input));
        adapter = new PurchaseRecordsAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        // onRefresh empties list and restarts from offset 0. onLoadMore continues after the
        // records already held, so 40 held gives offset 40.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                list.clear();
                getPurchaseRecords(0);
            }

            @Override
            public void onLoadMore() {
                getPurchaseRecords(list.size());
            }
        });
    }
}

/*
 * Shows a paged list of token purchase records together with the user's valid and invalid token
 * totals. onCreate builds the views first, then starts a refresh and fetches user info. The
 * refresh listener clears list and loads from 0, while load-more loads from list.size(), so list
 * holds the shown rows and also gives the next offset. Every success callback returns early when
 * mViewBound is false, so a late reply does not touch released views.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class TokenCandyActivity extends BaseActivity {


    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.token_candy_img)
    ImageView tokenCandyImg;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.valid)
    TextView valid;
    @BindView(R.id.invalid)
    TextView invalid;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.token_candy_item_bg)
    ImageView tokenCandyItemBg;
    /**
     * Holds every record fetched since the last refresh; its size is what the next load-more
     * request passes as nextPageIndex.
     */
    private ArrayList<PurchaseRecordsBean> list = new ArrayList<>();
    private PurchaseRecordsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_token_candy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Called only after initView, so the adapter and loading listener already exist when
        // loading begins.
        recyclerview.refresh();
        getUserInfo();
    }


    private void getData(int nextPageIndex) {

        // Asks for 20 records from the given position; after two full pages list.size() is 40, so
        // the next load-more passes 40.
        HttpUtils.requestTokenOrders("st", Fund3DSP.getRound(), nextPageIndex, 20, new HttpResponseListener<ArrayList<PurchaseRecordsBean>>() {
            @Override
            public void onSuccess(ArrayList<PurchaseRecordsBean> datas) {
                if (!mViewBound) {
                    return;
                }
                // Both indicators are ended whichever of refresh or load-more started this
                // request, since the callback cannot tell which one did.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();

                // The adapter is given the whole accumulated list, not only the new page.
                list.addAll(datas);
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // A short page marks the end: 20 items keep load-more enabled, 13 items set
                // no-more. A final page of exactly 20 leaves it on until the following request
                // returns fewer.
                if (datas.size() < 20) {
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus error) {
                if (!mViewBound) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(error.errmsg);
            }
        });
    }

    private void initView() {

        titlebarCenter.setText(getString(R.string.token_candy));
        tokenCandyImg.setImageBitmap(BitmapUtil.readBitMap(TokenCandyActivity.this, R.mipmap.main_bg_img));
        tokenCandyItemBg.setImageBitmap(BitmapUtil.readBitMap(TokenCandyActivity.this, R.mipmap.trans_bg_img));


        adapter = new PurchaseRecordsAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // This hint appears in the footer once setNoMore(true) has been called.
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Emptying list first resets the offset, so the request starts again from 0.
                list.clear();
                getData(0);
            }

            @Override
            public void onLoadMore() {
                // Example: with 20 records loaded, this requests from position 20.
                getData(list.size());
            }
        });

    }


    private void getUserInfo() {
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (!mViewBound) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // Both totals are formatted into string resources, which requires getTokenAmount
                // and getNotTokenAmount to return non-null values.
                valid.setText(String.format(getString(R.string.valid_token_number), data.getTokenAmount().toString()));
                invalid.setText(String.format(getString(R.string.invalid_token_number), data.getNotTokenAmount().toString()));
            }

            @Override
            public void onError(HttpStatus error) {
                showToast(error.errmsg);
            }
        });
    }

    @OnClick(R.id.titlebar_left)
    public void onFinishView(View view) {
        // When AntiShake.check reports true for this view's id, the click is ignored and the
        // activity stays open.
        if (AntiShake.check(view.getId())) {
            return;
        }
        finish();
    }


}

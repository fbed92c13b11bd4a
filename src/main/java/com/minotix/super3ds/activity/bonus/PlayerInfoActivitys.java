/*
 * Shows a player's reward totals and a paged list of key rewards, and opens a referral-records
 * screen on tap. onCreate binds views through initView, requests the user's totals once through
 * getUserInfo, then asks the recycler view to refresh. The loading listener set in initView turns
 * refresh and load-more events into getKeyBonus calls. Pages accumulate in the list field, whose
 * size is also the offset of the next request. Each response callback returns early when
 * mViewBound is false, so no view is touched after that.
 */
package com.minotix.super3ds.activity.bonus;

import android.content.Intent;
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
import com.minotix.super3ds.adapter.OrdersAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.RewardType;
import com.minotix.super3ds.bean.RewardsListBean;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.StrokeTextView;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class PlayerInfoActivitys extends BaseActivity {

    @BindView(R.id.key_reward)
    StrokeTextView keyReward;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_titlebar_center)
    TextView tv_titlebar_center;
    @BindView(R.id.player_info_bg)
    ImageView playerInfoBg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    ImageView titlebarCenter;
    @BindView(R.id.player_info_layout_img)
    ImageView playerInfoLayoutImg;
    @BindView(R.id.referral_award)
    StrokeTextView referralAward;
    @BindView(R.id.referral_award_layout)
    RelativeLayout referralAwardLayout;
    @BindView(R.id.air_drop)
    StrokeTextView airDrop;
    @BindView(R.id.mile)
    StrokeTextView mile;
    @BindView(R.id.mile_layout)
    RelativeLayout mileLayout;
    @BindView(R.id.key_bonus_layout)
    RelativeLayout keyBonusLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.referral_award_bg)
    ImageView referralAwardBg;
    @BindView(R.id.key_bonus_bg)
    ImageView keyBonusBg;
    @BindView(R.id.air_drop_bg)
    ImageView airDropBg;
    @BindView(R.id.air_drop_layout)
    RelativeLayout airDropLayout;
    @BindView(R.id.mile_bg)
    ImageView mileBg;
    /**
     * Backs the recycler rows; created in initView and handed the whole accumulated list after
     * each page arrives.
     */
    private OrdersAdapter adapter;
    /**
     * Holds every row loaded since the last refresh; refresh clears it and each successful page
     * grows it, so its size is the next offset.
     */
    private ArrayList<RewardsListBean> list = new ArrayList<RewardsListBean>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player_infos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first so the adapter and loading listener are in place before refresh() is
        // called; the totals request does not depend on the list.
        initView();
        getUserInfo();
        recyclerview.refresh();
    }

    private void initView() {
        tv_titlebar_center.setText("钥匙总分红");
        referralAwardBg.setImageBitmap(BitmapUtil.readBitMap(PlayerInfoActivitys.this, R.mipmap.second_layout_item_bg));
        keyBonusBg.setImageBitmap(BitmapUtil.readBitMap(PlayerInfoActivitys.this, R.mipmap.second_layout_item_bg));
        airDropBg.setImageBitmap(BitmapUtil.readBitMap(PlayerInfoActivitys.this, R.mipmap.second_layout_item_bg));
        mileBg.setImageBitmap(BitmapUtil.readBitMap(PlayerInfoActivitys.this, R.mipmap.second_layout_item_bg));
        adapter = new OrdersAdapter(PlayerInfoActivitys.this);
        recyclerview.setLayoutManager(new LinearLayoutManager(PlayerInfoActivitys.this));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request makes a refresh restart from offset 0 and replace
                // the loaded rows instead of extending them.
                list.clear();
                getKeyBonus(0);
            }

            @Override
            public void onLoadMore() {
                // The offset is the number of rows already held: after two full pages list.size()
                // is 20, so the next request starts at 20.
                getKeyBonus(list.size());
            }
        });
    }

    private void getUserInfo() {
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (!mViewBound) {
                    return;
                }
                // Each total goes through NFUtil.twoDigits before display; a failed request leaves
                // all four fields as the layout set them, because onError does nothing.
                keyReward.setText(NFUtil.twoDigits(userInfoBean.getKeyReward()));
                referralAward.setText(NFUtil.twoDigits(userInfoBean.getReferralReward()));
                airDrop.setText(NFUtil.twoDigits(userInfoBean.getAirDropReward()));
                mile.setText(NFUtil.twoDigits(userInfoBean.getActivepotReward()));
            }

            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });
    }

    private void getKeyBonus(int i) {
        // Asks for up to 10 key rewards of the round stored in Fund3DSP, starting at offset i;
        // this 10 must match the page-size check in onSuccess.
        HttpUtils.requestRewardsList(Fund3DSP.getRound(), RewardType.KEY, -1, i, 10, new HttpResponseListener<ArrayList<RewardsListBean>>() {

            @Override
            public void onSuccess(ArrayList<RewardsListBean> rewardsListBeanArrayList) {
                if (!mViewBound) {
                    return;
                }
                // Both completion calls run whether a refresh or a load-more started the request,
                // so either loading state is ended.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(rewardsListBeanArrayList);
                // The adapter receives the full accumulated list, not just the new page, and is
                // then redrawn in full.
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // A short page marks the end: a reply of 7 rows stops further load-more, while
                // exactly 10 rows allows one more request, which may come back empty and then stop
                // it.
                if (rewardsListBeanArrayList.size() < 10) {
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                if (!mViewBound) {
                    return;
                }
                // On failure the list is left as it was and only the loading state ends, so the
                // next refresh or load-more repeats from the same offset.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
            }
        });

    }

    @OnClick({R.id.titlebar_left, R.id.referral_award_layout})
    public void onViewClicked(View view) {
        // Returns before any action when AntiShake.check reports true for this view id.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.referral_award_layout:
                // Opens RecommendRecordsActivitys, the level-tab variant, not
                // RecommendRecordsActivity.
                startActivity(new Intent(PlayerInfoActivitys.this, RecommendRecordsActivitys.class));
                break;
        }
    }
}

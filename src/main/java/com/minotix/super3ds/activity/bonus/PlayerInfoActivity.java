/*
 * Shows the player's reward totals and a paged list of KEY rewards. onCreate first runs initView,
 * which loads background bitmaps and attaches the adapter and a LoadingListener. It then calls
 * getUserInfo to fill the four total fields and starts the list through recyclerview.refresh().
 * Refresh clears the list and requests offset 0, and load-more requests from the current list
 * size, ten rows per page. Success callbacks check mViewBound before touching views. The back area
 * closes the screen, and the referral award panel opens RecommendRecordsActivity.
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
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 个人奖金汇总
 */
public class PlayerInfoActivity extends BaseActivity {

    @BindView(R.id.key_reward)
    TextView keyReward;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.player_info_bg)
    ImageView playerInfoBg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.referral_award)
    TextView referralAward;
    @BindView(R.id.referral_award_layout)
    RelativeLayout referralAwardLayout;
    @BindView(R.id.air_drop)
    TextView airDrop;
    @BindView(R.id.mile)
    TextView mile;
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
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.player_info_item_bg)
    ImageView playerInfoItemBg;
    private OrdersAdapter adapter;
    /**
     * Accumulates every page loaded so far; its size is the offset of the next page request.
     */
    private ArrayList<RewardsListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getUserInfo();
        // Starts the first page load through the refresh path, so it has to come after initView,
        // which sets the LoadingListener.
        recyclerview.refresh();
    }

    private void initView() {
        titlebarCenter.setText(getString(R.string.total_bonus));
        playerInfoBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.main_bg_img));
        playerInfoItemBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.trans_bg_img));
        referralAwardBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.bonus_item_bg_img));
        keyBonusBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.bonus_item_bg_img));
        airDropBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.bonus_item_bg_img));
        mileBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.bonus_item_bg_img));
        adapter = new OrdersAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Text the footer shows once setNoMore(true) has been called.
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing before requesting offset 0 makes a refresh replace the rows instead of
                // adding a duplicate first page.
                list.clear();
                getKeyBonus(0);
            }

            @Override
            public void onLoadMore() {
                // The offset comes from what has already loaded: after two full pages, list.size()
                // is 20, so the next request starts at 20.
                getKeyBonus(list.size());
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // The response can arrive after the views are released; the flag stops the setText
                // calls below from running in that case.
                if (!mViewBound) return;
                keyReward.setText(NFUtil.twoDigits(bean.getKeyReward()));
                referralAward.setText(NFUtil.twoDigits(bean.getReferralReward()));
                airDrop.setText(NFUtil.twoDigits(bean.getAirDropReward()));
                mile.setText(NFUtil.twoDigits(bean.getActivepotReward()));
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                showToast(httpStatus.errmsg);
            }
        });
    }

    /**
     * 获取KEY奖励列表
     */
    private void getKeyBonus(int offset) {
        // The page size 10 here must match the check in onSuccess, which uses it to detect the
        // last page.
        HttpUtils.requestRewardsList(Fund3DSP.getRound(), RewardType.KEY, -1, offset, 10, new HttpResponseListener<ArrayList<RewardsListBean>>() {
            @Override
            public void onSuccess(ArrayList<RewardsListBean> rewardsListBeans) {
                if (!mViewBound) return;
                // The response may answer either a refresh or a load-more, so both spinners are
                // stopped.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(rewardsListBeans);
                // The adapter gets the whole accumulated list on each page, not only the new rows.
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // A short page means the server has nothing more. For example, 7 rows stop further
                // loading; a final page of exactly 10 causes one more request, which returns 0
                // rows and then stops.
                if (rewardsListBeans.size() < 10) {
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                if (!mViewBound) return;
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(httpStatus.errmsg);
            }
        });
    }

    @OnClick({R.id.titlebar_left, R.id.referral_award_layout})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true for this view id, the click is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.referral_award_layout:
                startActivity(new Intent(this, RecommendRecordsActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player_info;
    }
}

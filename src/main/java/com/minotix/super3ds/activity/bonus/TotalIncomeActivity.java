/*
 * Shows a user's token income as a header of balances and, below it, a paged list of token reward
 * records. onCreate sets up the views and triggers the list's refresh. The refresh handler clears
 * the shared list and asks getReward for offset 0, and each load-more asks for the page at offset
 * list.size(). onResume calls getInfo every time the screen comes to the front; getInfo fills the
 * header and saves the round that getReward reads from Fund3DSP, so the first reward request can
 * use a round saved by an earlier request. Taps on the header cells open record screens, and the
 * back view closes this one.
 */
package com.minotix.super3ds.activity.bonus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.RewardsListAdapter;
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

public class TotalIncomeActivity extends BaseActivity {

    /**
     * Intent extra key under which start puts the token value.
     */
    public static final String TOKENCNY = "atoken_cny";
    @BindView(R.id.total_income_bg)
    ImageView totalIncomeBg;
    @BindView(R.id.titlebar_left)
    View titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.total_income_item_bg)
    ImageView totalIncomeItemBg;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.count_ausd)
    TextView countAusd;
    @BindView(R.id.count_layout)
    View countLayout;
    @BindView(R.id.bonus)
    TextView bonus;
    @BindView(R.id.bonus_layout)
    View bonusLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.count_bg)
    ImageView countBg;
    @BindView(R.id.reward)
    TextView reward;
    @BindView(R.id.candy)
    TextView candy;
    @BindView(R.id.reward_bg)
    ImageView rewardBg;
    @BindView(R.id.bonus_bg)
    ImageView bonusBg;
    @BindView(R.id.candy_bg)
    ImageView candyBg;

    /**
     * Holds every record loaded so far. Its size is the offset for the next page, and onRefresh
     * empties it before requesting offset 0.
     */
    private ArrayList<RewardsListBean> list = new ArrayList<>();
    private RewardsListAdapter adapter;

    private Double tokenCny = 0D;

    /**
     * Launches this screen from any Context, putting tokenCny into the intent under TOKENCNY.
     */
    public static void start(Context context, Double tokenCny) {
        Intent intent = new Intent();
        intent.setClass(context, TotalIncomeActivity.class);
        intent.putExtra(TOKENCNY, tokenCny);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_total_income;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // Fires the loading listener's onRefresh so the first page is requested at once. initView
        // must run before this, or there is no listener or adapter yet.
        recyclerview.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so the header balances and the saved round are
        // fetched again each time, not only on first start.
        getInfo();
    }

    private void initView() {
        titlebarCenter.setText(getString(R.string.token_total_bonus));
        totalIncomeBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.main_bg_img));
        totalIncomeItemBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.trans_bg_img));
        countBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.bonus_item_bg_img));
        rewardBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.bonus_item_bg_img));
        bonusBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.bonus_item_bg_img));
        candyBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.bonus_item_bg_img));
        adapter = new RewardsListAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        // Refresh and load-more share list. Refresh starts over at offset 0, and load-more asks
        // for the records after those already held, so 20 held records give offset 20.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                list.clear();
                getReward(0);
            }

            @Override
            public void onLoadMore() {
                getReward(list.size());
            }
        });
    }

    /**
     * Requests a page of up to 10 token reward records for the round saved in Fund3DSP, starting
     * at offset.
     */
    private void getReward(int offset) {
        HttpUtils.requestRewardsList(Fund3DSP.getRound(), RewardType.TOKEN, -1, offset, 10, new HttpResponseListener<ArrayList<RewardsListBean>>() {
            @Override
            public void onSuccess(ArrayList<RewardsListBean> rewardsListBeans) {
                // Drops the result if the views were unbound while the request was running,
                // because the bound fields can no longer be used.
                if (!mViewBound) return;
                // Both spinners are stopped because the same callback serves refresh and load-more
                // requests.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(rewardsListBeans);
                // The adapter receives the whole accumulated list, not just the new page, and then
                // redraws.
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // A short page ends paging: a full page of 10 keeps load-more on, while 7 records
                // mark the end and show the no-more hint.
                if (rewardsListBeans.size() < 10) recyclerview.setNoMore(true);
            }

            @Override
            public void onError(HttpStatus status) {
                if (!mViewBound) return;
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(status.errmsg);
            }
        });
    }

    private void getInfo() {
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (!mViewBound) return;
                // Saves the current round so the next reward request asks for it.
                Fund3DSP.saveRound(userInfoBean.getRound());
                count.setText(NFUtil.twoDigits(userInfoBean.getFictitiousCash()));
                // The pending amount is shown with four decimals between a fixed label and the
                // VRCH unit; the other figures use two decimals.
                countAusd.setText("待奖 " + NFUtil.fourDigits(userInfoBean.getTokenUnrefund()) + " VRCH");
                candy.setText(NFUtil.twoDigits(userInfoBean.getTokenAmount()));
                reward.setText(NFUtil.twoDigits(userInfoBean.getTokenReferralReward()));
                bonus.setText(NFUtil.twoDigits(userInfoBean.getTokenReward()));
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    @OnClick({R.id.count_layout, R.id.reward_layout, R.id.candy_layout, R.id.titlebar_left})
    public void onViewClicked(View view) {
        // Ignores taps on the same view that AntiShake reports as repeated too quickly.
        if (AntiShake.check(view.getId()))
            return;
        // Each header cell opens its own record screen and the back view closes this screen.
        // bonus_layout is not in the click list, so the bonus cell does not react to taps.
        switch (view.getId()) {
            case R.id.count_layout:
                startActivity(new Intent(TotalIncomeActivity.this, RedPacketRecordActivity.class));
                break;
            case R.id.reward_layout:
                startActivity(new Intent(TotalIncomeActivity.this, TornadoActivity.class));
                break;
            case R.id.candy_layout:
                startActivity(new Intent(TotalIncomeActivity.this, TokenCandyActivity.class));
                break;
            case R.id.titlebar_left:
                finish();
                break;
        }
    }
}

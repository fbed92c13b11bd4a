/*
 * Screen that shows a distributed-rewards total and a refreshable list of players for the current
 * round. onCreate sets up the images and the list in initView, sends the status request through
 * getData, then starts a list refresh; the refresh listener calls getplayers. Both network
 * callbacks check mViewBound before touching any view. getplayers replaces the whole list on each
 * success instead of appending pages. The back area in the title bar closes the screen.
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
import com.minotix.super3ds.adapter.PlayerBetsAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.PlayersBean;
import com.minotix.super3ds.bean.StatusBean;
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

public class GameInfosActivity extends BaseActivity {
    @BindView(R.id.key_bonus)
    StrokeTextView keyBonus;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.game_info_bg)
    ImageView gameInfoBg;
    @BindView(R.id.mine_layout_img)
    ImageView mineLayoutImg;
    @BindView(R.id.tv_titlebar_center)
    TextView tv_titlebar_center;
    @BindView(R.id.eth_bonus_bg)
    ImageView ethBonusBg;
    @BindView(R.id.eth_bonus_layout)
    RelativeLayout ethBonusLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    ImageView titlebarCenter;

    @BindView(R.id.recently_player_img)
    TextView recentlyPlayerImg;

    private PlayerBetsAdapter adapter;

    /**
     * Reused buffer for the players: each successful response clears and refills it before it is
     * handed to the adapter.
     */
    private ArrayList<PlayersBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_infos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getData();
        // Runs after initView, so the list already has its layout manager, adapter and loading
        // listener when this refresh starts.
        recyclerview.refresh();
    }

    private void initView() {

        gameInfoBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.candy_fund_bg));
        mineLayoutImg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.candy_recommend_bg));
        ethBonusBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.second_layout_item_bg));

        tv_titlebar_center.setText("夺宝总投入");

        adapter = new PlayerBetsAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {


            @Override
            public void onRefresh() {
                getplayers();
            }

            // There is no paging: all players arrive in one request, so a load-more request is
            // closed straight away.
            @Override
            public void onLoadMore() {
                recyclerview.loadMoreComplete();
            }
        });
        recyclerview.setAdapter(adapter);


    }

    private void getplayers() {
        // Requests players for the round stored in Fund3DSP, with 101 as the second argument. Both
        // success and error stop the refresh and load-more indicators.
        HttpUtils.requestPlayers(Fund3DSP.getRound(), 101, new HttpResponseListener<ArrayList<PlayersBean>>() {
            @Override
            public void onSuccess(ArrayList<PlayersBean> data) {
                if (!mViewBound) {
                    return;
                }
                // A null payload returns before refreshComplete, so the refresh indicator is left
                // as it is.
                if (data == null) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                // Clearing first makes each refresh replace the shown rows instead of adding to
                // them.
                list.clear();
                list.addAll(data);
                adapter.addList(list);
                adapter.notifyDataSetChanged();

                // Any result under 102 entries marks the list as finished; for example, 101
                // players gives 101 < 102, so setNoMore(true) is called.
                if (data.size() < 102) {
                    if (recyclerview != null) {
                        recyclerview.setNoMore(true);
                    }
                }

            }

            @Override
            public void onError(HttpStatus httpStatus) {
                if (!mViewBound) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
            }
        });
    }

    private void getData() {
        HttpUtils.requestStatus(new HttpResponseListener<StatusBean>() {
            @Override
            public void onSuccess(StatusBean data) {
                if (!mViewBound) {
                    return;
                }
                // A null reward value is formatted as "0", so the label never receives null;
                // NFUtil.twoDigits formats whatever string it is given.
                String result = NFUtil.twoDigits(data.getDistributedRewards() == null ? "0" : data.getDistributedRewards());
                keyBonus.setText(result);
            }

            // On failure the label keeps whatever text it already had.
            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });
    }

    @OnClick(R.id.titlebar_left)
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before the
        // switch runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            default:
                break;
        }
    }
}

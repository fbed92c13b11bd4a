/*
 * Shows a game information screen: two background images, the distributed reward total from a
 * status request, and a refreshable list of players for the current round. Pull-to-refresh calls
 * getplayers, which replaces the list contents and switches to the no-more state when fewer than
 * 102 entries come back. Load-more only ends the loading indicator. Network callbacks return early
 * once mViewBound is false, so no view is touched after unbinding.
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
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class GameInfoActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    @BindView(R.id.game_info_bg)
    ImageView gameInfoBg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.eth_bonus_layout)
    RelativeLayout ethBonusLayout;
    @BindView(R.id.eth_bonus_bg)
    ImageView ethBonusBg;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.key_bonus)
    TextView keyBonus;
    private PlayerBetsAdapter adapter;
    /**
     * Holds the latest players; it is cleared and refilled on each successful load and then handed
     * to the adapter.
     */
    private ArrayList<PlayersBean> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        getData();
        // getplayers is never called directly; the player list loads only through the refresh
        // listener.
        recyclerview.refresh();
    }

    private void initView() {
        gameInfoBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.main_bg_img));
        ethBonusBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.bonus_item_bg_img));
        titlebarCenter.setText(getString(R.string.game_info));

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

            @Override
            public void onLoadMore() {
                // Paging does not exist here; every player comes from the single refresh request.
                recyclerview.loadMoreComplete();
            }
        });
        recyclerview.setAdapter(adapter);
    }

    private void getplayers() {
        // Asks for the players of the round stored in Fund3DSP, passing 101 along with it.
        HttpUtils.requestPlayers(Fund3DSP.getRound(), 101, new HttpResponseListener<ArrayList<PlayersBean>>() {
            @Override
            public void onSuccess(ArrayList<PlayersBean> playersBeans) {
                // Results that arrive after the views are unbound are dropped.
                if (!mViewBound) {
                    return;
                }
                if (playersBeans == null) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                // Clear followed by addAll replaces the old rows instead of appending to them.
                list.clear();
                list.addAll(playersBeans);
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // Fewer than 102 players, e.g. 40, turns on the no-more footer hint.
                if (playersBeans.size() < 102 && recyclerview != null) {
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus errorResult) {
                if (!mViewBound) {
                    return;
                }
                // On failure only the refresh header stops; the list keeps its previous contents.
                recyclerview.refreshComplete();
            }
        });
    }

    private void getData() {

        HttpUtils.requestStatus(new HttpResponseListener<StatusBean>() {
            @Override
            public void onSuccess(StatusBean statusBean) {
                if (!mViewBound) {
                    return;
                }
                // A null reward total is shown as "0" after NFUtil.twoDigits formats it.
                keyBonus.setText(NFUtil.twoDigits(statusBean.getDistributedRewards() == null ? "0" : statusBean.getDistributedRewards()));

            }

            @Override
            public void onError(HttpStatus errorResult) {

            }
        });
    }

    @OnClick(R.id.titlebar_left)
    public void onViewClicked(View view) {
        // AntiShake.check returns true for a repeated click on the same id, which is then ignored.
        if (AntiShake.check(view.getId())) {   //判断是否多次点击
            return;
        }
        if (view.getId() == R.id.titlebar_left) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_info;
    }
}

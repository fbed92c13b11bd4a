/*
 * Shows the players of the user's current round and the user's valid and expired key counts.
 * initView sets the headers and title, turns off refresh and load-more, and attaches
 * AllPlayAdapter. It then sends two separate user-info requests: getUserInfo fills the key labels,
 * and getInfo stores round and calls getplayers. getplayers fetches the players for that round and
 * appends them to the adapter.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.AllPlayAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.PlayersBean;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AllJieSuoActivity extends BaseActivity {

    /**
     * Title bar text from the "name" intent extra, or null if the extra is absent.
     */
    private String title;

    /**
     * Handed to AllPlayAdapter at construction; results arrive later through adapter.addList.
     */
    private List<PlayersBean> listBeans = new ArrayList<>();
    @BindView(R.id.recyview)
    XRecyclerView recyview;
    private int offset = 0;
    @BindView(R.id.key_one_textview)
    TextView keyOneTextview;
    @BindView(R.id.key_two_textview)
    TextView keyTwoTextview;
    @BindView(R.id.bottom_rela)
    RelativeLayout bottomRela;
    @BindView(R.id.nick_name)
    TextView nick_name;
    @BindView(R.id.time)
    TextView time;
    private AllPlayAdapter adapter;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.title_rela)
    RelativeLayout titleRela;
    @BindView(R.id.status_rela)
    RelativeLayout statusRela;
    /**
     * Round from user info; it stays 0 until getInfo's request succeeds.
     */
    private int round;

    @Override
    protected int getLayoutId() {
        return R.layout.dongtai_two_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("name");
        initView();
    }

    private void initView() {
        // Header labels for the shared dongtai_two_layout; the money cell bound in the other
        // activity is not bound here.
        nick_name.setText("奖池");
        time.setText("昵称");
        titlebarCenter.setText(title);
        recyview.setLoadingMoreEnabled(false);
        recyview.setPullRefreshEnabled(false);
        recyview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllPlayAdapter(this, listBeans);
        recyview.setAdapter(adapter);
        // The two requests run independently and can finish in either order. Only getInfo's
        // success leads to the player request, so the list does not wait for the key labels.
        getUserInfo();
        getInfo();
        recyview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                offset = 0;
                adapter.contentList.clear();
                adapter.notifyDataSetChanged();
                getplayers();
            }

            @Override
            public void onLoadMore() {
                offset = adapter.contentList.size();
                getplayers();
            }
        });
    }

    private void getUserInfo() {
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                keyOneTextview.setText("有效KEY数量: " + ScreenUtil.doubleToShe(data.getCanKeyAmount().doubleValue(), 2));
                // Expired keys are the total minus the valid ones. Example: keyAmount 10 and
                // canKeyAmount 7.5 give 2.5, and both counts are formatted through
                // ScreenUtil.doubleToShe with 2.
                double expiredKeys = data.getKeyAmount().doubleValue() - data.getCanKeyAmount().doubleValue();
                keyTwoTextview.setText("失效KEY数量: " + ScreenUtil.doubleToShe(expiredKeys, 2));
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    private void getInfo() {
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                // Stored before getplayers runs, because the request reads this field.
                round = data.getRound();
                getplayers();
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    private void getplayers() {
        // Requests the players of round with a fixed second argument of 101; unlike the airdrop
        // list, no offset or page size is passed.
        HttpUtils.requestPlayers(round, 101, new HttpResponseListener<ArrayList<PlayersBean>>() {
            @Override
            public void onSuccess(ArrayList<PlayersBean> data) {
                recyview.loadMoreComplete();
                recyview.refreshComplete();
                adapter.addList(data);
                adapter.notifyDataSetChanged();
                // Example: 15 players returned leads to setNoMore(true), while 20 or more leaves
                // the no-more state unchanged.
                if (data.size() < 20) {
                    recyview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                // On failure the indicators stop without a toast, whereas the user-info failures
                // above do show status.errmsg.
                recyview.loadMoreComplete();
                recyview.refreshComplete();
            }
        });
    }


    /**
     * The left title bar button closes this screen.
     */
    @OnClick(R.id.titlebar_left)
    public void onViewClicked() {
        finish();
    }
}

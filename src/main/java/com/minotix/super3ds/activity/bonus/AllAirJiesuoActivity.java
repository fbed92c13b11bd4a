/*
 * Shows a paged, pull-to-refresh list of airdrop records for the user's current round. onCreate
 * reads the "name" extra as the title, and initView sets the headers and attaches
 * AllAirTouAdapter. initView then fetches user info to learn round, and the first getData call
 * happens only after that request succeeds. A refresh resets offset to 0 and clears the adapter,
 * while a load-more uses the adapter's item count as the offset. Pages hold 20 items, and a
 * shorter page marks the list as having no more.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.AllAirTouAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.AirDropBean;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AllAirJiesuoActivity extends BaseActivity {

    /**
     * Text for the title bar, taken from the "name" intent extra; it is null when the extra is
     * absent.
     */
    private String title;
    private int id;

    /**
     * Handed to the adapter at construction; every later page is added through adapter.addList.
     */
    private List<AirDropBean> listBeans = new ArrayList<>();
    @BindView(R.id.recyview)
    XRecyclerView recyview;
    /**
     * Start index of the next page; the getData parameter with the same name shadows it and
     * receives this value.
     */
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
    @BindView(R.id.money)
    TextView money;
    private AllAirTouAdapter adapter;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.title_rela)
    RelativeLayout titleRela;
    @BindView(R.id.status_rela)
    RelativeLayout statusRela;
    /**
     * Round from the user info response; it stays 0 until getInfo succeeds, so a gesture before
     * then requests round 0.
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
        bottomRela.setVisibility(View.GONE);
        // Column headers for the shared dongtai_two_layout, which AllJieSuoActivity also uses with
        // different labels.
        nick_name.setText("昵称");
        time.setText("时间");
        money.setText("金额(BTTC)");
        titlebarCenter.setText(title);
        recyview.setLoadingMoreEnabled(true);
        recyview.setPullRefreshEnabled(true);
        recyview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllAirTouAdapter(this, listBeans);
        recyview.setAdapter(adapter);
        // The initial load goes getInfo, then getData, because getData needs round.
        getInfo();
        recyview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Emptying the adapter first makes the fetched first page replace the list rather
                // than append to it.
                offset = 0;
                adapter.contentList.clear();
                adapter.notifyDataSetChanged();
                getData(offset);
            }

            @Override
            public void onLoadMore() {
                // Example: after two full pages contentList holds 40 items, so the next request
                // starts at offset 40.
                offset = adapter.contentList.size();
                getData(offset);
            }
        });
    }

    private void getInfo() {
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                round = data.getRound();
                getData(offset);
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    private void getData(int offset) {
        // Asks for up to 20 records of the current round, starting at offset.
        HttpUtils.requestAirDrop(round, offset, 20, new HttpResponseListener<ArrayList<AirDropBean>>() {
            @Override
            public void onSuccess(ArrayList<AirDropBean> data) {
                // Both completion calls run whichever gesture started the request, so any visible
                // loading indicator is stopped.
                recyview.loadMoreComplete();
                recyview.refreshComplete();
                adapter.addList(data);
                adapter.notifyDataSetChanged();
                // Example: a page of 20 leaves loading enabled, while a page of 13 calls
                // setNoMore(true). A final page of exactly 20 therefore leads to one more request,
                // which returns fewer.
                if (data.size() < 20) {
                    recyview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                // On failure only the indicators stop; the list is unchanged and no toast is
                // shown, unlike a failed user-info request.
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

/*
 * Lists the KEY-type rewards for the user's current round, 20 per page, beneath labels for the
 * valid and expired KEY counts. On create it sends two separate user-info requests. One fills the
 * two count labels, and the other stores round and then requests the first page, so reward paging
 * waits until round is known. Refresh clears the rows and starts again at offset 0, while
 * load-more starts at the number of rows already shown. A page with fewer than 20 rows turns
 * load-more off.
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
import com.minotix.super3ds.adapter.AllFenhongAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.RewardType;
import com.minotix.super3ds.bean.RewardsListBean;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BonussTwoActivity extends BaseActivity {
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.title_rela)
    RelativeLayout titleRela;
    @BindView(R.id.status_rela)
    RelativeLayout statusRela;
    @BindView(R.id.recyview)
    XRecyclerView recyview;
    @BindView(R.id.key_one_textview)
    TextView keyOneTextview;
    @BindView(R.id.key_two_textview)
    TextView keyTwoTextview;
    @BindView(R.id.bottom_rela)
    RelativeLayout bottomRela;
    private String title;
    private List<RewardsListBean> listBeans = new ArrayList<>();
    /**
     * Adapter over listBeans; the loading listener clears and counts its contentList to drive
     * paging.
     */
    private AllFenhongAdapter allFenhongAdapter;
    /**
     * Paging position sent with each rewards request; it is reset on refresh and set to the row
     * count on load-more.
     */
    private int offset = 0;
    /**
     * Round from the user info; it is 0 until getInfo succeeds and is sent with every rewards
     * request.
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
        // Unlike the other screens on this layout, this one leaves the header columns and bottom
        // bar as the layout defines them.
        titlebarCenter.setText(title);

        recyview.setLoadingMoreEnabled(true);
        recyview.setPullRefreshEnabled(true);
        recyview.setLayoutManager(new LinearLayoutManager(this));
        allFenhongAdapter = new AllFenhongAdapter(this, listBeans);
        recyview.setAdapter(allFenhongAdapter);

        // Both calls fetch the same user info independently, and their replies may arrive in
        // either order.
        getUserInfo();
        getInfo();
        recyview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the adapter first so the reply replaces the list instead of
                // being appended to it.
                offset = 0;
                allFenhongAdapter.contentList.clear();
                allFenhongAdapter.notifyDataSetChanged();
                getKeyBonus(offset);
            }

            @Override
            public void onLoadMore() {
                // For example, 20 rows shown gives offset 20 for the next request.
                offset = allFenhongAdapter.contentList.size();
                getKeyBonus(offset);
            }

        });
    }

    private void getUserInfo() {
        HttpUtils.requestUserInfo(
                new HttpResponseListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        keyOneTextview.setText("有效KEY数量: " + ScreenUtil.doubleToShe(bean.getCanKeyAmount().doubleValue(), 2));
                        // The expired count is derived as total keyAmount minus canKeyAmount, so
                        // 12 in total with 9 usable shows 3.
                        double lose = bean.getKeyAmount().doubleValue() - bean.getCanKeyAmount().doubleValue();
                        keyTwoTextview.setText("失效KEY数量: " + ScreenUtil.doubleToShe(lose, 2));
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        showToast(status.errmsg);
                    }
                });
    }

    //获取信息
    private void getInfo() {
        HttpUtils.requestUserInfo(
                new HttpResponseListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        // Chaining the first page here guarantees that round is set before any
                        // rewards request.
                        round = bean.getRound();
                        getKeyBonus(offset);
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        showToast(status.errmsg);
                    }
                });
    }

    //key分红
    private void getKeyBonus(final int offset) {
        // RewardType.KEY and -1 are fixed for this screen; the 20 here is the same value the
        // short-page check below uses.
        HttpUtils.requestRewardsList(round, RewardType.KEY, -1, offset, 20,
                new HttpResponseListener<ArrayList<RewardsListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<RewardsListBean> bean) {
                        recyview.loadMoreComplete();
                        recyview.refreshComplete();
                        allFenhongAdapter.addList(bean);
                        allFenhongAdapter.notifyDataSetChanged();
                        // For example, a reply of 7 rows is treated as the last page, while a full
                        // 20 leaves load-more on.
                        if (bean.size() < 20) {
                            recyview.setNoMore(true);
                        }
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        // On failure the spinners stop and the error is toasted, with rows and
                        // offset unchanged.
                        recyview.loadMoreComplete();
                        recyview.refreshComplete();
                        showToast(status.errmsg);
                    }
                });
    }

    /**
     * The back control in the title bar closes the screen.
     */
    @OnClick(R.id.titlebar_left)
    public void onViewClicked() {
        finish();
    }
}

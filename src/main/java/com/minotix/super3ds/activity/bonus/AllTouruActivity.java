/*
 * Shows the user's purchase records for the current round, 20 per page, beneath labels for the
 * valid and expired KEY counts. On create it sends two separate user-info requests. One fills the
 * two count labels, and the other stores round and then fetches the first page, so paging never
 * starts before round is known. Refresh clears the rows and asks again from offset 0, while
 * load-more asks from the number of rows already shown. A page shorter than 20 is taken as the
 * last page.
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
import com.minotix.super3ds.adapter.AllShouruAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.PurchaseRecordsBean;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AllTouruActivity extends BaseActivity {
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
    @BindView(R.id.nick_name)
    TextView nick_name;
    private String title;
    private List<PurchaseRecordsBean> listBeans = new ArrayList<>();
    private AllShouruAdapter adapter;
    /**
     * Paging position passed to requestPurchaseRecords; the loading listener sets it before each
     * request.
     */
    private int offset = 0;
    /**
     * Round taken from the user info; it is 0 until getInfo succeeds and is sent with every
     * purchase-record request.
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
        // The shared layout's first header column is relabelled to a quantity heading for this
        // list.
        nick_name.setText("数量");
        titlebarCenter.setText(title);

        recyview.setLoadingMoreEnabled(true);
        recyview.setPullRefreshEnabled(true);
        recyview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllShouruAdapter(this, listBeans);
        recyview.setAdapter(adapter);

        // Both calls fetch the same user info independently, and their replies may arrive in
        // either order.
        getUserInfo();
        getInfo();
        recyview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the adapter before the request, so the reply replaces the list
                // instead of being appended to it.
                offset = 0;
                adapter.contentList.clear();
                adapter.notifyDataSetChanged();
                getPurchaseRecords(offset);
            }

            @Override
            public void onLoadMore() {
                // For example, with 40 rows shown, the next request starts at offset 40.
                offset = adapter.contentList.size();
                getPurchaseRecords(offset);
            }

        });
    }

    //获取信息
    private void getUserInfo() {
        HttpUtils.requestUserInfo(
                new HttpResponseListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        keyOneTextview.setText("有效KEY数量: " + ScreenUtil.doubleToShe(bean.getCanKeyAmount().doubleValue(), 2));
                        // The expired count is worked out here rather than fetched: total
                        // keyAmount minus canKeyAmount, so 10 in total with 7 usable gives 3.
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
                        // round has to be set before the first page is requested, which is why the
                        // request is chained here and not made in initView.
                        round = bean.getRound();
                        getPurchaseRecords(offset);
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        showToast(status.errmsg);
                    }
                });
    }

    //获取购买记录
    private void getPurchaseRecords(final int offset) {
        // The end-of-list check below compares against the same 20 passed here, so the two values
        // go together.
        HttpUtils.requestPurchaseRecords(1, round, offset, 20,
                new HttpResponseListener<ArrayList<PurchaseRecordsBean>>() {
                    @Override
                    public void onSuccess(ArrayList<PurchaseRecordsBean> bean) {
                        recyview.loadMoreComplete();
                        recyview.refreshComplete();
                        adapter.addList(bean);
                        adapter.notifyDataSetChanged();
                        // For example, a reply of 13 rows is treated as the last page and turns
                        // load-more off, while a full page of 20 leaves it on.
                        if (bean.size() < 20) {
                            recyview.setNoMore(true);
                        }
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        // On failure the spinners stop and the error is toasted; offset is
                        // unchanged, so a retry asks for the same position.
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

/*
 * Shows a paged list of win records for the first open activity-pot rule. On create it reads the
 * title from the "name" intent extra, builds the recycler over an adapter, and starts a two-step
 * load. The open-rules request runs first, and its first entry's id is stored and sent with every
 * win-list request after it. Pull-to-refresh clears the rows and sets offset to 0, while load-more
 * sets offset to the number of rows already shown. The win-list reply is sliced at offset so that
 * only unseen rows are appended, and an empty slice marks the end of the list.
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
import com.minotix.super3ds.adapter.AllLichengAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.ActivepotOpenRulesBean;
import com.minotix.super3ds.bean.WinListBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AllLichengActivity extends BaseActivity {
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
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.money)
    TextView money;
    private String title;
    /**
     * Rows handed to the adapter when it is built; the loading listener reads and clears the
     * adapter's contentList, not this field.
     */
    private List<WinListBean> listBeans = new ArrayList<>();
    private AllLichengAdapter adapter;
    /**
     * Id of the first open rule, stored once getMileBonus succeeds; it stays 0 until then and is
     * sent by both refresh and load-more.
     */
    private int id;
    /**
     * Count of rows already shown; the win-list success handler reads this field to decide how
     * much of the reply to skip.
     */
    private int offset = 0;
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
        // The layout is shared with the other bonus screens, so this screen hides the bottom bar
        // and relabels the three header columns.
        bottomRela.setVisibility(View.GONE);
        nick_name.setText("昵称");
        time.setText("时间");
        money.setText("金额(BTTC)");
        titlebarCenter.setText(title);

        recyview.setLoadingMoreEnabled(true);
        recyview.setPullRefreshEnabled(true);
        recyview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllLichengAdapter(this, listBeans);
        recyview.setAdapter(adapter);

        // First step of the load: fetch the rules, then the win list for the first rule's id.
        getMileBonus();
        recyview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over: with offset 0 and no rows, the next reply is shown in full
                // from the top.
                offset = 0;
                adapter.contentList.clear();
                adapter.notifyDataSetChanged();
                getMileBonusItem(id);
            }

            @Override
            public void onLoadMore() {
                // For example, with 15 rows shown, offset becomes 15 and the first 15 entries of
                // the next reply are dropped.
                offset = adapter.contentList.size();
                getMileBonusItem(id);
            }
        });
    }

    //里程分红活动获取
    private void getMileBonus() {
        HttpUtils.requestGetActivepotOpenRules(new HttpResponseListener<ArrayList<ActivepotOpenRulesBean>>() {
            @Override
            public void onSuccess(ArrayList<ActivepotOpenRulesBean> bean) {
                // With no open rule there is no id to query, so the list is marked as ended and no
                // win-list request is made.
                if (bean.size() == 0) {
                    recyview.setNoMore(true);
                } else {
                    // Only the first rule is used, and any others in the reply are ignored.
                    id = bean.get(0).getId();
                    getMileBonusItem(id);
                }
            }

            // Failures are not reported here; the list stays empty and id stays unset.
            @Override
            public void onError(HttpStatus status) {
            }
        });
    }

    //获取里程分红
    private void getMileBonusItem(final int id) {
        HttpUtils.requestGetWinList(id,
                new HttpResponseListener<ArrayList<WinListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<WinListBean> bean) {
                        // Both loading states are ended whichever gesture started the request.
                        recyview.loadMoreComplete();
                        recyview.refreshComplete();
                        // The reply is always the whole list, so the rows already shown (offset)
                        // are skipped and a load-more adds only the ones that are new.
                        List<WinListBean> rows = bean.subList(Math.min(offset, bean.size()), bean.size());
                        adapter.addList(rows);
                        adapter.notifyDataSetChanged();
                        // Because of Math.min above, a reply no longer than offset gives an empty
                        // slice; for example, 25 rows with offset 30 becomes subList(25, 25),
                        // which ends the paging here.
                        if (rows.size() == 0) {
                            recyview.setNoMore(true);
                        }
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        // On failure only the spinners stop; rows and offset are left as they
                        // were, so the next gesture repeats the same request.
                        recyview.loadMoreComplete();
                        recyview.refreshComplete();
                    }
                });
    }

    /**
     * The back control in the title bar closes the screen; the click is wired in the view-binding
     * class.
     */
    @OnClick(R.id.titlebar_left)
    public void onViewClicked() {
        finish();
    }
}

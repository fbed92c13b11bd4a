/*
 * Lists paged cash-log entries of type "LBTTC" in a pull-to-refresh list, titled with the "name"
 * intent extra. initView sets the header labels, attaches an adapter backed by listBeans and loads
 * the first page. A refresh empties the adapter and reloads from offset 0, while load-more
 * requests from the adapter's current item count. Each page asks for 20 entries, and a page
 * shorter than 20 marks the list as having no more.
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
import com.minotix.super3ds.adapter.AllSuocangbttcAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.CashLogBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SuocangBttcActivity extends BaseActivity {


    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.title_rela)
    RelativeLayout titleRela;
    @BindView(R.id.recyview)
    XRecyclerView recyview;
    @BindView(R.id.nick_name)
    TextView nick_name;
    @BindView(R.id.key_one_textview)
    TextView keyOneTextview;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.key_two_textview)
    TextView keyTwoTextview;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.status_rela)
    RelativeLayout statusRela;
    @BindView(R.id.bottom_rela)
    RelativeLayout bottomRela;

    private AllSuocangbttcAdapter adapter;

    private String title;
    private int id;
    private int round;
    /**
     * Backs the adapter, which receives it at construction.
     */
    private List<CashLogBean> listBeans = new ArrayList<>();
    /**
     * Offset of the next request: 0 for the first page, then the number of items already loaded.
     */
    private int offset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView, which puts it in the title bar; if the extra is missing, the value
        // is null.
        title = getIntent().getStringExtra("name");
        initView();

    }

    private void initView() {
        bottomRela.setVisibility(View.GONE);
        nick_name.setText("备注");
        time.setText("时间");
        money.setText("金额(BTTC)");
        titlebarCenter.setText(title);
        recyview.setLoadingMoreEnabled(true);
        recyview.setPullRefreshEnabled(true);
        recyview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllSuocangbttcAdapter(this, listBeans);
        recyview.setAdapter(adapter);

        getData(offset);

        recyview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                offset = 0;
                // Clears and redraws before the request, so stale rows do not show while page one
                // loads.
                adapter.contentList.clear();
                adapter.notifyDataSetChanged();
                getData(offset);
            }

            @Override
            public void onLoadMore() {
                // Example: after two full pages the adapter holds 40 items, so the next request
                // starts at offset 40.
                offset = adapter.contentList.size();
                getData(offset);
            }
        });
    }

    private void getData(int offset) {
        HttpUtils.requestGetCashLog(offset, null, "LBTTC", 20, new HttpResponseListener<ArrayList<CashLogBean>>() {

            @Override
            public void onSuccess(ArrayList<CashLogBean> data) {
                // Both loading indicators are stopped, whichever action started the request.
                recyview.loadMoreComplete();
                recyview.refreshComplete();
                adapter.addList(data);
                adapter.notifyDataSetChanged();
                // Example: a reply of 12 entries is below the page size of 20, so loading more is
                // turned off.
                if (data.size() < 20) {
                    recyview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                // On failure nothing is added, so offset and the list stay as they were and the
                // same page can be requested again.
                recyview.loadMoreComplete();
                recyview.refreshComplete();
                showToast(status.errmsg);
            }
        });
    }

    @OnClick(R.id.titlebar_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dongtai_two_layout;
    }

}

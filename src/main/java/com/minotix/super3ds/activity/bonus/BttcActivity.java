/*
 * Lists "BTTC" cash-log entries in a pull-to-refresh, load-more list. initView sets fixed
 * headings, attaches the adapter and requests the first page. The loading listener then calls
 * getData with offset 0 after clearing the list, or with the number of entries already held. Each
 * response is appended, both loading indicators stop, and a page shorter than 20 turns further
 * loading off.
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

public class BttcActivity extends BaseActivity {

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
    private AllSuocangbttcAdapter adapter;
    private List<CashLogBean> listBeans = new ArrayList<>();
    /**
     * Start position for the next request; reset to 0 on refresh and set to the adapter's entry
     * count on load-more.
     */
    private int offset = 0;
    private int round;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.dongtai_two_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title=getIntent().getStringExtra("name");
        initView();
    }

    private void initView() {
        // The bottom bar is hidden and the three heading views get fixed labels: remark, time and
        // amount in BTTC.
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
                // The list is emptied and redrawn before the request, so the response replaces the
                // old rows rather than extending them.
                adapter.contentList.clear();
                adapter.notifyDataSetChanged();
                getData(offset);
            }

            @Override
            public void onLoadMore() {
                // Using the count of loaded entries as the offset means, for example, that after
                // two full pages of 20 the next request starts at 40.
                offset = adapter.contentList.size();
                getData(offset);
            }

        });

    }

    /**
     * The offset parameter hides the field of the same name; callers pass the value they want
     * fetched.
     */
    private void getData(int offset) {
        HttpUtils.requestGetCashLog(offset,null,"BTTC",20, new HttpResponseListener<ArrayList<CashLogBean>>() {
            @Override
            public void onSuccess(ArrayList<CashLogBean> data) {
                // Both indicators are stopped whichever gesture started the request, since the
                // callback does not know which one did.
                recyview.loadMoreComplete();
                recyview.refreshComplete();
                adapter.addList(data);
                adapter.notifyDataSetChanged();
                // a short page means the last page was reached
                if (data.size()<20){
                    recyview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                // On failure the list is left as it is; only the indicators stop and the server's
                // message is shown.
                recyview.loadMoreComplete();
                recyview.refreshComplete();
                showToast(status.errmsg);
            }
        });
    }

    @OnClick({ R.id.titlebar_left})
    public void onViewClicked() {
        finish();
    }

}

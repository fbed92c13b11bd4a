/*
 * Shows the user's fan list and two activation counts. initView disables paging and refresh,
 * attaches an adapter built around the list field, and then starts two independent requests.
 * getDangri fills the adapter and toggles an empty-state text. getJihuoFuns writes the direct and
 * indirect activation counts into two text views. Each request updates only its own views, so
 * neither depends on the other finishing first, and both report errors as a toast.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.FunsListAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.JihuoFuns;
import com.minotix.super3ds.bean.NewFuns;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyFunsActivity extends BaseActivity {
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.xrcyview)
    XRecyclerView xrcyview;
    @BindView(R.id.liear)
    LinearLayout liear;
    @BindView(R.id.fensi_textview)
    TextView fensi_textview;
    @BindView(R.id.key_one_textview)
    TextView key_one_textview;
    @BindView(R.id.key_two_textview)
    TextView key_two_textview;

    private boolean isFesh;
    private int page = 1;
    /**
     * Handed to the adapter's constructor; incoming data reaches the adapter through addList in
     * getDangri, not through this field.
     */
    private List<NewFuns> list = new ArrayList<>();
    private FunsListAdapter baodanListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        titlebarCenter.setText("我的粉丝");
        // With both load-more and pull-refresh off, the view shows only what getDangri adds during
        // initView.
        xrcyview.setLoadingMoreEnabled(false);
        xrcyview.setPullRefreshEnabled(false);
        xrcyview.setLayoutManager(new LinearLayoutManager(this));
        baodanListAdapter = new FunsListAdapter(MyFunsActivity.this, list);
        xrcyview.setAdapter(baodanListAdapter);
        getDangri();
        getJihuoFuns();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.funs_layout;
    }


    @OnClick(R.id.titlebar_left)
    public void onViewClicked() {
        finish();
    }

    public void getJihuoFuns() {
        HttpUtils.getJihuoFunsNum(new HttpResponseListener<JihuoFuns>() {
            @Override
            public void onSuccess(JihuoFuns data) {
                // Each label is followed by the count and a unit suffix, so a count of 3 shows as
                // the label and "3人".
                key_one_textview.setText("直推激活: " + data.getZtAmount() + "人");
                key_two_textview.setText("间推激活: " + data.getSxAmount() + "人");
            }

            @Override
            public void onError(HttpStatus status) {
                // On failure the server message is toasted and both count views keep their current
                // text.
                Toast.makeText(MyFunsActivity.this, status.errmsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getDangri() {
        HttpUtils.getFunsNumList(new HttpResponseListener<List<NewFuns>>() {
            @Override
            public void onSuccess(List<NewFuns> data) {
                baodanListAdapter.addList(data);
                baodanListAdapter.notifyDataSetChanged();
                // The empty-state text is shown only for an empty batch: 0 items makes it visible,
                // and 5 items hides it.
                if (data.size() == 0) {
                    fensi_textview.setVisibility(View.VISIBLE);
                } else {
                    fensi_textview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                // The list and the empty-state text are left as they were when the request fails.
                Toast.makeText(MyFunsActivity.this, status.errmsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Shows a list of gift entries fetched once when the activity opens. initView sets the title, a
 * plain list with pull-to-refresh and load-more switched off, and the adapter, then calls getGist.
 * getGist's observer replaces the adapter's contents with the server list after removing entries
 * whose user id equals the logged-in user's. Server error codes trigger a logout or a toast. The
 * title bar's left area closes the screen, and the eth_bonus_layout view opens LipinActivity.
 */
package com.minotix.super3ds.activity.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.OtherListAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.MyGifeBean;
import com.minotix.super3ds.net.ok.HttpMethodTwo;
import com.minotix.super3ds.net.ok.HttpNewResult;
import com.minotix.super3ds.utils.LogoutHelper;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class OtherActivity extends BaseActivity {

    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private OtherListAdapter addressListAdapter;
    /**
     * Passed to the adapter on construction. getGist later edits adapter.contentList and calls
     * addList rather than changing this field directly.
     */
    private List<MyGifeBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, because initView dereferences tvTitlebarCenter and
        // recyclerview, which must already be bound.
        initView();
    }

    private void initView() {
        tvTitlebarCenter.setText("空投礼品");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setPullRefreshEnabled(false);//是否开启下拉刷新功能
        recyclerview.setLoadingMoreEnabled(false);//是否开启上拉加载功能
        addressListAdapter = new OtherListAdapter(this, list);
        recyclerview.setAdapter(addressListAdapter);
        addressListAdapter.setOnClickListener(new OtherListAdapter.OnClickListener() {
            @Override
            public void OnClickItem(View v, int position) {

            }
        });
        // This is the only place the list is requested; with refresh and load-more disabled,
        // nothing asks for the data again.
        getGist();
    }

    /**
     * 获取空投礼品
     */
    public void getGist() {
        DisposableObserver observer = new DisposableObserver<HttpNewResult<MyGifeBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<MyGifeBean> result) {
                if (result.getErrcode() == 0) {
                    // Clearing first means a response replaces the displayed list instead of
                    // appending to it.
                    addressListAdapter.contentList.clear();
                    if (result.getData().getList() == null) {
                        // A null list still triggers a redraw, so the screen shows the now empty
                        // list instead of stale rows.
                        addressListAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < result.getData().getList().size(); i++) {
                            // The user id is turned into a string by concatenation before
                            // comparing. After removing index i, i is decremented so the element
                            // that shifted into slot i is checked too. For example, [mine, mine,
                            // other] gives i=0, remove, i=0 again, remove, then i=0 keeps "other".
                            if (Fund3DSP.getUserid().equals("" + result.getData().getList().get(i).getUserId())) {
                                result.getData().getList().remove(i);
                                i--;
                            }
                        }
                        addressListAdapter.addList(result.getData().getList());
                        addressListAdapter.notifyDataSetChanged();
                    }

                } else if (result.getErrcode() == 100403) {
                    // Error code 100403 is treated as an expired session: the user is logged out
                    // and asked to sign in again.
                    LogoutHelper.logout();
                    Toast.makeText(OtherActivity.this, "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                } else {
                    // Any other non-zero code shows the server's own message.
                    Toast.makeText(OtherActivity.this, result.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network failures are only logged; the list keeps whatever it showed before.
                e.printStackTrace();
                Log.e("test", "dddddd");
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethodTwo.getInstance().gifeLists(observer, 1, 100);
        // Registers the observer with the base class's compositeDisposable so it can be disposed
        // together with the activity's other subscriptions.
        compositeDisposable.add(observer);
    }

    @OnClick({R.id.titlebar_left, R.id.eth_bonus_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.eth_bonus_layout:
                startActivity(new Intent(this, LipinActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.other_play_layout;
    }
}

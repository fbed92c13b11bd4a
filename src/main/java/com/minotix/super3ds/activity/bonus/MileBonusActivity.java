/*
 * Shows bonus rules in one list and, after a rule is tapped, the winners for that rule in a second
 * panel. onCreate starts the rules load by refreshing recyclerview, whose listener clears list and
 * calls getMileBonus. onItemClick fills the summary texts, stores the rule id in the app's cache
 * bean and refreshes itemRecyclerview, whose listener calls getMileBonusItem with that id. A click
 * on item_layout_title switches back to the rules list. Both requests drop their result when
 * mViewBound is false.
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
import com.minotix.super3ds.adapter.ActivepotOpenRulesAdapter;
import com.minotix.super3ds.adapter.WinListAdapter;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.base.BaseApplication;
import com.minotix.super3ds.bean.ActivepotOpenRulesBean;
import com.minotix.super3ds.bean.WinListBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.DivideUtil;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MileBonusActivity extends BaseActivity implements
        RecyclerViewItemClickListener {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.one_tv)
    TextView oneTv;
    @BindView(R.id.two_tv)
    TextView twoTv;
    @BindView(R.id.three_tv)
    TextView threeTv;
    @BindView(R.id.tornado_down)
    ImageView tornadoDown;
    @BindView(R.id.item_recyclerview)
    XRecyclerView itemRecyclerview;
    @BindView(R.id.mile_bg)
    ImageView mileBg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.mile_item_bg)
    ImageView mileItemBg;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.item_layout)
    LinearLayout itemLayout;
    private WinListAdapter itemAdapter;
    private ActivepotOpenRulesAdapter adapter;
    /**
     * Rules shown in recyclerview; the list is cleared on each refresh and indexed by onItemClick
     * with the position shifted by one.
     */
    private ArrayList<ActivepotOpenRulesBean> list = new ArrayList();
    /**
     * Winners for the last tapped rule, cleared on each refresh of itemRecyclerview.
     */
    private ArrayList<WinListBean> itemList = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mile_bonus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Starts the first rules load through the onRefresh listener set in initView, so initView
        // must run first.
        recyclerview.refresh();
    }

    private void initView() {
        mileBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.main_bg_img));
        mileItemBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.trans_bg_img));
        titlebarCenter.setText(getString(R.string.mile_bonus));
        adapter = new ActivepotOpenRulesAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Both lists have empty load-more listeners and each response sets no-more, so after one
        // page the footer shows the no_more text.
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                list.clear();
                getMileBonus();
            }

            @Override
            public void onLoadMore() {
            }
        });

        itemAdapter = new WinListAdapter(this);
        itemRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        itemRecyclerview.setAdapter(itemAdapter);
        itemRecyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        itemRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                itemList.clear();
                getMileBonusItem();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * 满单彩金规则列表
     */
    private void getMileBonus() {
        HttpUtils.requestGetActivepotOpenRules(new HttpResponseListener<ArrayList<ActivepotOpenRulesBean>>() {
            @Override
            public void onSuccess(ArrayList<ActivepotOpenRulesBean> listBean) {
                // When mViewBound is false the result is dropped and the refresh indicator is not
                // reset.
                if (!mViewBound) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                // Appends the response to list, which onRefresh emptied beforehand, then passes
                // all of list to the adapter.
                list.addAll(listBean);
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                recyclerview.setNoMore(true);
            }

            @Override
            public void onError(HttpStatus status) {
                if (!mViewBound) {
                    return;
                }
                // On error only the loading indicators stop, and the adapter is not notified.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
            }
        });
    }

    /**
     * 中奖名单
     */
    private void getMileBonusItem() {
        // Reads the rule id that onItemClick stored in the cache bean, so this must run after that
        // id is set; the refresh in onItemClick keeps that order.
        HttpUtils.requestGetWinList(BaseApplication.getApp().getCacheBean().getId(), new HttpResponseListener<ArrayList<WinListBean>>() {
            @Override
            public void onSuccess(ArrayList<WinListBean> listBean) {
                if (!mViewBound) {
                    return;
                }
                itemRecyclerview.loadMoreComplete();
                itemRecyclerview.refreshComplete();
                itemList.addAll(listBean);
                itemAdapter.addList(itemList);
                itemAdapter.notifyDataSetChanged();
                itemRecyclerview.setNoMore(true);
            }

            @Override
            public void onError(HttpStatus status) {
                if (!mViewBound) {
                    return;
                }
                itemRecyclerview.loadMoreComplete();
                itemRecyclerview.refreshComplete();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Swaps the rules list for the winners panel; onViewClicked hides the panel again.
        itemLayout.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        // Subtracting one from the click position maps it into list, so position 1 is the first
        // rule. oneTv gets the minimum and maximum pot, each formatted by
        // DivideUtil.toDivideKZero, joined by " - " and passed through the space_taba format.
        oneTv.setText(String.format(getString(R.string.space_taba), DivideUtil.toDivideKZero(list.get(position - 1).getMinActivepot(), this) + " - " + DivideUtil.toDivideKZero(list.get(position - 1).getMaxActivepot(), this)));
        twoTv.setText(list.get(position - 1).getOpenTotal() + " 人");
        // The third value is the minimum pot times 0.3, formatted by NFUtil.getEightNumber; for
        // example, a minimum of 1000 gives roughly 300.
        threeTv.setText(NFUtil.getEightNumber(list.get(position - 1).getMinActivepot().multiply(new BigDecimal(0.3))));
        // The id must be stored before the refresh below, because getMileBonusItem reads it from
        // the cache bean.
        BaseApplication.getApp().getCacheBean().setId(list.get(position - 1).getId());
        itemRecyclerview.refresh();
    }

    @OnClick({R.id.titlebar_left, R.id.item_layout_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.item_layout_title:
                // Returns to the rules list; the winners stay loaded until the next rule is
                // tapped.
                recyclerview.setVisibility(View.VISIBLE);
                itemLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a two-level, offset-paged list of direct entries. The main list is fetched for the phone
 * number in Fund3DSP, under a bonus that is the sum of two totals from each response. Tapping a
 * row fills three summary views from it, hides the main list, shows itemLayout, stores the row's
 * mobile number in the application's cache bean and refreshes a second list. getItemData then
 * fetches that second list for the stored number, and the tornado_down click switches back. Both
 * lists page the same way: refresh clears and loads offset 0, and load-more uses the list's size
 * as the offset.
 */
package com.minotix.super3ds.fragment.tornado;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.DirectAdapter;
import com.minotix.super3ds.adapter.DirectItemAdapter;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.base.BaseApplication;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.DirectBean;
import com.minotix.super3ds.bean.DirectBean.DirectList;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ShareNodeFragment extends BaseFragment implements RecyclerViewItemClickListener {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;
    @BindView(R.id.bonus)
    TextView bonus;
    @BindView(R.id.one_tv)
    TextView oneTv;
    @BindView(R.id.two_tv)
    TextView twoTv;
    @BindView(R.id.three_tv)
    TextView threeTv;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.item_recyclerview)
    XRecyclerView itemRecyclerview;
    @BindView(R.id.item_layout)
    LinearLayout itemLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.tornado_down)
    ImageView tornadoDown;
    private DirectAdapter adapter;
    /**
     * Rows of the main list. Its size is the offset for the next main load-more, and onItemClick
     * indexes into it.
     */
    private ArrayList<DirectList> list = new ArrayList<>();
    private DirectItemAdapter itemAdapter;
    /**
     * Rows of the detail list for the tapped entry. They are cleared when the detail list
     * refreshes, not when returning to the main list.
     */
    private ArrayList<DirectList> itemList = new ArrayList<>();

    public static ShareNodeFragment newInstance() {
        return new ShareNodeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_node;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        recyclerview.refresh();
        return view;
    }

    /**
     * 获取数据
     */
    private void getData(int offset) {
        HttpUtils.requestGetDirect(offset, 20, Fund3DSP.getTel(), new HttpResponseListener<DirectBean>() {
            @Override
            public void onSuccess(DirectBean data) {
                if (!mViewBound) {
                    return;
                }
                // The bonus is the BigDecimal sum of the two recommend totals, formatted to two
                // decimals.
                bonus.setText(String.format(getString(R.string.all_jiangjin_eth), NFUtil.twoDigits(data.getTotalOneRecommend().add(data.getTotalTwoRecommend()))));
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(data.getList());
                adapter.addList(list);
                adapter.notifyDataSetChanged();

                // Fewer than 20 rows means the last page, so the footer switches to the no-more
                // hint.
                if (data.getList().size() < 20) {
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus error) {
                if (!mViewBound) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(error.errmsg);
            }
        });
    }

    private void initView() {
        adapter = new DirectAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                list.clear();
                getData(0);
            }

            @Override
            public void onLoadMore() {
                getData(list.size());
            }
        });

        itemAdapter = new DirectItemAdapter(getActivity());
        itemRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemRecyclerview.setAdapter(itemAdapter);

        itemRecyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));
        // The detail list has its own listener and list, so paging it never changes the main
        // list's offset.
        itemRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                itemList.clear();
                getItemData(0);
            }

            @Override
            public void onLoadMore() {
                getItemData(itemList.size());
            }
        });
    }

    private void getItemData(int offset) {
        // The mobile number is read from the cache bean on every request, so onItemClick must
        // store it before refreshing the detail list. Load-more pages keep using that same number.
        HttpUtils.requestGetDirect(offset, 20, BaseApplication.getApp().getCacheBean().getItemMobile(), new HttpResponseListener<DirectBean>() {
            @Override
            public void onSuccess(DirectBean data) {
                if (!mViewBound) {
                    return;
                }
                itemRecyclerview.loadMoreComplete();
                itemRecyclerview.refreshComplete();
                itemList.addAll(data.getList());
                itemAdapter.addList(itemList);
                itemAdapter.notifyDataSetChanged();

                if (data.getList().size() < 20) {
                    itemRecyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus error) {
                if (!mViewBound) {
                    return;
                }
                itemRecyclerview.loadMoreComplete();
                itemRecyclerview.refreshComplete();
                showToast(error.errmsg);
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        // Swaps to the detail view. The main list is hidden, not cleared, so returning keeps its
        // rows.
        itemLayout.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        // The click position is one higher than the row's index in list, so position 1 reads
        // list.get(0).
        oneTv.setText(list.get(position - 1).getNickname());
        // Amounts strictly between 0 and 0.0001 use the R.string.about format around their
        // two-decimal text. For example, 0.00005 takes that branch, while 0 or 0.5 is shown as
        // plain two-decimal text.
        twoTv.setText(list.get(position - 1).getTotalConsumption().compareTo(BigDecimal.ZERO) == 1 && list.get(position - 1).getTotalConsumption().compareTo(new BigDecimal(0.0001)) == -1
                ? String.format(getString(R.string.about), NFUtil.twoDigits(list.get(position - 1).getTotalConsumption()))
                : NFUtil.twoDigits(list.get(position - 1).getTotalConsumption()));
        // The referral total follows the same rule: only values above 0 and below 0.0001 use the
        // R.string.about format.
        threeTv.setText(list.get(position - 1).getTotalRefMoney().compareTo(BigDecimal.ZERO) == 1 && list.get(position - 1).getTotalRefMoney().compareTo(new BigDecimal(0.0001)) == -1
                ? String.format(getString(R.string.about), NFUtil.twoDigits(list.get(position - 1).getTotalRefMoney()))
                : NFUtil.twoDigits(list.get(position - 1).getTotalRefMoney()));
        // Must come before refresh, because onRefresh calls getItemData, which reads this stored
        // number for the request.
        BaseApplication.getApp().getCacheBean().setItemMobile(list.get(position - 1).getMobile());
        // Triggers the detail list's onRefresh, which clears rows from any earlier tapped entry
        // and loads offset 0.
        itemRecyclerview.refresh();
    }

    @OnClick(R.id.tornado_down)
    public void onViewClicked() {
        recyclerview.setVisibility(View.VISIBLE);
        itemLayout.setVisibility(View.GONE);
    }
}

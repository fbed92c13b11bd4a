/*
 * Shows one coin's balance and its paged cash-log records, and opens the transfer, withdrawal,
 * collection and ETH-exchange screens for that coin. The UserAssetsBean passed by start() seeds
 * the title, balances and deposit address in initView. The coin code in title then keys both
 * network requests. Each onResume asks the list to refresh and refetches the balance, so changes
 * made on the child screens show up on return. getData appends record pages to list, and the
 * XRecyclerView loading listener calls it with an offset equal to the rows already held.
 */
package com.minotix.super3ds.activity.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.WalletRecordsAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.CashLogBean;
import com.minotix.super3ds.bean.UserAssetsBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class WalletRecordsActivity extends BaseActivity {
    @BindView(R.id.wallet_lib_title_left)
    LinearLayout walletLibTitleLeft;
    @BindView(R.id.wallet_lib_title_center)
    TextView walletLibTitleCenter;
    @BindView(R.id.wallet_lib_record_lingpai)
    TextView walletLibRecordLingpai;
    @BindView(R.id.wallet_lib_record_all_money)
    TextView walletLibRecordAllMoney;
    @BindView(R.id.wallet_lib_record_recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.wallet_lib_record_transfer)
    LinearLayout walletLibRecordTransfer;
    @BindView(R.id.wallet_lib_record_tibi)
    LinearLayout walletLibRecordTibi;
    @BindView(R.id.wallet_lib_record_collection)
    LinearLayout walletLibRecordCollection;
    @BindView(R.id.exchange_layout)
    LinearLayout exchangeLayout;
    @BindView(R.id.bottom_rela)
    LinearLayout bottom_rela;
    @BindView(R.id.records_bg)
    ImageView recordsBg;
    /**
     * Only USERASSETSBEAN is used here; WALLET_TITLE and WALLET_HOTMONEY hold the same strings
     * that WalletTransferActivity reads as literal extra keys.
     */
    public static final String USERASSETSBEAN = "user_assets_bean";
    public static final String WALLET_TITLE = "wallet_title";
    public static final String WALLET_HOTMONEY = "wallet_hotmoney";
    public static final String WALLET_ADDR = "wallet_addr";
    public static final String WALLET_ETH_EQUIVALENT = "wallet_eth_equivalent";
    public static final String WALLET_ETH_RATE = "wallet_eth_rate";
    public static final String ALLET_EXCHANGE_TYPE = "wallet_exchange_type";
    private WalletRecordsAdapter adapter;
    /**
     * Holds every record loaded since the last refresh. Its size is the offset for the next page
     * request, and onRefresh empties it before asking for offset 0.
     */
    private ArrayList<CashLogBean> list = new ArrayList<>();
    private String title;
    /**
     * Each getUserAssets response replaces hotMoney, and it is the balance handed to the transfer
     * and withdrawal screens; money is read once from the intent bean and never updated.
     */
    private BigDecimal hotMoney, money;
    private String addr;

    private UserAssetsBean userAssetsBean;

    /**
     * The bean travels as a serializable extra, and initView reads it straight back and depends on
     * it being present, so the screen is meant to be opened through this method.
     */
    public static void start(Context context, UserAssetsBean userAssetsBean) {
        Intent intent = new Intent();
        intent.setClass(context, WalletRecordsActivity.class);
        intent.putExtra(USERASSETSBEAN, userAssetsBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_records;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume too, after initView has set the adapter and loading listener.
        // Together with getUserAssets it reloads records and balance whenever the user comes back
        // to this screen.
        recyclerview.refresh();
        getUserAssets();
    }

    /**
     * Requests up to 20 records for the current coin. Callers pass 0 on refresh and list.size() on
     * load-more, e.g. 40 after two full pages.
     */
    private void getData(int page) {
        HttpUtils.requestGetCashLog(page, null, title, 20, new HttpResponseListener<ArrayList<CashLogBean>>() {
            @Override
            public void onSuccess(ArrayList<CashLogBean> data) {
                // A response that arrives after the views were unbound is dropped, since
                // everything below touches bound views.
                if (!mViewBound) {
                    return;
                }
                // Both indicators are stopped because the same callback serves refresh and
                // load-more.
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                list.addAll(data);
                adapter.addList(list);
                adapter.notifyDataSetChanged();
                // A page shorter than the requested 20 means no further rows, so load-more stops
                // and the footer shows the no-more hint. When the total is an exact multiple of
                // 20, one extra empty request is needed to reach this.
                if (data.size() < 20) {
                    recyclerview.setNoMore(true);
                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                if (!mViewBound) {
                    return;
                }
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                showToast(httpStatus.errmsg);
            }
        });
    }

    @SuppressLint("StringFormatInvalid")
    private void initView() {
        recordsBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.wallet_bg));
        // Must run before anything reads title. The checks below hide the whole bottom action row
        // for LBTTC and only the withdraw button for DSIM.
        userAssetsBean = (UserAssetsBean) getIntent().getSerializableExtra(USERASSETSBEAN);
        title = userAssetsBean.getCoinCode();
        hotMoney = userAssetsBean.getHotMoney();
        money = userAssetsBean.getCny_equivalent();
        addr = userAssetsBean.getDepositAddress();

        walletLibTitleCenter.setText(title);

        if (title.equals("LBTTC")) {
            bottom_rela.setVisibility(View.GONE);
        }
        if (title.equals("DSIM")) {
            walletLibRecordTibi.setVisibility(View.GONE);
        }

        // The balance is shown with eight decimal places and the CNY equivalent with two, inserted
        // into the wallet_lib_about format string.
        walletLibRecordLingpai.setText(NFUtil.getEightNumber(hotMoney));
        walletLibRecordAllMoney.setText(String.format(getString(R.string.wallet_lib_about), NFUtil.twoDigits(money)));

        adapter = new WalletRecordsAdapter(this);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        recyclerview.getDefaultFootView().setNoMoreHint(getString(R.string.no_more));

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                list.clear();
                getData(0);
            }

            @Override
            public void onLoadMore() {
                // Passing the row count rather than a page number makes the next request start
                // right after the last loaded record.
                getData(list.size());
            }
        });

    }

    /**
     * Refetches this coin's asset entry for the stored phone number and updates only hotMoney and
     * the two balance texts. A null or empty result leaves the current values as they are.
     */
    private void getUserAssets() {
        HttpUtils.requestUserAssets(title, Fund3DSP.getTel(), new HttpResponseListener<ArrayList<UserAssetsBean>>() {
            @Override
            public void onSuccess(ArrayList<UserAssetsBean> data) {
                if (!mViewBound) {
                    return;
                }
                if (data == null || data.isEmpty()) {
                    return;
                }
                // Only the first entry of the response is used.
                hotMoney = data.get(0).getHotMoney();
                walletLibRecordLingpai.setText(NFUtil.getEightNumber(hotMoney));
                walletLibRecordAllMoney.setText(String.format(getString(R.string.wallet_lib_about),
                        NFUtil.twoDigits(data.get(0).getCny_equivalent())));

            }

            @Override
            public void onError(HttpStatus httpStatus) {
                if (!mViewBound) {
                    return;
                }
                recyclerview.refreshComplete();
                showToast(httpStatus.errmsg);
            }
        });

    }

    @OnClick({R.id.wallet_lib_title_left, R.id.wallet_lib_record_transfer, R.id.wallet_lib_record_tibi, R.id.wallet_lib_record_collection, R.id.exchange_out_eth})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.wallet_lib_title_left:
                finish();
                break;
            //转账页
            case R.id.wallet_lib_record_transfer:

                // VRCH is refused transfer and collection with a toast before any screen opens.
                if (title.equals("VRCH")) {
                    showToast("该币种不支持转账");
                    return;
                }

                // Passes the latest fetched hotMoney, so the transfer screen caps amounts at the
                // newest balance.
                WalletTransferActivity.start(this, title, hotMoney.doubleValue());
                break;
            //提币
            case R.id.wallet_lib_record_tibi:
                // The ETH equivalent comes from the bean passed at start, and getUserAssets does
                // not update it.
                WalletMentionMoneyActivity.start(this, title, hotMoney.doubleValue(), userAssetsBean.getEth_equivalent().doubleValue());
                break;
            //收款
            case R.id.wallet_lib_record_collection:
                if (title.equals("VRCH")) {
                    showToast("该币种不支持收款");
                    return;
                }
                WalletCollectionActivity.start(this, title, addr);
                break;

            case R.id.exchange_out_eth:
                // exchange_out_eth has no bound field; it is wired for clicks only.
                ExchangeEthActivity.start(this, 0.0, 1);
                break;
            default:
                break;
        }
    }

}

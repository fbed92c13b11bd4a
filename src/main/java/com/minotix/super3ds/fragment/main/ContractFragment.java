/*
 * Drives a coin contract-betting screen: it loads the game configuration (payout rates, per-coin
 * decimals and coin codes), polls the server for price statistics and k-line data, shows the
 * player's pending bet with a countdown, and opens buy dialogs that place bets. Lifecycle
 * callbacks gate the polling. onResume and onHiddenChanged(false) set canGetgameInfo and start
 * getGameInfo and getFinishedBet. onPause and hiding clear the flag, bump gameInfoGen and drop
 * queued retries, which ends the running chain. The coin arrows cycle mCurrent through the
 * three-slot coins array and broadcast the choice over RxBus. When the countdown ends, the bet's
 * result is fetched and shown as a win or loss dialog.
 */
package com.minotix.super3ds.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.ContractPlayActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.base.BaseApplication;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.AllBetsBean;
import com.minotix.super3ds.bean.GameConfigBean;
import com.minotix.super3ds.bean.GameConfigRatesBean;
import com.minotix.super3ds.bean.GameInfoBean;
import com.minotix.super3ds.bean.TabBean;
import com.minotix.super3ds.fragment.contract.IntroFragment;
import com.minotix.super3ds.fragment.contract.RecentlyPlayerFragment;
import com.minotix.super3ds.fragment.contract.RecordsFragment;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.KlineToBeanUtil;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.SoundPoolHelper;
import com.minotix.super3ds.utils.ToastUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.rxbus.ContractEvent;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusBean;
import com.minotix.super3ds.utils.rxbus.RxBusEvent;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.countdownview.CountdownView;
import com.minotix.super3ds.widget.dialog.BuyContractDialog;
import com.minotix.super3ds.widget.dialog.ContractFaileDialog;
import com.minotix.super3ds.widget.dialog.ContractSuccessDialog;
import com.minotix.super3ds.widget.dialog.ProgressDialog;
import com.minotix.super3ds.widget.klinechart.DataHelper;
import com.minotix.super3ds.widget.klinechart.KLineChartAdapter;
import com.minotix.super3ds.widget.klinechart.KLineChartView;
import com.minotix.super3ds.widget.klinechart.KLineEntity;
import com.minotix.super3ds.widget.klinechart.formatter.DateFormatter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The header is first filled from values saved by the previous poll. Most network callbacks check
 * mViewBound before touching views, because replies can arrive after the view is gone.
 */
public class ContractFragment extends BaseFragment {

    /**
     * Sent with every game-info request and used by getStartTime to size the requested window;
     * only tabSelect changes it, to 10, 20, 30 or 60.
     */
    private int interval = 10;//k线秒数

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.time_tab_layout)
    CommonTabLayout timeTabLayout;
    @BindView(R.id.kline_view)
    KLineChartView klineView;
    @BindView(R.id.contract_type)
    TextView contractType;
    @BindView(R.id.trading_volume)
    TextView tradingVolume;
    @BindView(R.id.contract_time_layout)
    RelativeLayout contractTimeLayout;

    @BindView(R.id.buy_fall)
    TextView buyFall;
    @BindView(R.id.buy_rose)
    TextView buyRose;
    @BindView(R.id.buy_flat)
    TextView buyFlat;
    @BindView(R.id.no_contract)
    TextView noContract;
    /**
     * Shows the time left on the pending bet; it is stopped on pause and on hide, and restarted by
     * the next getFinishedBet.
     */
    @BindView(R.id.count_down)
    CountdownView count_down;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.iv_progress)
    ProgressBar progressBar;
    @BindView(R.id.current_price)
    TextView current_price;
    @BindView(R.id.current_price_for_cny)
    TextView current_price_for_cny;
    @BindView(R.id.highest_price)
    TextView highest_price;
    @BindView(R.id.lowest_price)
    TextView lowest_price;
    @BindView(R.id.price_wave)
    TextView price_wave;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.contract_left)
    RelativeLayout contractLeft;
    @BindView(R.id.contract_right)
    RelativeLayout contractRight;
    @BindView(R.id.button_layout)
    LinearLayout buttonLayout;
    @BindView(R.id.contract_type_layout)
    RelativeLayout contractTypeLayout;
    @BindView(R.id.contract_higher_layout)
    RelativeLayout contractHigherLayout;
    @BindView(R.id.state)
    TextView state;

    private ProgressDialog progressDialog;
    /**
     * Message 1001 is the two-second retry queued by getGameInfo's onError, and handling it
     * re-enters getGameInfo, which rechecks canGetgameInfo. The handler also runs the one-second
     * follow-up after a countdown ends.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                getGameInfo();
            }
        }
    };
    /**
     * Stays null until getGameConfig succeeds; showBuyContractDialog refuses to open without it
     * and re-requests the config instead.
     */
    private GameConfigBean gameConfigBean = null;
    /**
     * Milliseconds from the server's current time to the bet's end, captured when the countdown
     * starts; the interval listener divides the remaining time by it to get the progress fraction.
     */
    private long totalTime;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Starts as ETH to match mCurrent 0 before coins is loaded; it is sent with each game-info and
     * bet request, and poll replies for any other coin are discarded.
     */
    private String mCurrentCoin = "ETH";
    /**
     * Index into coins, kept in 0..2 by the arrow handlers, which wrap at both ends.
     */
    private int mCurrent = 0;
    /**
     * Null until the config arrives, then a fresh three-slot array filled in server order with
     * upper-cased coin codes.
     */
    private String[] coins = null;
    /**
     * Reused across polls: each non-empty reply clears it and refills it with the whole series.
     */
    private List<KLineEntity> klineBeanList = new ArrayList<>();
    private RecordsFragment recordsFragment;
    private RecentlyPlayerFragment recentlyPlayerFragment;
    private IntroFragment introFragment;
    /**
     * Time tab labels; the tab position maps to interval in tabSelect, so the two must stay in the
     * same order.
     */
    private String[] mTitles = {"10s", "20s", "30s", "60s"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Bottom tabs: position 0 shows recordsFragment, 1 recentlyPlayerFragment and 2 introFragment.
     */
    private String[] mTitles2 = {"我的记录", "最近玩家", "币种简介"};
    private ArrayList<CustomTabEntity> mTabEntities2 = new ArrayList<>();
    /**
     * Child fragment currently visible in the container; switchContent hides it and then updates
     * it.
     */
    private Fragment mFragment = null;
    /**
     * Last value passed to onHiddenChanged; onResume reads it so a hidden fragment does not start
     * polling.
     */
    private Boolean isHidden = false;
    private SoundPoolHelper soundPoolHelper;
    private HashMap<String, Integer> coinDecimals;
    private HashMap<Integer, GameConfigRatesBean> ratesBeanHashMap;
    /**
     * Display digits for prices of the coin being shown; falls back to 2 when the cache has no
     * entry for that coin.
     */
    private int decimal = 2;
    /**
     * Gate for getGameInfo: true while the fragment is resumed and visible, false after pause or
     * hide.
     */
    private Boolean canGetgameInfo = false;
    /**
     * Generation of the polling chain. Each request captures it, and a reply only schedules the
     * next request if it still matches. Example: a chain running with gen 3 is paused, so the
     * counter becomes 4; the in-flight reply sees 3 != 4 and stops, and the next resume starts a
     * new chain with 4.
     */
    private int gameInfoGen = 0;

    public static ContractFragment newInstance() {
        return new ContractFragment();
    }

    private KLineChartAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are used right after super returns, so the steps below must follow it: cached
        // header, chart, child fragments and tabs, then the config request.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        initKline();
        initFragment();
        // Until this succeeds, coins and gameConfigBean stay null; the coin arrows and buy buttons
        // call it again if they find them missing.
        getGameConfig();
        return view;
    }

    /**
     * Only introFragment is put into the container here; the other two children are added the
     * first time switchContent selects them.
     */
    private void initFragment() {
        recordsFragment = RecordsFragment.newInstance();
        recentlyPlayerFragment = RecentlyPlayerFragment.newInstance();
        introFragment = IntroFragment.newInstance();
        // replace is used just once; later switches hide and show, so each child keeps its state
        // once added.
        getChildFragmentManager().beginTransaction().replace(R.id.framelayout, introFragment).commit();
        mFragment = introFragment;
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabBean(mTitles[i]));
        }
        for (int i = 0; i < mTitles2.length; i++) {
            mTabEntities2.add(new TabBean(mTitles2[i]));
        }
        timeTabLayout.setTabData(mTabEntities);

        timeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabSelect(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        tabLayout.setTabData(mTabEntities2);
        // Index 2 is the intro tab, so the selected tab matches the fragment placed in the
        // container above.
        tabLayout.setCurrentTab(2);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    switchContent(mFragment, recordsFragment);
                } else if (position == 1) {
                    switchContent(mFragment, recentlyPlayerFragment);
                } else if (position == 2) {
                    switchContent(mFragment, introFragment);
                }
                scrollTop();
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the records or recent-players tab posts an event string that
                // receivers must match exactly; reselecting the intro tab posts nothing.
                if (position == 0) {
                    RxBus.getDefault().post(new RxBusEvent("click_contract_record"));
                } else if (position == 1) {
                    RxBus.getDefault().post(new RxBusEvent("click_contract_recently"));
                }
                scrollTop();
            }
        });
    }

    /**
     * Does nothing when the target is already shown. A target shown for the first time is added;
     * one added before is only unhidden. The previous fragment is hidden, not removed.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (mFragment != to) {
            mFragment = to;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.framelayout, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    /**
     * Only changes interval; the chart keeps its data until the next poll reply, which uses the
     * new value. A position outside 0..3 leaves interval unchanged.
     */
    private void tabSelect(int mPosition) {//k线秒数切换
        switch (mPosition) {
            case 0:
                interval = 10;
                break;
            case 1:
                interval = 20;
                break;
            case 2:
                interval = 30;
                break;
            case 3:
                interval = 60;
                break;
        }
    }

    /**
     * The chart is fixed in place (no scroll or scale) with a 5 by 6 grid, and shows its loading
     * state until the first k-line reply.
     */
    private void initKline() {
        adapter = new KLineChartAdapter();
        klineView.setAdapter(adapter);
        klineView.setDateTimeFormatter(new DateFormatter());
        klineView.setGridRows(5);
        klineView.setGridColumns(6);

        klineView.setScrollEnable(false);
        klineView.setScaleEnable(false);
        klineView.justShowLoading();
    }

    private void getGameConfig() {
        // onError does nothing, so a failed load is retried only when a coin arrow or buy button
        // finds the config missing.
        HttpUtils.requestGameConfig(new HttpResponseListener<GameConfigBean>() {
            @Override
            public void onSuccess(GameConfigBean data) {
                if (!mViewBound || data == null) {
                    return;
                }
                gameConfigBean = data;
                ratesBeanHashMap = new HashMap<>();
                // Builds a map from each configured time to its rise, down and same rates; a
                // repeated time overwrites the earlier entry.
                for (int i = 0; i < data.getTimes().size(); i++) {
                    GameConfigRatesBean ratesBean = new GameConfigRatesBean();
                    ratesBean.setRise(data.getTimes().get(i).getRise());
                    ratesBean.setDown(data.getTimes().get(i).getDown());
                    ratesBean.setSame(data.getTimes().get(i).getSame());
                    ratesBeanHashMap.put(data.getTimes().get(i).getTime(), ratesBean);
                }
                // An empty map is not cached, so a previously cached map stays in use.
                if (ratesBeanHashMap.size() > 0) {
                    BaseApplication.getApp().getCacheBean().setRatesBeanMap(ratesBeanHashMap);
                }

                // Decimals are assigned by list position, not by coin code. This relies on the
                // server listing ETH, BTC and EOS in that order. Coins missing from a shorter list
                // are not cached.
                if (data.getCoins().size() != 0) {
                    coinDecimals = new HashMap<>();
                    coinDecimals.put("ETH", data.getCoins().get(0).getDecimal());
                    if (data.getCoins().size() > 1) {
                        coinDecimals.put("BTC", data.getCoins().get(1).getDecimal());
                    }
                    if (data.getCoins().size() > 2) {
                        coinDecimals.put("EOS", data.getCoins().get(2).getDecimal());
                    }
                    BaseApplication.getApp().getCacheBean().setDecimals(coinDecimals);
                }


                // A new array is built on each success, and the loop stops at three entries even
                // if the server lists more coins.
                coins = new String[3];
                for (int i = 0; i < data.getCoins().size() && i < coins.length; i++) {
                    coins[i] = data.getCoins().get(i).getCoinCode().toUpperCase();
                }
            }

            @Override
            public void onError(HttpStatus errorResponse) {

            }
        });
    }

    /**
     * A null reply means there is no bet to show, so the "no contract" label replaces the bet
     * views. Otherwise the bet's price, direction and countdown are shown, and when the countdown
     * ends the bet's result is requested.
     */
    private void getFinishedBet() {
        HttpUtils.requestFinishedBet(new HttpResponseListener<AllBetsBean>() {
            @Override
            public void onSuccess(AllBetsBean response) {
                if (!mViewBound) {
                    return;
                }
                if (response == null) {
                    noContract.setVisibility(View.VISIBLE);
                    state.setVisibility(View.GONE);
                    price.setVisibility(View.GONE);
                    count_down.setVisibility(View.GONE);
                } else {
                    RxBus bus = RxBus.getDefault();
                    new RxBusBean();
                    // Posted on every non-null reply, before the views are updated.
                    bus.post(new RxBusEvent("contract_time_end"));

                    // The decimals cache is keyed by upper-cased coin code, so the bet's coin name
                    // is upper-cased for the lookup; a missing entry gives 2 digits.
                    if (BaseApplication.getApp().getCacheBean().getDecimals().get(response.getCoinName().toUpperCase()) == null) {
                        decimal = 2;
                    } else {
                        decimal = BaseApplication.getApp().getCacheBean().getDecimals().get(response.getCoinName().toUpperCase());
                    }
                    price.setText("$" + NFUtil.contractRandomZeroDigits(decimal, response.getBuyPrice()));
                    // Type codes match the buy buttons: 0 is rise, 1 is flat, and any other value
                    // is drawn as fall (2 from buy_fall).
                    if (response.getType() == 0) {
                        state.setText("合约涨(" + response.getCoinName() + ")");
                        state.setTextColor(getResources().getColor(R.color.color_91FF99));
                        price.setTextColor(getResources().getColor(R.color.color_91FF99));
                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_rise));
                    } else if (response.getType() == 1) {
                        state.setText("合约平(" + response.getCoinName() + ")");
                        state.setTextColor(getResources().getColor(R.color.color_F8D364));
                        price.setTextColor(getResources().getColor(R.color.color_F8D364));
                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_flat));
                    } else {
                        state.setText("合约跌(" + response.getCoinName() + ")");
                        state.setTextColor(getResources().getColor(R.color.color_FF9191));
                        price.setTextColor(getResources().getColor(R.color.color_FF9191));
                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_fall));
                    }
                    noContract.setVisibility(View.GONE);
                    state.setVisibility(View.VISIBLE);
                    price.setVisibility(View.VISIBLE);
                    count_down.setVisibility(View.VISIBLE);
                    //开始倒计时
                    try {
                        // The end time is parsed in the device's default time zone and the
                        // server's current time is subtracted from it. If parsing fails, totalTime
                        // keeps its previous value, which is 0 before any successful parse.
                        totalTime = simpleDateFormat.parse(response.getEndTime().toString()).getTime() - response.getCurrentTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    count_down.start(totalTime);
                    //设置倒计时间隔，定义进度
                    count_down.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
                        @Override
                        public void onInterval(CountdownView cv, long remainTime) {
                            // The fraction is rounded to two places before scaling to a
                            // percentage. Example: 15000 ms left of a 30000 ms total gives 0.50,
                            // so progress 50.
                            progressBar.setProgress((int) (new BigDecimal((double) remainTime / totalTime).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100));
                        }
                    });
                    // On end, the bar is hidden and reset to full. One second later the pending
                    // bet is fetched again, which may start a new countdown, and this bet's result
                    // is requested by its number.
                    count_down.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            progressBar.setVisibility(View.GONE);
                            progressBar.setProgress(100);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getFinishedBet();
                                    getBet(response.getNumber());
                                }
                            }, 1000);
                        }
                    });

                }

            }

            @Override
            public void onError(HttpStatus errorResponse) {

            }
        });
    }

    /**
     * Status 1 shows the win dialog with a "+" before the outcome and deposit text; status 2 shows
     * the loss dialog without it; any other status shows nothing, though the event is still
     * posted.
     */
    private void getBet(String id) {
        HttpUtils.requestGetBet(id, new HttpResponseListener<AllBetsBean>() {
            @Override
            public void onSuccess(AllBetsBean response) {
                if (!mViewBound) {
                    return;
                }

                RxBus bus = RxBus.getDefault();
                new RxBusBean();
                bus.post(new RxBusEvent("contract_time_end"));

                if (response.getStatus() == 1) {
                    String type = "+" + response.getOutcome() + response.getDeposit();
                    showSuccessDialog(type);
                } else if (response.getStatus() == 2) {
                    String type = response.getOutcome() + response.getDeposit();
                    showFaileDialog(type);
                }
            }

            @Override
            public void onError(HttpStatus errorResponse) {

            }
        });
    }

    /**
     * Plays the error sound and shows the loss dialog, whose cancel button closes it;
     * soundPoolHelper must already exist, which initView ensures.
     */
    private void showFaileDialog(String type) {
        soundPoolHelper.playSoundWithRedId(R.raw.error);
        final ContractFaileDialog contractFaileDialog = new ContractFaileDialog(getActivity(), type);
        contractFaileDialog.setMyClickListener(new ContractFaileDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                contractFaileDialog.cancel();
            }
        });
        contractFaileDialog.show();
    }

    /**
     * Same as showFaileDialog but with the airdrop sound and the win dialog.
     */
    private void showSuccessDialog(String type) {
        soundPoolHelper.playSoundWithRedId(R.raw.airdrop);
        final ContractSuccessDialog contractSuccessDialog = new ContractSuccessDialog(getActivity(), type);
        contractSuccessDialog.setMyClickListener(new ContractSuccessDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                contractSuccessDialog.cancel();
            }
        });
        contractSuccessDialog.show();
    }

    /**
     * Fills the header from values saved by the last getGameInfo reply, using zero defaults on
     * first run. Current and CNY prices are saved with their currency prefix, while highest and
     * lowest are saved without it, which is why only those two get "$ " here.
     */
    private void initView() {
        current_price.setText(Fund3DSP.getCurrentPrice() == null ? "0" : Fund3DSP.getCurrentPrice());
        tradingVolume.setText(Fund3DSP.getCurrentVolume() == null ? "0" : Fund3DSP.getCurrentVolume());
        current_price_for_cny.setText(Fund3DSP.getCurrentPriceCny() == null ? "0" : Fund3DSP.getCurrentPriceCny());
        highest_price.setText("$ " + (Fund3DSP.getHihgestPrice() == null ? "0.0" : Fund3DSP.getHihgestPrice()));
        lowest_price.setText("$ " + (Fund3DSP.getLowestPrice() == null ? "0.0" : Fund3DSP.getLowestPrice()));
        price_wave.setText((Fund3DSP.getPriceWave() == null ? "0" : Fund3DSP.getPriceWave()) + "%");

        if (!TextUtils.isEmpty(Fund3DSP.getPriceWave())) {
            // The saved wave comes from BigDecimal.toString in getGameInfo, so it parses back.
            // Positive is coloured green and negative red; zero keeps the layout's colour.
            if (new BigDecimal(Fund3DSP.getPriceWave()).compareTo(BigDecimal.ZERO) == 1) {
                current_price.setTextColor(getResources().getColor(R.color.color_2CCB64));
                price_wave.setTextColor(getResources().getColor(R.color.color_2CCB64));
            } else if (new BigDecimal(Fund3DSP.getPriceWave()).compareTo(BigDecimal.ZERO) == -1) {
                current_price.setTextColor(getResources().getColor(R.color.color_D7414F));
                price_wave.setTextColor(getResources().getColor(R.color.color_D7414F));
            }
        }
        // Created last; the click handlers and result dialogs all play sounds through it.
        soundPoolHelper = new SoundPoolHelper(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!hidden) {
            canGetgameInfo = true;
            getGameInfo();
            getFinishedBet();
        } else {
            canGetgameInfo = false;
            gameInfoGen++;
            mHandler.removeMessages(1001);
            if (count_down != null) {
                count_down.stop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        canGetgameInfo = true;
        if (isHidden) {
            return;
        }
        getGameInfo();
        getFinishedBet();
    }

    @Override
    public void onPause() {
        super.onPause();
        canGetgameInfo = false;
        gameInfoGen++;
        mHandler.removeMessages(1001);
        if (count_down != null) {
            count_down.stop();
        }
    }

    @OnClick({R.id.buy_rose, R.id.buy_fall, R.id.buy_flat, R.id.contract_left, R.id.contract_right, R.id.contract_what})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {return;}
        switch (view.getId()) {
            case R.id.buy_rose:
                if (Fund3DSP.getLogin()) {
                    showBuyContractDialog(0);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.buy_fall:
                if (Fund3DSP.getLogin()) {
                    showBuyContractDialog(2);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.buy_flat:
                if (Fund3DSP.getLogin()) {
                    showBuyContractDialog(1);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.contract_left:
                soundPoolHelper.playSoundWithRedId(R.raw.papa);
                // Before the config arrives, an arrow click only re-requests it and does not
                // change the coin.
                if (coins == null) {
                    getGameConfig();
                    return;
                }
                // Wraps leftward: from index 0 the selection goes to 2, so with coins ETH, BTC,
                // EOS a left click on ETH selects EOS.
                if (mCurrent == 0) {
                    mCurrent = 2;
                } else {
                    mCurrent--;
                }
                mCurrentCoin = coins[mCurrent];
                // The next poll uses the new coin, and any reply still in flight for the old coin
                // is discarded by the coin check in getGameInfo.
                RxBus.getDefault().post(new ContractEvent(mCurrentCoin));
                break;
            case R.id.contract_right:
                soundPoolHelper.playSoundWithRedId(R.raw.papa);
                if (coins == null) {
                    getGameConfig();
                    return;
                }
                if (mCurrent == 2) {
                    mCurrent = 0;
                } else {
                    mCurrent++;
                }
                mCurrentCoin = coins[mCurrent];
                RxBus.getDefault().post(new ContractEvent(mCurrentCoin));
                break;
            case R.id.contract_what:
                ContractPlayActivity.start(getActivity(), API.contract_play);
                break;
        }
    }

    /**
     * The sound plays even when the config is missing; then the config is re-requested and no
     * dialog opens. The header is expanded so the dialog appears over the full chart area.
     */
    private void showBuyContractDialog(final int type) {
        soundPoolHelper.playSoundWithRedId(R.raw.soso);
        if (gameConfigBean == null) {
            getGameConfig();
            return;
        }
        final BuyContractDialog dialog = new BuyContractDialog(getContext(), type, gameConfigBean);
        dialog.setMyClickListener(new BuyContractDialog.onClickDialog() {
            @Override
            public void onClickFinish() {
                dialog.dismiss();
            }

            @Override
            public void bet(String number, String amount, String rate, String type) {
                // mCurrentCoin is read when the bet is confirmed, not when the dialog opened, so
                // an arrow change in between uses the newer coin.
                goToBet(number, amount, rate, type, mCurrentCoin, Fund3DSP.getBearerToken());
                dialog.dismiss();
            }

        });
        dialog.show();
        scrollBottom();
    }

    /**
     * A progress dialog covers the request. Success re-runs getFinishedBet so the new bet's
     * countdown starts, and error shows the server's errmsg in a toast.
     */
    private void goToBet(String number, String amount, String rate, String type, String coinName, String access_token) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        HttpUtils.requestnewBet(number, amount, rate, type, coinName, access_token, new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                getFinishedBet();
                progressDialog.cancel();
                ToastUtil.showShort(getContext(), R.string.contract_success);
            }

            @Override
            public void onError(HttpStatus errorResponse) {
                progressDialog.cancel();
                ToastUtil.showShort(getActivity(), errorResponse.errmsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //gameinfo刷新开始
    public void getGameInfo() {
        // This flag and the chain generation stop the self-repeating request chain started from
        // onSuccess and onError below.
        if (!canGetgameInfo) { return; }
        final int gen = gameInfoGen;
        // Requests the window from getStartTime up to now for the current coin at the current
        // interval.
        HttpUtils.requestGameInfo(getStartTime(), mCurrentCoin, interval, new HttpResponseListener<GameInfoBean>() {
            @Override
            public void onSuccess(GameInfoBean klineBeans) {
                // The next poll is requested before any check of the response, so the loop keeps
                // running even when this response is discarded. It stops when canGetgameInfo is
                // false or when a pause or hide has begun a newer chain. onError re-requests two
                // seconds later.
                if (gen == gameInfoGen) { getGameInfo(); }
                if (!mViewBound || klineBeans == null || !klineBeans.getCoin().equals(mCurrentCoin)) { return; }
                if (BaseApplication.getApp().getCacheBean().getDecimals().get(mCurrentCoin) == null) {
                    decimal = 2;
                } else {
                    decimal = BaseApplication.getApp().getCacheBean().getDecimals().get(mCurrentCoin);
                }
                // Prices use the coin's decimals, volume is shown with no decimals, and the CNY
                // price is shown with two.
                current_price.setText("$ " + NFUtil.contractRandomDigits(decimal, klineBeans.getCurrent_price()));
                highest_price.setText("$ " + NFUtil.contractRandomDigits(decimal, klineBeans.getHighest_price()));
                lowest_price.setText("$ " + NFUtil.contractRandomDigits(decimal, klineBeans.getLowest_price()));
                tradingVolume.setText(NFUtil.zeroDigits(klineBeans.getVolume_24h()));

                current_price_for_cny.setText("¥ " + NFUtil.twoAndZeroDigits(klineBeans.getCurrent_price_for_cny()));
                price_wave.setText(klineBeans.getPrice_wave() + "%");
                if (klineBeans.getPrice_wave().compareTo(BigDecimal.ZERO) == 1) {
                    current_price.setTextColor(getResources().getColor(R.color.color_2CCB64));
                    price_wave.setTextColor(getResources().getColor(R.color.color_2CCB64));
                } else if (klineBeans.getPrice_wave().compareTo(BigDecimal.ZERO) == -1) {
                    current_price.setTextColor(getResources().getColor(R.color.color_D7414F));
                    price_wave.setTextColor(getResources().getColor(R.color.color_D7414F));
                }


                // These saves feed initView the next time the view is built.
                Fund3DSP.saveHihgestPrice(NFUtil.contractRandomDigits(decimal, klineBeans.getHighest_price()));
                Fund3DSP.saveLowestPrice(NFUtil.contractRandomDigits(decimal, klineBeans.getLowest_price()));
                Fund3DSP.saveCurrentPrice("$ " + NFUtil.contractRandomDigits(decimal, klineBeans.getCurrent_price()));
                Fund3DSP.saveCurrentVolume(NFUtil.zeroDigits(klineBeans.getVolume_24h()));
                Fund3DSP.saveCurrentPriceCny("¥ " + NFUtil.twoAndZeroDigits(klineBeans.getCurrent_price_for_cny()));
                Fund3DSP.savePriceWave(klineBeans.getPrice_wave().toString());

                // An empty series keeps the previous chart, even though the header fields above
                // were already updated.
                if (klineBeans.getKline().size() == 0) {return;}
                //更新K线的Adapter
                klineBeanList.clear();
                adapter.clearData();
                klineView.justShowLoading();
                klineBeanList.addAll(KlineToBeanUtil.getKlineBeanList(klineBeans.getKline(), decimal, mCurrentCoin));
                DataHelper.calculate(klineBeanList);
                adapter.addFooterData(klineBeanList);
                adapter.notifyDataSetChanged();
                klineView.refreshEnd();

                //币种
                contractType.setText(mCurrentCoin + "/USDT");
            }

            @Override
            public void onError(HttpStatus errorResponse) {
                // Only the chain's current generation retries, so a paused or hidden chain queues
                // nothing.
                if (gen == gameInfoGen) { mHandler.sendEmptyMessageDelayed(1001, 2000); }
            }
        });
    }

    /**
     * Reaches back 90 candles of the current interval. Example: interval 10 gives 10 * 1000 * 90 =
     * 900000 ms, 15 minutes; interval 60 gives 5400000 ms, which still fits in int arithmetic.
     */
    public String getStartTime() {
        long startTime = System.currentTimeMillis() - interval * 1000 * 90;
        return startTime + "";
    }

    /**
     * An offset of 0 means the app bar is fully expanded; the offset is only written when it
     * differs.
     */
    private void scrollBottom() {
        //完全展开标题栏
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarBehavior.getTopAndBottomOffset() != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * The offset is the tab height minus the app bar height, so only a strip as tall as the tab
     * bar stays visible. Example: app bar 800 px and tab bar 120 px give an offset of -680.
     */
    private void scrollTop() {
        //收起标题栏，只保留tab的高度
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarBehavior.getTopAndBottomOffset() != tabLayout.getHeight() - appBarLayout.getHeight()) {
                appBarBehavior.setTopAndBottomOffset(tabLayout.getHeight() - appBarLayout.getHeight());
            }
        }
    }

}

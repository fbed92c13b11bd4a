/*
 * Shows a price screen for one coin, lets a logged-in user place rise, flat or fall contracts, and
 * tracks the user's open contract until its result. The screen has a polled price header and a
 * K-line chart. onCreateView sets up the chart and tabs and fetches the game config, which fills
 * the rate map, the per-coin decimal places and the coins array that the left and right arrows
 * step through. onResume and onHiddenChanged(false) start the getGameInfo polling chain and call
 * getFinishedBet. onPause and onHiddenChanged(true) stop the chain by clearing canGetgameInfo,
 * bumping gameInfoGen and removing pending retry messages. A placed bet calls getFinishedBet,
 * whose countdown end fetches the outcome with getBet and looks up the next open contract.
 */
package com.minotix.super3ds.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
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
import com.minotix.super3ds.activity.hangqing.NewKActicity;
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
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.utils.SoundPoolHelper;
import com.minotix.super3ds.utils.ToastUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.rxbus.ContractEvent;
import com.minotix.super3ds.utils.rxbus.RxBus;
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
 * The views below are bound from the layout given by getLayoutId. Network callbacks check the
 * inherited mViewBound flag and return early when it is false, so they do not write to these
 * fields once the views are gone.
 */
public class ContractsFragment extends BaseFragment {
    @BindView(R.id.contract_left)
    RelativeLayout contractLeft;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.contract_right)
    RelativeLayout contractRight;
    @BindView(R.id.contract_time_layout)
    RelativeLayout contractTimeLayout;
    @BindView(R.id.contract_type)
    TextView contractType;
    @BindView(R.id.current_price)
    TextView current_price;
    @BindView(R.id.current_price_for_cny)
    TextView current_price_for_cny;
    @BindView(R.id.highest_price)
    TextView highest_price;
    @BindView(R.id.lowest_price)
    TextView lowest_price;
    @BindView(R.id.trading_volume)
    TextView tradingVolume;
    @BindView(R.id.price_wave)
    TextView price_wave;
    @BindView(R.id.kline_view)
    KLineChartView klineView;
    @BindView(R.id.count_down)
    CountdownView count_down;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.contract_type_layout)
    RelativeLayout contractTypeLayout;
    @BindView(R.id.button_layout)
    LinearLayout buttonLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.no_contract)
    TextView noContract;
    @BindView(R.id.buy_rose)
    TextView buyRose;
    @BindView(R.id.buy_fall)
    TextView buyFall;
    @BindView(R.id.buy_flat)
    TextView buyFlat;
    @BindView(R.id.iv_progress)
    ProgressBar progressBar;
    @BindView(R.id.time_tab_layout)
    CommonTabLayout timeTabLayout;


    /**
     * These three child fragments share the lower frame. They are created once in initFragment and
     * then swapped with hide and show, so each one keeps its state between tab changes.
     */
    private IntroFragment introFragment;
    private RecordsFragment recordsFragment;
    private RecentlyPlayerFragment recentlyPlayerFragment;

    /**
     * Candle length in seconds, sent with every game info request and used by getStartTime. The
     * time tabs set it to 10, 20, 30 or 60; it starts at 10 to match tab 0.
     */
    private int interval = 10;
    /**
     * Handles only message 1001, which getGameInfo's onError schedules two seconds after a
     * failure. The message re-enters getGameInfo, which returns at once if polling has been
     * stopped in the meantime.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    getGameInfo();
                    break;
                default:
                    break;
            }
        }
    };

    public static ContractsFragment newInstance() {
        return new ContractsFragment();
    }

    /**
     * Stays null until getGameConfig succeeds. While it is null, showBuyContractDialog requests
     * the config again instead of opening the dialog.
     */
    private GameConfigBean gameConfigBean = null;
    /**
     * Parses the end time string of the open contract in getFinishedBet. Built with a pattern
     * only, it uses the device's default time zone.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Coin shown in the header and used for bets. The default "ETH" is replaced in onCreate by the
     * hosting activity's intent extra, and later by the arrow buttons.
     */
    private String mCurrentCoin = "ETH";
    /**
     * Index into coins for the arrow buttons. It wraps within 0..2 in both directions.
     */
    private int mCurrent = 0;
    private HashMap<String, Integer> coinDecimals;

    /**
     * Win rates keyed by the time value from the config's times list; filled by getGameConfig and
     * copied into the application cache.
     */
    private HashMap<Integer, GameConfigRatesBean> ratesBeanHashMap;
    /**
     * Replaced on every goToBet call and cancelled by that call's callbacks.
     */
    private ProgressDialog progressDialog;

    /**
     * Created in initView. Click handlers and the result dialogs play their sounds through it.
     */
    private SoundPoolHelper soundPoolHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the coin name under the NewKActicity.name key from the intent that started the
        // hosting activity.
        mCurrentCoin = getActivity().getIntent().getStringExtra(NewKActicity.name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView, initKline and initFragment all use the view fields, so they run only after the
        // base class has created the view. getGameConfig answers asynchronously; until it does,
        // the arrows and buy buttons request the config again instead of acting.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        initKline();
        initFragment();
        getGameConfig();
        return view;
    }

    /**
     * The tab at index i sets the interval chosen in tabSelect case i, so this order has to match
     * that switch.
     */
    private String[] mTitles = {"10s", "20s", "30s", "60s"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Labels for the lower tabs. The listener in initFragment maps index 0, 1 and 2 to the
     * records, recent players and intro fragments.
     */
    private String[] mTitles2 = {"我的记录", "最近玩家", "币种简介"};
    private ArrayList<CustomTabEntity> mTabEntities2 = new ArrayList<>();

    /**
     * Child fragment now shown in the frame; switchContent hides it and replaces the reference.
     */
    private Fragment mFragment = null;


    /**
     * Only the intro fragment is placed in the frame here, through replace. The records and recent
     * player fragments are added on first selection by switchContent. setCurrentTab(2) makes the
     * highlighted lower tab match that initial intro fragment.
     */
    private void initFragment() {
        recordsFragment = RecordsFragment.newInstance();
        recentlyPlayerFragment = RecentlyPlayerFragment.newInstance();
        introFragment = IntroFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.framelayout, introFragment).commit();
        mFragment = introFragment;
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabBean(mTitles[i]));
        }
        for (int i = 0; i < mTitles2.length; i++) {
            mTabEntities2.add(new TabBean(mTitles2[i]));
        }

        // A time tab only changes interval and sends no request itself. The new length applies to
        // the next chained getGameInfo request, which reads interval when it is sent.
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
        tabLayout.setCurrentTab(2);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 picks records, position 1 picks recent players, and any other
                // position picks the intro.
                Fragment to = position == 0 ? recordsFragment : position == 1 ? recentlyPlayerFragment : introFragment;
                switchContent(mFragment, to);
                // The records and the recent players load when told they are seen.
                to.setUserVisibleHint(true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Does nothing when the target is already shown. Otherwise it hides the current fragment and
     * either adds the target on first use or shows it again. Fragments are never removed, so each
     * keeps its views. The transaction is committed asynchronously.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (mFragment != to) {
            mFragment = to;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            //先判断是否被add过
            if (!to.isAdded()) {
                //隐藏当前的fragment，add下一个到Activity中
                transaction.hide(from).add(R.id.framelayout, to).commit();
            } else {
                //隐藏当前的fragment，显示下一个
                transaction.hide(from).show(to).commit();
            }
        }
    }

    /**
     * Maps tab positions 0..3 to 10, 20, 30 and 60 seconds; any other position leaves interval
     * unchanged.
     */
    private void tabSelect(int position) {
        switch (position) {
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
            default:
                break;
        }
    }

    /**
     * The chart uses a fixed 5 by 6 grid with scrolling and scaling turned off. It stays in its
     * loading state until getGameInfo delivers the first candles.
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

    /**
     * Fills gameConfigBean, the rate map, the coin decimals and the coins array from one response.
     * It runs at start and again whenever an arrow or buy button is pressed while its results are
     * still missing. Each success rebuilds these structures from scratch.
     */
    private void getGameConfig() {
        HttpUtils.requestGameConfig(new HttpResponseListener<GameConfigBean>() {
            @Override
            public void onSuccess(GameConfigBean response) {
                gameConfigBean = response;
                //存储赔率
                ratesBeanHashMap = new HashMap<>();
                // When a time value appears twice, the later entry wins in the HashMap. For
                // example, entries for 10, 30 and 10 leave two keys, and key 10 holds the third
                // entry's rates.
                for (int i = 0; i < response.getTimes().size(); i++) {
                    GameConfigRatesBean bean = new GameConfigRatesBean();
                    bean.setRise(response.getTimes().get(i).getRise());
                    bean.setDown(response.getTimes().get(i).getDown());
                    bean.setSame(response.getTimes().get(i).getSame());
                    ratesBeanHashMap.put(response.getTimes().get(i).getTime(), bean);
                }
                // An empty times list leaves the application cache untouched, so rates cached
                // earlier stay in use.
                if (ratesBeanHashMap.size() > 0) {
                    BaseApplication.getApp().getCacheBean().setRatesBeanMap(ratesBeanHashMap);
                }
                //存储币种小数位
                if (!(response.getCoins().size() == 0)) {
                    // The first three coins are read by position as ETH, BTC and EOS, in exactly
                    // that order. Coins missing from a shorter list are not cached.
                    coinDecimals = new HashMap<>();
                    coinDecimals.put("ETH", response.getCoins().get(0).getDecimal());
                    if (response.getCoins().size() > 1) {
                        coinDecimals.put("BTC", response.getCoins().get(1).getDecimal());
                    }
                    if (response.getCoins().size() > 2) {
                        coinDecimals.put("EOS", response.getCoins().get(2).getDecimal());
                    }
                    BaseApplication.getApp().getCacheBean().setDecimals(coinDecimals);
                }
                //存储币种代码
                coins = new String[3];
                // coins holds three slots, matching the arrows, which wrap mCurrent over 0..2.
                // Coins beyond the third are not stored.
                for (int i = 0; i < response.getCoins().size() && i < coins.length; i++) {
                    // Codes are upper-cased so they match the ETH, BTC and EOS decimal keys and
                    // the coin name compared in getGameInfo. For example, "eth" is stored as
                    // "ETH".
                    coins[i] = response.getCoins().get(i).getCoinCode().toUpperCase();
                }
            }

            @Override
            public void onError(HttpStatus error) {
                // A failure is only logged. Every field keeps its earlier value, so the null
                // checks in the click handlers trigger a new fetch later.
                Log.e("test", error.errmsg);
            }
        });
    }

    /**
     * Decimal places for the coin being formatted, defaulting to 2 when the cache has no entry.
     * getFinishedBet and getGameInfo both overwrite it right before they use it.
     */
    private int decimal = 2;

    /**
     * Fetches the user's open contract. A null response means there is none: the "no contract"
     * text shows, and the state, price and countdown are hidden. Otherwise the method fills the
     * state line and buy price, colours them by direction, and starts a countdown whose end chains
     * to getBet and a fresh getFinishedBet.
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
                    // Posted on every non-null response, and again in getBet, for subscribers
                    // elsewhere on the RxBus.
                    RxBus.getDefault().post(new RxBusEvent("contract_time_end"));
                    // The coin name is upper-cased to match the keys stored by getGameConfig. A
                    // coin with no cached entry is formatted with 2 places.
                    if (BaseApplication.getApp().getCacheBean().getDecimals().get(response.getCoinName().toUpperCase()) == null) {
                        decimal = 2;
                    } else {
                        decimal = BaseApplication.getApp().getCacheBean().getDecimals().get(response.getCoinName().toUpperCase());
                    }
                    price.setText("$" + NFUtil.contractRandomZeroDigits(decimal, response.getBuyPrice()));
                    // Type 0 is rise, 1 is flat and any other value is fall. These are the same
                    // numbers the buy_rose, buy_flat and buy_fall buttons pass to
                    // showBuyContractDialog.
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
                    try {
                        // Both ends come from the server, the end time and the server's current
                        // time, so the countdown length does not depend on the device clock. If
                        // parsing fails, totalTime keeps its earlier value.
                        totalTime = simpleDateFormat.parse(response.getEndTime().toString()).getTime() - response.getCurrentTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    // Starts from totalTime as just computed. If parsing failed, it starts from
                    // the previous contract's length.
                    count_down.start(totalTime); // 开始倒计时
                    count_down.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
                        @Override
                        public void onInterval(CountdownView cv, long remainTime) {
                            // Progress is the remaining fraction rounded to two places, then
                            // scaled to 0..100. For example, 7500 ms left of 30000 gives 0.25 and
                            // so a progress of 25.
                            progressBar.setProgress((int) (new BigDecimal(remainTime / (double) totalTime).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100));
                        }
                    });
                    // When the countdown ends, the bar is hidden and reset to 100 for the next
                    // contract. One second later the method looks for the next open contract and
                    // asks for this contract's result by its number.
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
            public void onError(HttpStatus error) {
                Log.e("test", error.errmsg);
            }
        });
    }

    /**
     * Length in milliseconds of the current contract's countdown; the interval listener divides
     * the remaining time by it.
     */
    private long totalTime;

    /**
     * Fetches a finished bet's result by its number. Status 1 shows the success dialog with the
     * outcome and deposit joined as text behind a plus sign. Status 2 shows the failure dialog
     * with the same text and no sign. Any other status shows nothing.
     */
    private void getBet(String betNumber) {
        HttpUtils.requestGetBet(betNumber, new HttpResponseListener<AllBetsBean>() {
            @Override
            public void onSuccess(AllBetsBean allBetsBean) {
                if (!mViewBound) {
                    return;
                }
                RxBus.getDefault().post(new RxBusEvent("contract_time_end"));
                if (allBetsBean.getStatus() == 1) {
                    //成功
                    String string = "+" + allBetsBean.getOutcome() + allBetsBean.getDeposit();
                    showSuccessDialog(string);
                } else if (allBetsBean.getStatus() == 2) {
                    String string = allBetsBean.getOutcome() + allBetsBean.getDeposit();
                    showFaileDialog(string);
                }
            }

            @Override
            public void onError(HttpStatus error) {

            }
        });
    }

    /**
     * Plays the error sound and opens a new failure dialog each time; its cancel button closes
     * that instance.
     */
    private void showFaileDialog(String deposit) {
        soundPoolHelper.playSoundWithRedId(R.raw.error);
        ContractFaileDialog contractFaileDialog = new ContractFaileDialog(getActivity(), deposit);
        contractFaileDialog.setMyClickListener(new ContractFaileDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                contractFaileDialog.cancel();
            }
        });
        contractFaileDialog.show();
    }

    /**
     * Plays the success sound and opens a new success dialog each time; its cancel button closes
     * that instance.
     */
    private void showSuccessDialog(String deposit) {
        soundPoolHelper.playSoundWithRedId(R.raw.airdrop);
        ContractSuccessDialog contractSuccessDialog = new ContractSuccessDialog(getActivity(), deposit);
        contractSuccessDialog.setMyClickListener(new ContractSuccessDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                contractSuccessDialog.cancel();
            }
        });
        contractSuccessDialog.show();
    }

    /**
     * Restores the header colours from the price wave saved by the last getGameInfo. A positive
     * value uses one colour pair and a negative value the other. Zero, or nothing saved, keeps the
     * layout's colours.
     */
    private void initView() {
        center_title.setText(mCurrentCoin);
        if (!TextUtils.isEmpty(Fund3DSP.getPriceWave())) {
            if (new BigDecimal(Fund3DSP.getPriceWave()).compareTo(BigDecimal.ZERO) == 1) {
                current_price.setTextColor(getResources().getColor(R.color.color_2CCB64));
                price_wave.setTextColor(getResources().getColor(R.color.color_2CCB64));
            } else if (new BigDecimal(Fund3DSP.getPriceWave()).compareTo(BigDecimal.ZERO) == -1) {
                current_price.setTextColor(getResources().getColor(R.color.color_D7414F));
                price_wave.setTextColor(getResources().getColor(R.color.color_D7414F));
            }
        }
        // Created here so it exists before any click handler or dialog plays a sound.
        soundPoolHelper = new SoundPoolHelper(getActivity());
    }

    /**
     * Last value passed to onHiddenChanged. onResume uses it to avoid starting requests while the
     * fragment is hidden.
     */
    private Boolean isHidden = false;

    /**
     * Hiding and showing through the parent's transactions does not pause this fragment. Polling
     * and the countdown are therefore stopped and started here as well as in onPause and onResume.
     */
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
            // A request already in flight captured the old generation. For example, it captured 4
            // and this sets 5, so its callback neither chains another request nor schedules a
            // retry.
            gameInfoGen++;
            mHandler.removeMessages(1001);
            if (count_down != null) {
                count_down.stop();
            }
        }
    }

    /**
     * Gate read at the top of getGameInfo. It is set by onResume and onHiddenChanged(false), and
     * cleared when paused or hidden.
     */
    private Boolean canGetgameInfo = false;
    /**
     * Generation counter for the polling chain. Each stop increments it, and callbacks continue
     * the chain only when their captured value still matches.
     */
    private int gameInfoGen = 0;

    /**
     * The flag is set before the hidden check, but no request starts while hidden;
     * onHiddenChanged(false) starts it later.
     */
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

    /**
     * Stops polling the same way as hiding does, and stops the countdown while the view exists.
     */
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

    /**
     * Each buy button opens the buy dialog with its direction number, or opens login when the user
     * is not logged in. The arrows step through coins and post a ContractEvent with the new coin.
     * The game config is requested again first if it has not arrived.
     */
    @OnClick({R.id.left_back, R.id.contract_what, R.id.buy_rose, R.id.buy_flat, R.id.buy_fall, R.id.contract_left, R.id.contract_right})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;   //判断是否多次点击
        }
        switch (view.getId()) {
            case R.id.left_back:
                getActivity().finish();
                break;
            case R.id.contract_what:
                ContractPlayActivity.start(getActivity(), API.contract_play);
                break;
            case R.id.buy_rose:
                if (Fund3DSP.getLogin()) {
                    showBuyContractDialog(0);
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
            case R.id.buy_fall:
                if (Fund3DSP.getLogin()) {
                    showBuyContractDialog(2);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.contract_left:
                soundPoolHelper.playSoundWithRedId(R.raw.papa);
                // Without the coin list there is nothing to step to, so the click only requests
                // the config; the user has to press again.
                if (coins == null) {
                    getGameConfig();
                    return;
                }
                // Wraps backwards. For example, index 0 becomes 2, which selects coins[2].
                if (mCurrent == 0) {
                    mCurrent = 2;
                } else {
                    mCurrent--;
                }
                // mCurrentCoin changes at once, so the next chained getGameInfo asks for the new
                // coin. Answers still arriving for the old coin are dropped by its coin check.
                mCurrentCoin = coins[mCurrent];
                RxBus.getDefault().post(new ContractEvent(mCurrentCoin));
                break;
            case R.id.contract_right:
                soundPoolHelper.playSoundWithRedId(R.raw.papa);
                if (coins == null) {
                    getGameConfig();
                    return;
                }
                // Wraps forwards. For example, index 2 becomes 0, which selects coins[0].
                if (mCurrent == 2) {
                    mCurrent = 0;
                } else {
                    mCurrent++;
                }
                mCurrentCoin = coins[mCurrent];
                RxBus.getDefault().post(new ContractEvent(mCurrentCoin));
                break;
            default:
                break;
        }
    }

    /**
     * The sound plays even when the config is missing. In that case the config is requested again,
     * no dialog opens, and the user must press again.
     */
    private void showBuyContractDialog(int type) {
        //进行数据获取判断
        soundPoolHelper.playSoundWithRedId(R.raw.soso);
        if (gameConfigBean == null) {
            getGameConfig();
            return;
        }
        BuyContractDialog dialog = new BuyContractDialog(getContext(), type, gameConfigBean);
        dialog.setMyClickListener(new BuyContractDialog.onClickDialog() {
            @Override
            public void onClickFinish() {
                dialog.dismiss();
            }

            @Override
            public void bet(String deposit, String bonus, String type, String betDirection) {
                // The bet uses mCurrentCoin and the stored bearer token as they are at the moment
                // of confirmation. The dialog's string type is what is sent, not the int that
                // opened the dialog.
                goToBet(deposit, bonus, type, betDirection, mCurrentCoin, Fund3DSP.getBearerToken());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a progress dialog for the request's duration. On success it calls getFinishedBet so
     * the new contract's countdown appears, then shows a toast. On error it shows the server's
     * message.
     */
    private void goToBet(String deposit, String bonus, String type, String betDirection, String coin, String token) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        HttpUtils.requestnewBet(deposit, bonus, type, betDirection, coin, token, new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String o) {
                getFinishedBet();
                progressDialog.cancel();
                ToastUtil.showShort(getContext(), R.string.contract_success);
            }

            @Override
            public void onError(HttpStatus error) {
                progressDialog.cancel();
                ToastUtil.showShort(getActivity(), error.errmsg);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private KLineChartAdapter adapter;
    private List<KLineEntity> klineBeanList = new ArrayList<>();
    private String[] coins = null;

    /**
     * Requests roughly 90 candles of the current interval for mCurrentCoin. On success it updates
     * the header, saves the formatted values to Fund3DSP for initView and other readers, and
     * rebuilds the chart. Each success or failure schedules the next call only while gameInfoGen
     * still equals the generation captured here.
     */
    public void getGameInfo() {
        if (!canGetgameInfo) {
            return;
        }
        final int gen = gameInfoGen;
        HttpUtils.requestGameInfo(getStartTime(), mCurrentCoin, interval, new HttpResponseListener<GameInfoBean>() {
            @Override
            public void onSuccess(GameInfoBean ganeInfoBean) {
                // The next request is chained before any check, so polling runs back to back for
                // as long as canGetgameInfo is true. onPause and onHiddenChanged(true) end the
                // chain by clearing the flag and beginning a newer one, so a request already in
                // flight lands here without re-calling. onError re-calls two seconds later.
                if (gen == gameInfoGen) { getGameInfo(); }
                if (!mViewBound || ganeInfoBean == null) {
                    return;
                }
                // Drops answers for a coin other than the one now selected, such as an answer
                // still in flight from before an arrow press.
                if (!ganeInfoBean.getCoin().equals(mCurrentCoin)) {
                    return;
                }
                if (BaseApplication.getApp().getCacheBean().getDecimals().get(mCurrentCoin) == null) {
                    decimal = 2;
                } else {
                    decimal = BaseApplication.getApp().getCacheBean().getDecimals().get(mCurrentCoin);
                }
                // The header shows two fixed decimal places, while the saved values below use the
                // coin's own decimal count.
                current_price.setText("$ " + ScreenUtil.doubleToShe(ganeInfoBean.getCurrent_price().doubleValue(), 2));
                highest_price.setText(ScreenUtil.doubleToShe(ganeInfoBean.getHighest_price().doubleValue(), 2));
                lowest_price.setText(ScreenUtil.doubleToShe(ganeInfoBean.getLowest_price().doubleValue(), 2));
                tradingVolume.setText(NFUtil.zeroDigits(ganeInfoBean.getVolume_24h()));
                current_price_for_cny.setText("¥ " + NFUtil.twoAndZeroDigits(ganeInfoBean.getCurrent_price_for_cny()));
                price_wave.setText(ganeInfoBean.getPrice_wave() + "%");

                if (ganeInfoBean.getPrice_wave().compareTo(BigDecimal.ZERO) == 1) {
                    current_price.setTextColor(getResources().getColor(R.color.color_2CCB64));
                    price_wave.setTextColor(getResources().getColor(R.color.color_2CCB64));
                } else if (ganeInfoBean.getPrice_wave().compareTo(BigDecimal.ZERO) == -1) {
                    current_price.setTextColor(getResources().getColor(R.color.color_D7414F));
                    price_wave.setTextColor(getResources().getColor(R.color.color_D7414F));
                }
                // The colour decision above and the saved wave text both come from this same
                // response, so initView restores a matching colour later.
                Fund3DSP.saveHihgestPrice(NFUtil.contractRandomDigits(decimal, ganeInfoBean.getHighest_price()));
                Fund3DSP.saveLowestPrice(NFUtil.contractRandomDigits(decimal, ganeInfoBean.getLowest_price()));
                Fund3DSP.saveCurrentPrice("$ " + NFUtil.contractRandomDigits(decimal, ganeInfoBean.getCurrent_price()));
                Fund3DSP.saveCurrentVolume(NFUtil.zeroDigits(ganeInfoBean.getVolume_24h()));
                Fund3DSP.saveCurrentPriceCny("¥ " + NFUtil.twoAndZeroDigits(ganeInfoBean.getCurrent_price_for_cny()));
                Fund3DSP.savePriceWave(ganeInfoBean.getPrice_wave().toString());

                //获取k线数据
                if (ganeInfoBean.getKline().size() == 0) return;

                // The chart is rebuilt in full on every poll. The list and the adapter are
                // cleared, the raw candles are converted with this coin's decimals, and
                // DataHelper.calculate runs over the whole list before it reaches the adapter.
                klineBeanList.clear();
                adapter.clearData();
                klineView.justShowLoading();
                klineBeanList.addAll(KlineToBeanUtil.getKlineBeanList(ganeInfoBean.getKline(), decimal, mCurrentCoin));
                DataHelper.calculate(klineBeanList);
                adapter.addFooterData(klineBeanList);
                adapter.notifyDataSetChanged();
                klineView.refreshEnd();
                // Only a response carrying candles reaches this line, so the pair label is set
                // together with the chart.
                contractType.setText(mCurrentCoin + "/USDT");

            }

            @Override
            public void onError(HttpStatus error) {
                // A failed request is retried after 2000 ms through message 1001, but only if
                // polling has not been stopped since this request was sent.
                if (gen == gameInfoGen) { mHandler.sendEmptyMessageDelayed(1001, 2000); }
            }
        });
    }

    /**
     * The window starts 90 candle lengths before now and is sent as epoch milliseconds in text.
     * For example, interval 10 gives 900000 ms, or 15 minutes back, and 60 gives 5400000 ms, or 90
     * minutes back.
     */
    public String getStartTime() {
        return System.currentTimeMillis() - (interval * 1000 * 90) + "";
    }

    /**
     * Sets the app bar behaviour's offset to 0, which fully expands the app bar. It does nothing
     * when the behaviour is not an AppBarLayout.Behavior or is already at 0.
     */
    private void scrollBottom() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Moves the app bar up until only the tab layout's height stays visible. For example, a 600 px
     * app bar with a 100 px tab layout gets an offset of -500.
     */
    private void scrollTop() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != (tabLayout.getHeight() - appBarLayout.getHeight())) {
                appBarLayoutBehavior.setTopAndBottomOffset((tabLayout.getHeight() - appBarLayout.getHeight()));
            }
        }
    }

    /**
     * The layout resource that the base fragment creates the view from; the bound fields above
     * refer to ids in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contracts;
    }

}

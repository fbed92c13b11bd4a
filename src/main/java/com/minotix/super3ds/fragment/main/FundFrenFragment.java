/*
 * Drives a pot-and-countdown screen where a signed-in user picks one of three teams and buys keys,
 * either once or in a repeating loop. Round state is fetched by getSatus when the screen is shown
 * or resumed, every 10 seconds from a Timer that posts to mHandler, and after each purchase. That
 * state is cached in Fund3DSP, so initView can paint the last known values before any response
 * arrives. The key count lives in keyCount and is kept in step with keyEt by a TextWatcher.
 * Purchases go from showBuyNoPwdDialog to buyKey, which calls itself again every 400 ms while
 * isCycle is set; hiding or pausing stops the timer, the barrage and any buy loop.
 */
package com.minotix.super3ds.fragment.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.bonus.LipinActivity;
import com.minotix.super3ds.activity.bonus.ShopDetailsActivity;
import com.minotix.super3ds.activity.bonus.WanfaActivity;
import com.minotix.super3ds.activity.fund.BuyPropsActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.base.BaseApplication;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.BuyKeyBean;
import com.minotix.super3ds.bean.NoticeBean;
import com.minotix.super3ds.bean.ShopDetails;
import com.minotix.super3ds.bean.StatusBean;
import com.minotix.super3ds.bean.TeamBean;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.net.ok.HttpMethodTwo;
import com.minotix.super3ds.net.ok.HttpNewResult;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.DivideUtil;
import com.minotix.super3ds.utils.LogoutHelper;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.utils.SoundPoolHelper;
import com.minotix.super3ds.utils.UTCToCSTUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.BarrageView;
import com.minotix.super3ds.widget.MarqueeView;
import com.minotix.super3ds.widget.StrokeTextView;
import com.minotix.super3ds.widget.countdownview.CountdownView;
import com.minotix.super3ds.widget.dialog.AirDropDialog;
import com.minotix.super3ds.widget.dialog.AirSuccessDropDialog;
import com.minotix.super3ds.widget.dialog.BuyKeyProgressDialog;
import com.minotix.super3ds.widget.dialog.BuyNoPwdDialog;
import com.minotix.super3ds.widget.dialog.OpenActivePotDialog;
import com.minotix.super3ds.widget.dialog.ProgressDialog;

import io.reactivex.observers.DisposableObserver;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("StringFormatInvalid")
public class FundFrenFragment extends BaseFragment {
    @BindView(R.id.notice)
    MarqueeView notice;
    @BindView(R.id.barrageview)
    BarrageView barrageview;
    @BindView(R.id.all_money)
    StrokeTextView allMoney;
    @BindView(R.id.jackpot_img)
    ImageView jackpotImg;
    @BindView(R.id.fund_layout)
    RelativeLayout fundLayout;
    @BindView(R.id.iv_team)
    ImageView iv_team;
    @BindView(R.id.king_img)
    ImageView kingImg;
    @BindView(R.id.king_eth)
    TextView kingEth;
    @BindView(R.id.king_layout)
    RelativeLayout kingLayout;
    @BindView(R.id.hero_img)
    ImageView heroImg;
    @BindView(R.id.hero_eth)
    TextView heroEth;
    @BindView(R.id.hero_layout)
    RelativeLayout heroLayout;
    @BindView(R.id.legend_img)
    ImageView legendImg;
    @BindView(R.id.legend_eth)
    TextView legendEth;
    @BindView(R.id.legend_layout)
    RelativeLayout legendLayout;
    @BindView(R.id.jackpot_layout)
    RelativeLayout jackpotLayout;
    @BindView(R.id.yaoshi_img)
    ImageView yaoshiImg;
    @BindView(R.id.yaoshi_layout)
    RelativeLayout yaoshiLayout;
    @BindView(R.id.buy_props_btn)
    ImageView buyPropsBtn;
    @BindView(R.id.player_btn)
    TextView playerBtn;
    @BindView(R.id.money_layout)
    RelativeLayout moneyLayout;
    @BindView(R.id.input_key_img)
    ImageView inputKeyImg;
    @BindView(R.id.input_key_layout_img)
    ImageView inputKeyLayoutImg;
    @BindView(R.id.yaoshi_layout_img)
    ImageView yaoshiLayoutImg;
    @BindView(R.id.select_team_img)
    ImageView selectTeamImg;
    @BindView(R.id.select_team_layout)
    RelativeLayout selectTeamLayout;
    @BindView(R.id.add_one_key)
    TextView addOneKey;
    @BindView(R.id.add_two_key)
    TextView addTwoKey;
    @BindView(R.id.add_five_key)
    TextView addFiveKey;
    @BindView(R.id.add_ten_key)
    TextView addTenKey;
    @BindView(R.id.add_onehundred_key)
    TextView addOnehundredKey;
    @BindView(R.id.key_et)
    EditText keyEt;
    @BindView(R.id.key_eth)
    TextView keyEth;
    @BindView(R.id.fund3d_buy)
    ImageView fund3dBuy;
    @BindView(R.id.count_down)
    CountdownView countDown;
    @BindView(R.id.buy_duobao_btn)
    ImageView buy_duobao_btn;
    @BindView(R.id.iv_keys_layout)
    ImageView iv_keys_layout;
    @BindView(R.id.iv_key_bg)
    ImageView iv_key_bg;
    @BindView(R.id.count_down_tv)
    TextView countDownTv;
    /**
     * Number of keys to buy. The TextWatcher caps it at maxCount, and stopBuyKey resets it to 1.
     * It drops to 0 only when the user types 0, which the buy button rejects with please_number.
     */
    private int keyCount = 1;
    /**
     * Upper limit that the TextWatcher clamps counts to, whether they are typed or added by the
     * amount buttons.
     */
    private int maxCount = 10000;
    /**
     * Team id sent with each purchase: snake, wolf or whale. It starts as whale, which matches the
     * legend image that initView loads in its selected state.
     */
    private String selectTeam = "whale";
    private AirDropDialog airDropDialog;
    private AirSuccessDropDialog airSuccessDropDialog;
    private ProgressDialog progressDialog;
    private SoundPoolHelper soundPoolHelper;
    private Timer timer;
    private TimerTask timerTask;
    private OpenActivePotDialog openActivePotDialog;
    private BuyKeyProgressDialog keyProgressDialog;
    /**
     * Price per key from the last status response, or the cached Fund3DSP value before one
     * arrives; every cost shown is keyCount times this.
     */
    private Double keyPrice = 0.0d;
    private ArrayList<String> noticeStr = new ArrayList<>();
    private ArrayList<String> barrageviewStr = new ArrayList<>();
    /**
     * Receives what=1000 from the TimerTask and runs getSatus on the thread that created the
     * fragment instead of the Timer thread, so the views can be updated.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    getSatus();
                    break;
            }
        }
    };
    private Vibrator vibrator;
    /**
     * True while repeat buying is on; buyKey checks it 400 ms after each success to decide whether
     * to buy again.
     */
    private Boolean isCycle = false;
    /**
     * Mirrors onHiddenChanged so that onResume does not start polling for a fragment that is
     * hidden.
     */
    private Boolean isHidden = false;

    /**
     * Wall-clock time at which getSatus sent its request; onSuccess subtracts it from the current
     * time to get delayTime, the round trip in ms.
     */
    private long lastTime;
    private long delayTime;
    /**
     * Milliseconds left in the round: the response's end time minus the current time.
     */
    private long counTime;

    public static FundFrenFragment newInstance() {
        return new FundFrenFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fund_frend;
    }

    /**
     * initView touches bound views straight away, so it runs after super.onCreateView has produced
     * the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    /**
     * Show and hide transactions do not call onResume or onPause, so this repeats their work.
     * Showing refreshes status and restarts the 10 s timer and the barrage. Hiding stops the
     * timer, cancels the info progress dialog, stops the barrage and ends any buy loop.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!hidden) {
            getSatus();
            startTimer();
            if (barrageview != null) {
                startBarrage();
            }
        } else {
            stopTimer();
            if (progressDialog != null) {
                progressDialog.cancel();
            }
            if (barrageview != null) {
                barrageview.stop();
            }
            stopBuyKey();
        }
    }

    /**
     * Returns early when the fragment is hidden, so a fragment kept in the back of a show/hide
     * container stays idle.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isHidden) {
            return;
        }
        getSatus();
        startTimer();
        if (barrageview != null) {
            startBarrage();
        }
    }

    /**
     * Stops polling and any buy loop whether the fragment is hidden or not; stopBuyKey also clears
     * the keep-screen-on flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        if (barrageview != null) {
            barrageview.stop();
        }
        stopBuyKey();
    }

    /**
     * Fetches notices, loads their content strings into barrageview and starts it. The finish
     * listener calls startBarrage again, so the barrage keeps refetching and replaying until
     * stop() is called on pause or hide. An empty or failed response ends the loop without any
     * message.
     */
    private void startBarrage() {
        HttpUtils.requestNotice(new HttpResponseListener<ArrayList<NoticeBean>>() {
            @Override
            public void onSuccess(ArrayList<NoticeBean> result) {
                // The response can arrive after the view is torn down; this check keeps the
                // barrage from being touched then.
                if (!mViewBound) {
                    return;
                }
                if (result == null || result.size() == 0) {
                    return;
                }
                // Clearing first limits each replay to the latest notices instead of adding them
                // to the previous ones.
                barrageviewStr.clear();
                for (int i = 0; i < result.size(); i++) {
                    barrageviewStr.add(result.get(i).getContent());
                }
                barrageview.setData(getContext(), barrageviewStr);
                barrageview.setFinishListener(new BarrageView.BarrageFinishListener() {
                    @Override
                    public void onFinish() {
                        startBarrage();
                    }
                });
                barrageview.start();
            }

            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });
    }

    /**
     * Gets the vibrator and sound helper, loads the images, then fills the pot and cost texts from
     * cached Fund3DSP values so the screen has content before getSatus returns. Each empty cached
     * string is shown as 0.
     */
    private void initView() {
        vibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);//获取系统震动服务
        soundPoolHelper = new SoundPoolHelper(getActivity());
        jackpotImg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.candy_fund_top));
        iv_team.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.candy_fund_team_bg));
        buyPropsBtn.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.buy_duobao_btn));
        buy_duobao_btn.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.candy_fund_buy));
        kingImg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.candy_fund_team_1));
        heroImg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.candy_fund_team_2));
        legendImg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.candy_fund_team_3_select));
        iv_keys_layout.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.candy_fund_buy_bg));
        iv_key_bg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.candy_fund_buy_key_bg));
        fund3dBuy.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.candy_fund_buy_key));
        // An empty cache gives keyPrice 0, so costs read 0 until the first status response
        // arrives.
        keyPrice = Double.parseDouble(TextUtils.isEmpty(Fund3DSP.getKeyPrice()) ? "0" : Fund3DSP.getKeyPrice());
        allMoney.setText(TextUtils.isEmpty(Fund3DSP.getFundAllMoney()) ? "0" : Fund3DSP.getFundAllMoney());
        kingEth.setText(TextUtils.isEmpty(Fund3DSP.getFundKing()) ? "0" : Fund3DSP.getFundKing());
        heroEth.setText(TextUtils.isEmpty(Fund3DSP.getFundHero()) ? "0" : Fund3DSP.getFundHero());
        legendEth.setText(TextUtils.isEmpty(Fund3DSP.getFundLegend()) ? "0" : Fund3DSP.getFundLegend());
        keyEth.setText(String.format(getString(R.string.at_taba), TextUtils.isEmpty(Fund3DSP.getFundEth()) ? "0" : Fund3DSP.getFundEth()));

        // Restarts the countdown from the seconds-left value saved by the last getSatus,
        // multiplied by 1000 to get milliseconds.
        try {
            if (!TextUtils.isEmpty(Fund3DSP.getEndTime())) {
                countDown.setVisibility(View.VISIBLE);
                countDownTv.setVisibility(View.GONE);
                countDown.start(Fund3DSP.getEndTimeLong() * 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        keyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field counts as 1 key, so clearing the field, as stopBuyKey does, still
                // prices one key.
                if (TextUtils.isEmpty(s.toString())) {
                    keyCount = 1;
                } else if (new BigInteger(s.toString()).intValue() > maxCount) {
                    keyCount = maxCount;
                    keyEt.setText(String.valueOf(keyCount));
                } else {
                    keyCount = new BigInteger(s.toString()).intValue();
                }
                // Example: keyCount 3 and keyPrice 0.25 give 0.75, which passes through
                // NFUtil.twoDigits into the at_taba format.
                keyEth.setText(String.format(getString(R.string.at_taba), NFUtil.twoDigits(Double.valueOf(keyCount * keyPrice))));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves the cursor to the end after every change, including changes made by
                // setText here and in setKeyEth.
                keyEt.setSelection(keyEt.getText().length());
            }
        });
    }

    /**
     * Fetches round status, caches it in Fund3DSP, redraws the pot values and the cost, and
     * restarts the countdown. It runs on show, on resume, on every timer tick, after each purchase
     * and when the countdown ends. It does nothing while the app has no counted activities.
     */
    private void getSatus() {
        if (BaseApplication.getApp().getActivityCount() == 0) {
            return;
        }
       // Send time, used in onSuccess to measure the round trip.
       lastTime = System.currentTimeMillis();
        HttpUtils.requestStatus(new HttpResponseListener<StatusBean>() {
            @Override
            public void onSuccess(StatusBean result) {
                if (!mViewBound) {
                    return;
                }
                // Time the request took, added back onto the countdown
                delayTime = (long) Math.ceil(System.currentTimeMillis()-lastTime);

                try {
                    // Remaining ms is the end time from UTCToCSTUtil.UTCToS minus the current
                    // time. If parsing fails, counTime keeps its previous value.
                    counTime = UTCToCSTUtil.UTCToS(result.getEndedAt()) - System.currentTimeMillis();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Caches every value for the next initView; the pots pass through
                // DivideUtil.toDivideKTwo before they are saved.
                Fund3DSP.saveRound(result.getRound());
                Fund3DSP.saveFundAllMoney(DivideUtil.toDivideKTwo(result.getActivePool(), getContext()));
                Fund3DSP.saveFundKing(DivideUtil.toDivideKTwo(result.getSnakePot(), getContext()));
                Fund3DSP.saveFundHero(DivideUtil.toDivideKTwo(result.getWolfPot(), getContext()));
                Fund3DSP.saveFundLegend(DivideUtil.toDivideKTwo(result.getWhalePot(), getContext()));
                Fund3DSP.saveKeyPrice(result.getKeyPrice().toString());
                Fund3DSP.saveFundEth(NFUtil.twoDigits(keyCount * keyPrice));
                // Saved in seconds; initView multiplies it by 1000 when restoring the countdown.
                Fund3DSP.saveEndTimeLong(counTime / 1000);
                Fund3DSP.saveEndTime(result.getEndedAt());
                // A pot above 10000 is shown in units of ten thousand with a W suffix. For
                // example, 25000 becomes 2.5, which ScreenUtil.doubleToShe formats with 2 as its
                // second argument before the W is added. At or below 10000, the DivideUtil text is
                // used. The same rule repeats for each team pot below.
                if (result.getActivePool().doubleValue() > 10000) {
                    double wan = result.getActivePool().doubleValue() / 10000;
                    allMoney.setText(ScreenUtil.doubleToShe(wan, 2) + "W");
                } else {
                    allMoney.setText(DivideUtil.toDivideKTwo(result.getActivePool(), getContext()));
                }
                if (result.getSnakePot().doubleValue() > 10000) {
                    double wan = result.getSnakePot().doubleValue() / 10000;
                    kingEth.setText(ScreenUtil.doubleToShe(wan, 2) + "W");
                } else {
                    kingEth.setText(DivideUtil.toDivideKTwo(result.getSnakePot(), getContext()));
                }
                if (result.getWolfPot().doubleValue() > 10000) {
                    double wan = result.getWolfPot().doubleValue() / 10000;
                    heroEth.setText(ScreenUtil.doubleToShe(wan, 2) + "W");
                } else {
                    heroEth.setText(DivideUtil.toDivideKTwo(result.getWolfPot(), getContext()));
                }
                if (result.getWhalePot().doubleValue() > 10000) {
                    double wan = result.getWhalePot().doubleValue() / 10000;
                    legendEth.setText(ScreenUtil.doubleToShe(wan, 2) + "W");
                } else {
                    legendEth.setText(DivideUtil.toDivideKTwo(result.getWhalePot(), getContext()));
                }
                // Takes the new price and reprices the current keyCount with it.
                keyPrice = result.getKeyPrice().doubleValue();
                keyEth.setText(String.format(getString(R.string.at_taba), NFUtil.twoDigits(Double.valueOf(keyCount * keyPrice))));

                // ONGOING starts the countdown. PAUSED shows game_stop, and any other status shows
                // will_start; both of those hide and stop the countdown.
                if (result.getRoundStatus().equals("ONGOING")) {
                    // The start value is counTime plus the round trip. For example, 3,600,000 +
                    // 250 gives 3,600,250 ms, and any sum above 86,400,000 starts at 86,401,000.
                    countDown.setVisibility(View.VISIBLE);
                    countDownTv.setVisibility(View.GONE);
                    // Countdown is capped at one day plus one second
                    countDown.start(counTime+delayTime>1000*60*60*24?1000*60*60*24+1000:counTime+delayTime);
                    // When the countdown reaches zero, status is fetched again, which picks up the
                    // round's next state.
                    countDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            getSatus();
                        }
                    });
                } else {
                    countDown.setVisibility(View.GONE);
                    countDownTv.setVisibility(View.VISIBLE);
                    if (result.getRoundStatus().equals("PAUSED")) {
                        countDownTv.setText(R.string.game_stop);
                    } else {
                        countDownTv.setText(R.string.will_start);
                    }
                    countDown.stop();
                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });
    }

    /**
     * The amount buttons add to keyCount, and the team panels set selectTeam and highlight the
     * chosen panel. These taps do not go through AntiShake.
     */
    @OnClick({R.id.add_one_key, R.id.add_two_key, R.id.add_five_key, R.id.add_ten_key, R.id.add_onehundred_key, R.id.king_layout, R.id.hero_layout, R.id.legend_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_one_key:
                setKeyEth(1);
                break;
            case R.id.add_two_key:
                setKeyEth(2);
                break;
            case R.id.add_five_key:
                setKeyEth(5);
                break;
            case R.id.add_ten_key:
                setKeyEth(10);
                break;
            case R.id.add_onehundred_key:
                setKeyEth(100);
                break;
            // The king, hero and legend panels map to snake, wolf and whale, and to team numbers
            // 1, 2 and 3 in selectTeam.
            case R.id.king_layout:
                selectTeam = "snake";
                selectTeam(true, 1);
                break;
            case R.id.hero_layout:
                selectTeam = "wolf";
                selectTeam(true, 2);
                break;
            case R.id.legend_layout:
                selectTeam = "whale";
                selectTeam(true, 3);
                break;
        }
    }

    /**
     * Navigation and buy taps. When AntiShake.check returns true for the id, the tap is dropped
     * before any action.
     */
    @OnClick({R.id.buy_props_btn, R.id.buy_duobao_btn, R.id.fund3d_buy,R.id.player_btn})
    public void onViewClick(View view) {
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.buy_props_btn:
                startActivity(new Intent(getActivity(), WanfaActivity.class));
                break;
            case R.id.buy_duobao_btn:
                if (Fund3DSP.getLogin()) {
                    startActivity(new Intent(getActivity(), LipinActivity.class));

                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.fund3d_buy:
                // While a buy loop runs, this button acts as the stop button; onClickCancle swaps
                // its image for that role.
                if (isCycle) {
                    stopBuyKey();
                } else {
                    if (Fund3DSP.getLogin()) {
                        // keyCount is below 1 only when the user typed 0, since an empty field
                        // counts as 1.
                        if (keyCount < 1) {
                            showToast(R.string.please_number);
                            return;
                        }
                        soundPoolHelper.playSoundWithRedId(R.raw.soso);
                        showBuyNoPwdDialog();
                    } else {
                        LoginActivity.start(getActivity());
                    }

                }

                break;
        }
    }

    /**
     * Adds key to keyCount and writes it into keyEt; the TextWatcher then parses it again and
     * clamps it to maxCount. Example: a count of 1 plus a tap on +100 gives 101, and the cost
     * becomes 101 times keyPrice.
     */
    private void setKeyEth(int key) {
        if (!Fund3DSP.getLogin()) {
            LoginActivity.start(getActivity());
        }
        soundPoolHelper.playSoundWithRedId(R.raw.papa);
        keyCount += key;
        keyEt.setText(String.valueOf(keyCount));
        keyEth.setText(String.format(getString(R.string.at_taba), NFUtil.twoDigits(Double.valueOf(keyCount * keyPrice))));
    }

    /**
     * Shows a progress dialog and loads user info. On success it closes the dialog and opens
     * BuyPropsActivity; on error it only closes the dialog.
     */
    private void getInfo() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                if (!mViewBound) {
                    return;
                }
                progressDialog.cancel();
                startActivity(new Intent(getActivity(), BuyPropsActivity.class));
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                progressDialog.cancel();
            }
        });
    }
    /**
     * Shows the confirm dialog with the team, count and cost. Confirm buys once. Cancel starts
     * repeat buying, keeps the screen on and turns the buy button into a stop button. Both show
     * the progress dialog before sending the first purchase.
     */
    private void showBuyNoPwdDialog() {
        final BuyNoPwdDialog buyNoPwdDialog = new BuyNoPwdDialog(getActivity(),selectTeam, String.valueOf(keyCount),NFUtil.twoDigits(keyCount * keyPrice));
        buyNoPwdDialog.show();
        buyNoPwdDialog.setMyClickListener(new BuyNoPwdDialog.onClickDialog() {
            @Override
            public void onClickConfirm() {
                // With isCycle false, buyKey does not run again after this purchase.
                isCycle = false;
                showBuyKeyProgressDialg();
                buyKey();
                buyNoPwdDialog.cancel();
            }


            @Override
            public void onClickCancle() {
                isCycle = true;
                // Keeps the display awake during the loop; stopBuyKey clears the flag.
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                showBuyKeyProgressDialg();
                buyKey();
                buyNoPwdDialog.cancel();
                fund3dBuy.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.stop_buy_key_img));
            }
        });
    }


    /**
     * Sends one purchase for selectTeam and keyCount. On success it may stop the loop and show
     * prize dialogs, then it refreshes status, flies a key to the team and, 400 ms later, buys
     * again if isCycle is still set. Because stopBuyKey resets keyCount to 1, a loop that stops on
     * a prize leaves the count at 1.
     */
    private void buyKey() {
        HttpUtils.requestBuyKeys(selectTeam, String.valueOf(keyCount), new HttpResponseListener<BuyKeyBean>() {
            @Override
            public void onSuccess(BuyKeyBean result) {
                // The dialog is cancelled before the mViewBound check, so it is closed even when
                // the view is gone.
                keyProgressDialog.cancel();
                if (!mViewBound) {
                    return;
                }
                // A positive airId means a goods drop: the loop stops and the drop dialog appears.
                if (result.getAirId() > 0 ) {
                    stopBuyKey();
                    soundPoolHelper.playSoundWithRedId(R.raw.airdrop);
                    showNewAir(result.getGoodsId(), result.getAirId() + "");
                }
                // BigDecimal.compareTo returns 1 only when the airdrop is above zero. Either an
                // airdrop or an opened pot stops the loop. Each one shows its own dialog, so both
                // dialogs can appear together.
                if (result.getAirdrop().compareTo(BigDecimal.ZERO) == 1 || result.getOpenActivePot() > 0) {
                    stopBuyKey();
                    soundPoolHelper.playSoundWithRedId(R.raw.airdrop);
                    if (result.getOpenActivePot() > 0) {
                        showOpenActivePotDialog(result.getOpenActivePot());
                    }
                    if (result.getAirdrop().compareTo(BigDecimal.ZERO) == 1) {
                        showAirDropDialog(result.getAirdrop().doubleValue());

                    }
                } else {
                    soundPoolHelper.playSoundWithRedId(R.raw.jinbi);
                }
                // Runs after every success, whether or not a prize came back.
                getSatus();
                showAnimator();
                // The 400 ms delay paces the loop. Because isCycle is checked when the Runnable
                // runs, stopBuyKey, pause or hide can end the loop between purchases.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isCycle) {
                            buyKey();
                        }
                    }
                }, 400);
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                // An error schedules no further purchase, so the loop stops here; isCycle is left
                // as it was.
                soundPoolHelper.playSoundWithRedId(R.raw.error);
                keyProgressDialog.cancel();
                showToast(httpStatus.errmsg);
            }
        });
    }

    /**
     * Ends repeat buying and resets the input. keyCount goes back to 1, the field is emptied (the
     * watcher also reads that as 1), the cost is repriced and the normal buy image is restored.
     */
    private void stopBuyKey() {
        isCycle = false;
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        keyCount = 1;
        keyEt.setText("");
        keyEth.setText(String.format(getString(R.string.at_taba), NFUtil.twoDigits(Double.valueOf(keyCount * keyPrice))));
        fund3dBuy.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.candy_fund_buy_key));
    }

    /**
     * Creates a new dialog each time to show the opened pot amount; its finish button closes it.
     */
    private void showOpenActivePotDialog(Double openActivePot) {
        openActivePotDialog = new OpenActivePotDialog(getActivity());
        openActivePotDialog.setView(openActivePot);
        openActivePotDialog.setMyClickListener(new OpenActivePotDialog.onClickDialog() {
            @Override
            public void onClickFinish() {
                openActivePotDialog.cancel();
            }
        });
        openActivePotDialog.show();
    }

    /**
     * Creates a new dialog each time to show the airdrop amount; its finish button closes it.
     */
    private void showAirDropDialog(Double airdrop) {
        airDropDialog = new AirDropDialog(getActivity());
        airDropDialog.setView(airdrop);
        airDropDialog.setMyClickListener(new AirDropDialog.onClickDialog() {
            @Override
            public void onClickFinish() {
                airDropDialog.cancel();
            }
        });
        airDropDialog.show();
    }

    /**
     * Shows the goods-drop dialog. Finish opens LipinActivity and closes the dialog; cancel only
     * closes it.
     */
    private void showNewAir(String shopId, String airId) {
        airSuccessDropDialog = null;
        airSuccessDropDialog = new AirSuccessDropDialog(getActivity());
        airSuccessDropDialog.setMyClickListener(new AirSuccessDropDialog.onClickDialog() {
            @Override
            public void onClickFinish() {
                startActivity(new Intent(getActivity(), LipinActivity.class));
                airSuccessDropDialog.cancel();
            }

            @Override
            public void onClickCancle() {
                airSuccessDropDialog.cancel();
            }
        });

        airSuccessDropDialog.show();
    }

    /**
     * Loads shop details for id and opens ShopDetailsActivity with the data, usid and status 0.
     * Error code 100403 logs the user out and shows a toast; any other non-zero code shows the
     * server message. On completion, the goods-drop dialog is closed if one exists. The observer
     * is added to compositeDisposable.
     */
    public void getShopDetails(String id, String usid) {
        DisposableObserver observer = new DisposableObserver<HttpNewResult<ShopDetails>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<ShopDetails> value) {
                if (value.getErrcode() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("shop", value.getData());
                    intent.putExtra("id", usid);
                    intent.putExtra("status", "0");
                    intent.setClass(getActivity(), ShopDetailsActivity.class);
                    startActivity(intent);
                } else if (value.getErrcode() == 100403) {
                    LogoutHelper.logout();
                    Toast.makeText(getActivity(), "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), value.getErrmsg(), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.e("test", "dddddd");
            }

            @Override
            public void onComplete() {
                if (airSuccessDropDialog != null) {
                    airSuccessDropDialog.cancel();
                }
            }
        };
        HttpMethodTwo.getInstance().getShopDetails(observer, id);
        compositeDisposable.add(observer);
    }


    /**
     * Reuses one BuyKeyProgressDialog for the fragment's life; buyKey cancels it on every
     * response.
     */
    private void showBuyKeyProgressDialg() {
        if (keyProgressDialog == null) {
            keyProgressDialog = new BuyKeyProgressDialog(getActivity());
        }
        keyProgressDialog.show();
    }


    /**
     * Adds a key_fly_layout view to fundLayout and flies it from (x500, y1642) to a random point
     * over the selected team. The team is found by comparing selectTeam with the TeamBean names.
     * The x range is x51–x280 for snake, x400–x635 for wolf and x750–x950 for whale, and y is
     * y900–y1100 for all three.
     */
    private void showAnimator() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.key_fly_layout, null);
        fundLayout.addView(layout, lp);
        if (selectTeam.equals(TeamBean.SNACK.getName())) {
        startAnimation(layout, 400, 2600, getContext().getResources().getDimension(R.dimen.x500), getContext().getResources().getDimension(R.dimen.y1642),getRandomFloat(getContext().getResources().getDimension(R.dimen.x51), getContext().getResources().getDimension(R.dimen.x280)), getRandomFloat(getContext().getResources().getDimension(R.dimen.y900), getContext().getResources().getDimension(R.dimen.y1100)));

        } else if (selectTeam.equals(TeamBean.WOLF.getName())) {
            startAnimation(layout, 400, 2600, getContext().getResources().getDimension(R.dimen.x500), getContext().getResources().getDimension(R.dimen.y1642),getRandomFloat(getContext().getResources().getDimension(R.dimen.x400), getContext().getResources().getDimension(R.dimen.x635)), getRandomFloat(getContext().getResources().getDimension(R.dimen.y900), getContext().getResources().getDimension(R.dimen.y1100)));

        } else if (selectTeam.equals(TeamBean.WHALE.getName())) {
            startAnimation(layout, 400, 2600, getContext().getResources().getDimension(R.dimen.x500), getContext().getResources().getDimension(R.dimen.y1642),getRandomFloat(getContext().getResources().getDimension(R.dimen.x750), getContext().getResources().getDimension(R.dimen.x950)), getRandomFloat(getContext().getResources().getDimension(R.dimen.y900), getContext().getResources().getDimension(R.dimen.y1100)));
        }

    }

    /**
     * Moves the view from (x1, y1) to (x2, y2) while scaling it 0 to 1.5 to 1, all over type ms.
     * When the Y move ends, startScale shrinks it over byne ms. With 400 and 2600, a key stays on
     * screen for about 3 seconds.
     */
    public void startAnimation(final View view, int type, final int byne, float x1, float y1, float x2, float y2) {
        //setTranslationX（）移动到指定位置
        //x_from  ->  x_to
        ObjectAnimator set_x = ObjectAnimator.ofFloat(view, "translationX", x1, x2);
        set_x.setDuration(type);
        set_x.start();
        ObjectAnimator set_y = ObjectAnimator.ofFloat(view, "translationY", y1, y2);
        set_y.setDuration(type);
        set_y.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startScale(view, byne);
            }
        });
        set_y.start();
        ObjectAnimator scalex = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1.5f, 1f);
        scalex.setDuration(type);
        scalex.start();
        ObjectAnimator scaley = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.5f, 1f);
        scaley.setDuration(type);
        scaley.start();
    }
    /**
     * The removal listener is attached only to scaleY, since the X and Y shrinks share one
     * duration and end together.
     */
    private void startScale(final View view, int time) {
        // Shrink the view away, then remove it from the layout
        ObjectAnimator scalex = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f, 0f);
        scalex.setDuration(time);
        scalex.start();
        ObjectAnimator scaley = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5f, 0f);
        scaley.setDuration(time);
        scaley.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fundLayout.removeView(view);
            }
        });
        scaley.start();
    }


    /**
     * Shared generator for the flight end points.
     */
    private Random random = new Random();

    /**
     * Returns a value in (min, max]: a draw of 0 gives max, and a draw near 1 gives close to min.
     * Example: min 51, max 280 and a draw of 0.5 give 165.5.
     */
    private float getRandomFloat(float min, float max) {
        return random.nextFloat() * (min - max) + max;
    }


    /**
     * Vibrates for 50 ms, then highlights team teamNum and resets the other two; callers here
     * always pass is as true.
     */
    private void selectTeam(Boolean is, int teamNum) {
        vibrator.vibrate(50);
        switch (teamNum) {
            case 1:
                selectKing(is);
                selectHero(!is);
                selectLegend(!is);
                break;
            case 2:
                selectKing(!is);
                selectHero(is);
                selectLegend(!is);
                break;
            case 3:
                selectKing(!is);
                selectHero(!is);
                selectLegend(is);
                break;
        }
    }

    /**
     * When selected, the panel shows the _select image with color_FFF495 text; otherwise it shows
     * the plain image with color_68d5b3 text.
     */
    private void selectKing(Boolean is) {
        kingImg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), is ? R.mipmap.candy_fund_team_1_select : R.mipmap.candy_fund_team_1));
        kingEth.setTextColor(is ? getResources().getColor(R.color.color_FFF495) : getResources().getColor(R.color.color_68d5b3));
    }

    private void selectHero(Boolean is) {
        heroImg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), is ? R.mipmap.candy_fund_team_2_select : R.mipmap.candy_fund_team_2));
        heroEth.setTextColor(is ? getResources().getColor(R.color.color_FFF495) : getResources().getColor(R.color.color_68d5b3));
    }

    private void selectLegend(Boolean is) {
        legendImg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), is ? R.mipmap.candy_fund_team_3_select : R.mipmap.candy_fund_team_3));
        legendEth.setTextColor(is ? getResources().getColor(R.color.color_FFF495) : getResources().getColor(R.color.color_68d5b3));
    }

    /**
     * Creates a Timer and a task if either is absent and schedules a tick every 10 s after a first
     * 10 s wait. Each tick sends what=1000 to mHandler, which calls getSatus.
     */
    private void startTimer() {
        Log.e("timer", "startTimer: ");
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1000;
                    mHandler.sendMessage(message);
                }
            };
        }
        // Scheduling a task that is already scheduled throws IllegalStateException, for example
        // when this runs twice without stopTimer. The empty catch absorbs it, and the existing
        // schedule keeps running.
        if (timer != null && timerTask != null)
            try {
                timer.schedule(timerTask, 10000, 10000);
            } catch (Exception e) {
            }
    }

    /**
     * Cancels and discards both objects, because a cancelled Timer or TimerTask cannot be
     * scheduled again; startTimer then builds new ones.
     */
    private void stopTimer() {

        Log.e("timer", "stopTimer: ");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}

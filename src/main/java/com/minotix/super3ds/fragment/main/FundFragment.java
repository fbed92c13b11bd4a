/*
 * Shows a round-based key-buying screen. A Timer posts to a Handler every ten seconds to poll
 * round status, pot amounts and key price. The same polling, along with the scrolling notice and
 * the barrage messages, starts in onResume or when the fragment is shown, and stops in onPause or
 * when it is hidden. Both paths share isHidden, so a hidden fragment does no work when it resumes.
 * The shared fields keyCount and keyPrice feed every total shown in tabaTv. A purchase goes
 * through a password dialog or a cached password into buyKey, which can call itself again every
 * 400 ms while isCycle stays true.
 */
package com.minotix.super3ds.fragment.main;

import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.fund.OfficialMsgActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.activity.otc.DealActivity;
import com.minotix.super3ds.base.BaseApplication;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.BuyKeyBean;
import com.minotix.super3ds.bean.NoticeBean;
import com.minotix.super3ds.bean.StatusBean;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.DivideUtil;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.SoundPoolHelper;
import com.minotix.super3ds.utils.UTCToCSTUtil;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.BarrageView;
import com.minotix.super3ds.widget.MarqueeView;
import com.minotix.super3ds.widget.countdownview.CountdownView;
import com.minotix.super3ds.widget.dialog.BuyKeyProgressDialog;
import com.minotix.super3ds.widget.dialog.BuyNoPwdDialog;
import com.minotix.super3ds.widget.dialog.KeyBuySuccessDialog;
import com.minotix.super3ds.widget.dialog.OpenActivePotDialog;
import com.minotix.super3ds.widget.dialog.PasswordDialog;
import com.minotix.super3ds.widget.dialog.ProgressDialog;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @describe 基金 fragment
 */

public class FundFragment extends BaseFragment {
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.count_down_tv)
    TextView countDownTv;
    @BindView(R.id.count_down)
    CountdownView countDown;
    @BindView(R.id.key_1)
    TextView key1;
    @BindView(R.id.key_5)
    TextView key5;
    @BindView(R.id.key_10)
    TextView key10;
    @BindView(R.id.key_100)
    TextView key100;
    @BindView(R.id.btc_team)
    ImageView btcTeam;
    @BindView(R.id.btc_tv)
    TextView btcTv;
    @BindView(R.id.btc_tv_img)
    ImageView btcTvImg;
    @BindView(R.id.eth_team)
    ImageView ethTeam;
    @BindView(R.id.eth_tv)
    TextView ethTv;
    @BindView(R.id.eth_tv_img)
    ImageView ethTvImg;
    @BindView(R.id.eoc_team)
    ImageView eocTeam;
    @BindView(R.id.eoc_tv)
    TextView eocTv;
    @BindView(R.id.eoc_tv_img)
    ImageView eocTvImg;
    @BindView(R.id.buy_key)
    Button buyKey;
    @BindView(R.id.taba_tv)
    TextView tabaTv;
    @BindView(R.id.key_layout)
    LinearLayout keyLayout;
    @BindView(R.id.jackpot_layout)
    RelativeLayout jackpotLayout;
    @BindView(R.id.team_layout)
    RelativeLayout teamLayout;
    @BindView(R.id.add_key_layout)
    LinearLayout addKeyLayout;
    @BindView(R.id.key_et)
    EditText keyEt;
    @BindView(R.id.notice_view)
    MarqueeView noticeView;
    @BindView(R.id.barrageview)
    BarrageView barrageview;
    @BindView(R.id.notice_layout)
    RelativeLayout noticeLayout;


    private Vibrator vibrator;
    /**
     * Number of keys for the next purchase; it falls back to 1 when the input is empty and is
     * reset on pause, hide or finish, and the text watcher caps it at maxCount.
     */
    private int keyCount = 1;
    /**
     * Key price taken from the last status response; it stays 0 until the first response arrives,
     * so every total shows zero before then.
     */
    private Double keyPrice = 0.00;
    /**
     * Upper bound applied in the text watcher, which also covers the quick-add buttons because
     * setKeyEth writes its result into keyEt.
     */
    private int maxCount = 10000;
    /**
     * Team id sent with the buy request; the default "wolf" is the same value the eth layout click
     * sets, with selectTeam index 2.
     */
    private String selectTeam = "wolf";//队名
    private SoundPoolHelper soundPoolHelper;

    /**
     * Set just before the status request so the response handler can measure the round trip into
     * delayTime.
     */
    private long lastTime;
    private long delayTime;
    private ProgressDialog progressDialog;
    /**
     * Milliseconds left in the round, measured when the status response arrives; if the end time
     * fails to parse, the previous value is kept.
     */
    private long counTime;
    private BuyKeyProgressDialog keyProgressDialog;
    private KeyBuySuccessDialog keyBuySuccessDialog;
    private OpenActivePotDialog openActivePotDialog;

    /**
     * User balance from getUserInfo, clamped to 0 unless it is greater than zero.
     */
    private double cash;

    private ArrayList<String> noticeStr = new ArrayList<>();
    private ArrayList<String> barrageviewStr = new ArrayList<>();


    public static FundFragment newInstance() {
        return new FundFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fund;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    private void initView() {
        // Runs on every view creation, so the watcher is attached to the EditText of the current
        // view.
        vibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
        soundPoolHelper = new SoundPoolHelper(getActivity());

        keyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field counts as 1 key, not 0.
                if (TextUtils.isEmpty(s.toString())) {
                    keyCount = 1;
                } else {
                    BigInteger bigInteger = new BigInteger(s.toString());
                    // Example: typing 20000 sets keyCount to 10000 and rewrites the text, which
                    // runs this watcher again with "10000" and takes the else branch.
                    if (bigInteger.intValue() > maxCount) {
                        keyCount = maxCount;
                        keyEt.setText(keyCount+"");
                    } else {
                        keyCount = (new BigInteger(s.toString())).intValue();
                    }

                }

                // The total is keyCount × keyPrice, formatted by NFUtil.twoDigits; for example, 5
                // keys at 0.12 gives 0.6 before formatting.
                tabaTv.setText(String.format(getString(R.string.at_taba), NFUtil.twoDigits(keyCount * keyPrice)));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the caret at the end after the text is rewritten in code, such as the cap
                // above or the quick-add buttons.
                keyEt.setSelection(keyEt.getText().length());


            }
        });

    }


    /**
     * The Timer thread sends what=1000 here so that getSatus runs on this Handler's looper, which
     * is the thread that created the fragment, and not on the Timer thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                getSatus();
            }
        }
    };


    private TimerTask timerTask;
    private Timer timer;
    /**
     * True while continuous buying is on. It is set only by the cancel button of BuyNoPwdDialog,
     * and the delayed re-buy in buyKey checks it before each repeat.
     */
    private Boolean isCycle = false;
    /**
     * Remembers the last hidden state so that onResume skips refreshing while the fragment is
     * hidden in a show/hide container.
     */
    private Boolean isHidden = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        // Becoming visible repeats the onResume refresh: user info when logged in, notices,
        // status, the polling timer and the barrage.
        if (!hidden) {
            if (Fund3DSP.getLogin()) {
                getUserInfo();
            }
            getNotice();
            getSatus();
            startTimer();
            if (barrageview != null) {
                startBarrage();
            }

        } else {
            stopTimer();

            if (noticeView!=null){
                noticeView.stopScroll();
            }

            // Clearing the flag here stops any pending 400 ms re-buy, because that runnable checks
            // isCycle before it buys.
            isCycle = false;
            if (progressDialog != null) {
                progressDialog.cancel();
            }
            if (keyBuySuccessDialog != null) {
                keyBuySuccessDialog.cancel();
            }
            if (barrageview != null) {
                barrageview.stop();
            }
            keyCount = 1;
            // Clearing the text also runs the watcher, which sets keyCount to 1 and redraws the
            // total.
            keyEt.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A hidden fragment still gets onResume when its activity resumes, so all network work is
        // skipped until onHiddenChanged(false).
        if (isHidden) {
            return;
        }


        getSatus();
        getNotice();
        startTimer();
        if (barrageview != null) {
            startBarrage();
        }
        if (Fund3DSP.getLogin()) {
            getUserInfo();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Does the same cleanup as hiding, so polling, the notice scroll, the barrage and the buy
        // loop all stop while the fragment is in the background.
        stopTimer();

        if (noticeView!=null){
            noticeView.stopScroll();
        }

        isCycle = false;
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        if (keyBuySuccessDialog != null) {
            keyBuySuccessDialog.cancel();
        }
        if (barrageview != null) {
            barrageview.stop();
        }
        keyCount = 1;
        keyEt.setText("");
    }


    /**
     * Fetches the announcements and joins their contents, with no separator, into one marquee
     * string.
     */
    private void getNotice() {
        HttpUtils.requestNoticeAffiche(new HttpResponseListener<ArrayList<NoticeBean>>() {
            @Override
            public void onSuccess(ArrayList<NoticeBean> response) {
                // The response can arrive after the view is gone, and touching the bound views
                // then would fail, so it is dropped.
                if (!mViewBound) {
                    return;
                }
                if (response != null) {
                    if (isHidden) {
                        return;
                    }
                    // The list is rebuilt on each response, so repeated calls never accumulate
                    // duplicates.
                    noticeStr.clear();
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < response.size(); i++) {
                        noticeStr.add(response.get(i).getContent());
                        stringBuffer.append(response.get(i).getContent());
                    }
                    // The marquee is focused before it starts scrolling; these calls run on every
                    // refresh.
                    noticeView.setFocusable(true);
                    noticeView.requestFocus();
                    noticeView.setText(stringBuffer.toString());
                    noticeView.startScroll();

                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });
    }

    /**
     * Loads the barrage messages and plays them. When playback finishes, the listener calls
     * startBarrage again, so the barrage loops until barrageview.stop() or an empty response ends
     * it.
     */
    private void startBarrage() {
        HttpUtils.requestNotice(new HttpResponseListener<ArrayList<NoticeBean>>() {
            @Override
            public void onSuccess(ArrayList<NoticeBean> response) {
                if (!mViewBound) {
                    return;
                }
                if (response != null) {
                    // An empty list returns before the finish listener is set, so nothing
                    // schedules the next loop.
                    if (response.size() == 0) {
                        return;
                    }
                    barrageviewStr.clear();
                    for (int i = 0; i < response.size(); i++) {
                        barrageviewStr.add(response.get(i).getContent());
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
            }

            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });
    }


    private void getSatus() {

        // Skips the request while the application counts no activities, so a timer tick in the
        // background makes no network call.
        if (BaseApplication.getApp().getActivityCount() == 0) {
            return;

        }

        lastTime = System.currentTimeMillis();
        HttpUtils.requestStatus(new HttpResponseListener<StatusBean>() {
            @Override
            public void onSuccess(StatusBean response) {

                if (!mViewBound) {
                    return;

                }

                // Round-trip time of the request; for example, a 250 ms round trip adds 250 ms to
                // the countdown below.
                delayTime = (long) Math.ceil(System.currentTimeMillis() - lastTime);

                try {
                    // UTCToCSTUtil.UTCToS is taken to give the end time in epoch milliseconds,
                    // because its result is subtracted from currentTimeMillis.
                    counTime = UTCToCSTUtil.UTCToS(response.getEndedAt()) - System.currentTimeMillis();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Saves every status value through Fund3DSP, with pot amounts formatted by
                // DivideUtil the same way they are shown on screen.
                Fund3DSP.saveRound(response.getRound());
                Fund3DSP.saveFundAllMoney(DivideUtil.toDivideKTwo(response.getActivePool(), getContext()));
                Fund3DSP.saveFundKing(DivideUtil.toDivideKTwo(response.getSnakePot(), getContext()));
                Fund3DSP.saveFundHero(DivideUtil.toDivideKTwo(response.getWolfPot(), getContext()));
                Fund3DSP.saveFundLegend(DivideUtil.toDivideKTwo(response.getWhalePot(), getContext()));
                Fund3DSP.saveKeyPrice(response.getKeyPrice().toString());
                // Runs before keyPrice is updated below, so the saved total still uses the
                // previous response's price.
                Fund3DSP.saveFundEth(NFUtil.twoDigits(keyCount * keyPrice));
                // The end time is saved in seconds, while counTime itself is in milliseconds.
                Fund3DSP.saveEndTimeLong(counTime / 1000);
                Fund3DSP.saveEndTime(response.getEndedAt());


                allMoney.setText(DivideUtil.toDivideKTwo(response.getActivePool(), getContext()));
                btcTv.setText(DivideUtil.toDivideKTwo(response.getSnakePot(), getContext()));
                ethTv.setText(DivideUtil.toDivideKTwo(response.getWolfPot(), getContext()));
                eocTv.setText(DivideUtil.toDivideKTwo(response.getWhalePot(), getContext()));
                // The new price has to be stored before the total below is recomputed, so that
                // tabaTv shows the current price.
                keyPrice = response.getKeyPrice().doubleValue();

                tabaTv.setText(String.format(getString(R.string.at_taba), NFUtil.twoDigits(keyCount * keyPrice)));

                if (response.getRoundStatus().equals("ONGOING")) {
                    countDown.setVisibility(View.VISIBLE);
                    countDownTv.setVisibility(View.GONE);
                    // The remaining time plus the round trip is capped: anything over 86,400,000
                    // ms (24 hours) starts at 86,401,000. For example, 59,800 ms left plus a 200
                    // ms delay starts the countdown at 60,000 ms.
                    countDown.start(counTime + delayTime > 86400000 ? 86401000 : counTime + delayTime);
                    // When the countdown reaches zero, status is requested again at once, so the
                    // next round state shows without waiting for the ten-second timer.
                    countDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            getSatus();
                        }
                    });
                } else {
                    countDown.setVisibility(View.GONE);
                    countDownTv.setVisibility(View.VISIBLE);
                    // Any status other than ONGOING and PAUSED shows the will_start text.
                    if (response.getRoundStatus().equals("PAUSED")) {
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


    private void getUserInfo() {
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean response) {
                if (response == null) {
                    return;
                }

                // compareTo == 1 means the balance is greater than zero; zero and negative
                // balances both store 0.
                cash = response.getCash().compareTo(BigDecimal.ZERO) == 1 ? response.getCash().doubleValue() : 0;
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                showToast(httpStatus.errmsg);
            }
        });
    }


    @OnClick({R.id.official_msg, R.id.otc_img})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.official_msg:
                OfficialMsgActivity.start(getActivity(), API.officialMsg);
                break;
            case R.id.otc_img:
                // User info is fetched first, and DealActivity opens only if that request
                // succeeds.
                if (Fund3DSP.getLogin()) {
                    getInfo();
                } else {

                    LoginActivity.start(getActivity());
                }
                break;
        }
    }

    @OnClick({R.id.btc_team_layout, R.id.buy_key, R.id.key_1, R.id.key_5, R.id.key_10, R.id.key_100, R.id.eoc_team_layout, R.id.eth_team_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btc_team_layout:
                // Each team layout sets the team id sent to the server and the index that
                // selectTeam uses to highlight it: snake is 1, wolf is 2, whale is 3.
                selectTeam = "snake";
                selectTeam(true, 1);
                break;
            case R.id.eoc_team_layout:
                selectTeam = "whale";
                selectTeam(true, 3);
                break;
            case R.id.eth_team_layout:
                selectTeam = "wolf";
                selectTeam(true, 2);
                break;
            case R.id.buy_key:
                if (Fund3DSP.getLogin()) {
                    // Guards against a count below 1; the watcher itself only ever produces 1 or
                    // more from empty or positive input.
                    if (keyCount < 1) {
                        showToast(R.string.please_number);
                    } else {
                        soundPoolHelper.playSoundWithRedId(R.raw.soso);
                        //缓存的密码超过6小时需重新输入
                        if (System.currentTimeMillis() - BaseApplication.getApp().getCacheBean().getPassWordTime() > 6 * 60 * 60 * 1000) {
                            showPwDialog();
                        } else {
                            showBuyNoPwdDialog();
                        }
                    }
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.key_1:
                setKeyEth(1);
                break;
            case R.id.key_5:
                setKeyEth(5);
                break;
            case R.id.key_10:
                setKeyEth(10);
                break;
            case R.id.key_100:
                setKeyEth(100);
                break;
        }
    }

    /**
     * Vibrates for 50 ms and then highlights the team at index 1, 2 or 3 while clearing the other
     * two; every call site passes selected as true.
     */
    private void selectTeam(Boolean selected, int state) {
        vibrator.vibrate(50);
        switch (state) {
            case 1:
                selectBtc(selected);
                selectEth(!selected);
                selectEoc(!selected);
                break;
            case 2:
                selectBtc(!selected);
                selectEth(selected);
                selectEoc(!selected);
                break;
            case 3:
                selectBtc(!selected);
                selectEth(!selected);
                selectEoc(selected);
                break;
        }
    }


    private void selectBtc(Boolean isBtc) {
        // Each select method swaps the team image, the small icon and the text color between their
        // selected and unselected resources.
        btcTeam.setImageBitmap(BitmapUtil.readBitMap(getActivity(), isBtc ? R.mipmap.btc_select_imgs : R.mipmap.btc_unselect_imgs));
        btcTvImg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), isBtc ? R.mipmap.black_taba_img : R.mipmap.taba_img));
        btcTv.setTextColor(isBtc ? getResources().getColor(R.color.color_23262E) : getResources().getColor(R.color.color_DABB84));

    }
    private void selectEth(boolean isEth) {
        ethTeam.setImageBitmap(BitmapUtil.readBitMap(getActivity(), isEth ? R.mipmap.eth_select_imgs : R.mipmap.eth_unselect_imgs));
        ethTvImg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), isEth ? R.mipmap.black_taba_img : R.mipmap.taba_img));
        ethTv.setTextColor(isEth ? getResources().getColor(R.color.color_23262E) : getResources().getColor(R.color.color_DABB84));

    }
    private void selectEoc(boolean isEoc) {
        eocTeam.setImageBitmap(BitmapUtil.readBitMap(getActivity(), isEoc ? R.mipmap.eoc_select_imgs : R.mipmap.eoc_unselect_imgs));
        eocTvImg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), isEoc ? R.mipmap.black_taba_img : R.mipmap.taba_img));
        eocTv.setTextColor(isEoc ? getResources().getColor(R.color.color_23262E) : getResources().getColor(R.color.color_DABB84));

    }

    /**
     * Adds to the current count rather than replacing it; for example, starting at 1 and tapping 5
     * then 10 gives 16.
     */
    private void setKeyEth(int eth) {
        if (!Fund3DSP.getLogin()) {
            LoginActivity.start(getActivity());
        }
        soundPoolHelper.playSoundWithRedId(R.raw.papa);
        keyCount += eth;
        // Writing the text runs the watcher, which caps the count at maxCount and rewrites the
        // field if needed.
        keyEt.setText(String.valueOf(keyCount));
        tabaTv.setText(String.format(getString(R.string.at_taba), NFUtil.twoDigits(keyCount * keyPrice)));
    }




    /**
     * Asks for the password again. Empty input plays the error sound and keeps the dialog open.
     * Any other input starts a single buy with the raw text, and buyKey caches it only if the
     * purchase succeeds.
     */
    private void showPwDialog() {
        PasswordDialog passwordDialog = new PasswordDialog(getActivity());
        passwordDialog.setMyClickListener(new PasswordDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                passwordDialog.cancel();
            }

            @Override
            public void onClickConfirm(String str) {
                if (TextUtils.isEmpty(str)) {
                    showToast(R.string.set_atoken_password);
                    soundPoolHelper.playSoundWithRedId(R.raw.error);
                } else {
                    showBuyKeyProgressDialg();
                    buyKey(str);
                    passwordDialog.cancel();
                }

            }
        });
        passwordDialog.show();
    }

    private void showBuyNoPwdDialog() {
        // The dialog gets the team, the count and the total at the moment it opens, using the
        // cached password with no prompt.
        final BuyNoPwdDialog buyNoPwdDialog = new BuyNoPwdDialog(getActivity(), selectTeam, String.valueOf(keyCount), NFUtil.twoDigits(keyCount * keyPrice));
        buyNoPwdDialog.show();
        buyNoPwdDialog.setMyClickListener(new BuyNoPwdDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                // This cancel callback starts continuous buying: it sets isCycle and keeps the
                // screen on until a win, finish or stop clears the flag.
                isCycle = true;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                showBuyKeyProgressDialg();
                buyKey(BaseApplication.getApp().getCacheBean().getPassWord());
                buyNoPwdDialog.cancel();
            }

            @Override
            public void onClickConfirm() {
                // The confirm callback makes a single purchase.
                isCycle = false;
                showBuyKeyProgressDialg();
                buyKey(BaseApplication.getApp().getCacheBean().getPassWord());
                buyNoPwdDialog.cancel();
            }
        });
    }


    private void buyKey(final String pw) {
        // The password is sent MD5-hashed, and the team and count are read from the fields when
        // the request starts.
        HttpUtils.requestBuyKey(selectTeam, String.valueOf(keyCount), MD5Utils.md5Password(pw), new HttpResponseListener<BuyKeyBean>() {
            @Override
            public void onSuccess(BuyKeyBean response) {
                // The progress dialog is closed before the view check, so it never stays up after
                // the view is gone.
                keyProgressDialog.cancel();
                // A successful purchase caches the plain password and resets the six-hour window
                // checked in onViewClicked.
                BaseApplication.getApp().getCacheBean().setPassWord(pw);
                BaseApplication.getApp().getCacheBean().setPassWordTime(System.currentTimeMillis());
                if (!mViewBound) {
                    return;
                }

                // A null openActivePot counts as no pot opened.
                boolean hasActivePot = response.getOpenActivePot() != null && response.getOpenActivePot() > 0;

                // A positive airdrop or an opened pot plays the airdrop sound; any other purchase
                // plays the normal purchase sound.
                if (response.getAirdrop().compareTo(BigDecimal.ZERO) == 1 || hasActivePot) {
                    soundPoolHelper.playSoundWithRedId(R.raw.airdrop);
                } else {
                    soundPoolHelper.playSoundWithRedId(R.raw.jinbi);
                }

                // Refreshes the status and notices so the pots and price show the effect of this
                // purchase.
                getSatus();
                getNotice();


                showKeyBugSuccessDialog(response);

                //中奖后停止连续购买
                if (response.getAirdrop().compareTo(BigDecimal.ZERO) == 1 || hasActivePot) {
                    isCycle = false;
                    // Releases the keep-screen-on flag that was set when continuous buying
                    // started.
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

                // After 400 ms the purchase repeats with the cached password if isCycle is still
                // true. An error also ends the loop, because only onSuccess schedules the next
                // call.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isCycle) {
                            buyKey(BaseApplication.getApp().getCacheBean().getPassWord());
                        }
                    }
                }, 400);
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                // Clearing the cached password and setting its time to 0 forces the password
                // dialog on the next purchase.
                BaseApplication.getApp().getCacheBean().setPassWord("0");
                BaseApplication.getApp().getCacheBean().setPassWordTime(0);
                soundPoolHelper.playSoundWithRedId(R.raw.error);
                keyProgressDialog.cancel();
                showToast(httpStatus.errmsg);


            }
        });


    }


    /**
     * Reuses one success dialog for every purchase. While continuous buying is on, touching
     * outside does not close it, so the user ends the loop with the finish button.
     */
    private void showKeyBugSuccessDialog(final BuyKeyBean response) {
        if (keyBuySuccessDialog == null) {
            keyBuySuccessDialog = new KeyBuySuccessDialog(getActivity());
        }
        if (isCycle) {
            keyBuySuccessDialog.setCanceledOnTouchOutside(false);
        }
        keyBuySuccessDialog.setView(response);
        keyBuySuccessDialog.setMyClickListener(new KeyBuySuccessDialog.onClickDialog() {
            @Override
            public void onClickFinish() {

                // Finish stops continuous buying, releases the screen flag and resets the count
                // and total to a single key.
                isCycle = false;
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                keyBuySuccessDialog.cancel();
                keyCount = 1;
                keyEt.setText("");
                tabaTv.setText(String.format(getString(R.string.at_taba), NFUtil.twoDigits(keyCount * keyPrice)));

            }
        });

        // When a pot was opened, its dialog appears only after the success dialog closes, so the
        // two never overlap.
        keyBuySuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (response.getOpenActivePot() != null && response.getOpenActivePot() > 0) {
                    showOpenActivePotDialog(response.getOpenActivePot());
                }
            }
        });
        // A success dialog still open from a previous purchase is closed first, so show() presents
        // the new response.
        if (keyBuySuccessDialog.isShowing()) {
            keyBuySuccessDialog.dismiss();
        }
        keyBuySuccessDialog.show();
    }

    private void showOpenActivePotDialog(Double ethAirdrop) {
        // A new pot dialog is built each time and shows the pot amount from the purchase response.
        openActivePotDialog = new OpenActivePotDialog(getActivity());
        openActivePotDialog.setView(ethAirdrop);
        openActivePotDialog.setMyClickListener(new OpenActivePotDialog.onClickDialog() {
            @Override
            public void onClickFinish() {
                openActivePotDialog.cancel();
            }
        });
        openActivePotDialog.show();
    }


    private void showBuyKeyProgressDialg() {
        // Created once and reused, so buyKey can cancel it on every response, including repeats in
        // the buy loop.
        if (keyProgressDialog == null) {
            keyProgressDialog = new BuyKeyProgressDialog(getActivity());
        }
        keyProgressDialog.show();
    }

    private void getInfo() {
        // Kept in a field so that onPause and hiding can cancel it while the request is still
        // running.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean response) {
                if (!mViewBound) {
                    return;
                }
                progressDialog.cancel();
                startActivity(new Intent(getActivity(), DealActivity.class));
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                progressDialog.cancel();
            }
        });
    }


    //启动定时器
    private void startTimer() {
        //每隔10秒刷新一次状态
        if (timer == null) {
            // After stopTimer both fields are null, so a fresh Timer and TimerTask are built here;
            // a cancelled Timer or TimerTask cannot be scheduled again.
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
        if (timer != null && timerTask != null) {
            try {
                // The first tick comes after 10,000 ms and then every 10,000 ms. If the task is
                // already scheduled, for example when onResume and onHiddenChanged both start the
                // timer, schedule throws, the exception is swallowed, and the existing schedule
                // keeps running.
                timer.schedule(timerTask, 10000, 10000);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Cancels both the Timer and the task and clears the fields, so the next startTimer call
     * builds new ones.
     */
    private void stopTimer() {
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

/*
 * Drives a dashboard screen that shows the current round, pool totals, the user's own invest and
 * reward totals, the token price, the activepot payout range and a gift count. Each figure is
 * first filled from values cached in Fund3DSP, then refreshed by network requests whose callbacks
 * write formatted results back to Fund3DSP and update the bound views. Refreshes happen on view
 * creation, when the fragment is shown again, and on resume, and user-specific requests there are
 * gated on Fund3DSP.getLogin(). Taps open detail activities, or the login screen when logged out.
 * A purchase chain runs from showBuyStDialog through buyKey to showSuccessDialog, which can reopen
 * the buy dialog.
 */
package com.minotix.super3ds.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.bonus.AirDropActivitys;
import com.minotix.super3ds.activity.bonus.GameInfosActivity;
import com.minotix.super3ds.activity.bonus.MileBonusActivitys;
import com.minotix.super3ds.activity.bonus.NodeActivity;
import com.minotix.super3ds.activity.bonus.NodeActivitys;
import com.minotix.super3ds.activity.bonus.OtherActivity;
import com.minotix.super3ds.activity.bonus.PlayerInfoActivitys;
import com.minotix.super3ds.activity.bonus.ShareActivity;
import com.minotix.super3ds.activity.bonus.TotalInputActivitys;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.ActivepotOpenRulesBean;
import com.minotix.super3ds.bean.BuyStBean;
import com.minotix.super3ds.bean.MyGifeBean;
import com.minotix.super3ds.bean.StatusBean;
import com.minotix.super3ds.bean.TokenInfoBean;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.net.ok.HttpMethodTwo;
import com.minotix.super3ds.net.ok.HttpNewResult;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.DivideUtil;
import com.minotix.super3ds.utils.LogoutHelper;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.utils.SoundPoolHelper;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.StrokeTextView;
import com.minotix.super3ds.widget.dialog.BuyKeyProgressDialog;
import com.minotix.super3ds.widget.dialog.STBuyDialog;
import com.minotix.super3ds.widget.dialog.STBuySuccessDialog;

import io.reactivex.observers.DisposableObserver;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BdongtaiFragment extends BaseFragment {
    @BindView(R.id.round)
    TextView round;
    @BindView(R.id.round_layout)
    LinearLayout roundLayout;
    @BindView(R.id.kongtou_textview)
    StrokeTextView kongtou_textview;
    @BindView(R.id.kongtou_image)
    ImageView kongtou_image;
    @BindView(R.id.eth_all)
    StrokeTextView ethAll;
    @BindView(R.id.eth_all_bg)
    ImageView ethAllBg;
    @BindView(R.id.eth_all_layout)
    View ethAllLayout;
    @BindView(R.id.air_drop)
    StrokeTextView airDrop;
    @BindView(R.id.air_drop_bg)
    ImageView airDropBg;
    @BindView(R.id.air_drop_layout)
    View airDropLayout;
    @BindView(R.id.mile)
    StrokeTextView mile;
    @BindView(R.id.mile_ausd)
    TextView mileAusd;
    @BindView(R.id.mile_bg)
    ImageView mileBg;
    @BindView(R.id.mile_layout)
    RelativeLayout mileLayout;
    @BindView(R.id.total_invest)
    StrokeTextView totalInvest;
    @BindView(R.id.total_invest_ausd)
    TextView totalInvestAusd;
    @BindView(R.id.iv_share)
    View iv_share;

    @BindView(R.id.total_revenue_bg)
    ImageView totalRevenueBg;
    @BindView(R.id.total_revenue_layout)
    View total_revenue_layout;
    @BindView(R.id.lingpai_bg)
    ImageView lingpaiBg;
    @BindView(R.id.lingpai_layout)
    View lingpai_layout;
    @BindView(R.id.lingpai_yue_layout)
    View lingpai_yue_layout;
    @BindView(R.id.total_input_layout)
    View total_input_layout;
    @BindView(R.id.token_bg)
    ImageView tokenBg;
    @BindView(R.id.token_amount)
    StrokeTextView tokenAmount;
    @BindView(R.id.value_token_ausd)
    TextView valueTokenAusd;
    @BindView(R.id.my_token)
    StrokeTextView myToken;
    @BindView(R.id.kongtoulipin_layout)
    RelativeLayout kongtoulipin_layout;
    @BindView(R.id.total_input_bg)
    ImageView totalInputBg;
    @BindView(R.id.total_money)
    StrokeTextView totalMoney;
    @BindView(R.id.rl_bg)
    ImageView rl_bg;
    @BindView(R.id.buy_lingpai_btn)
    ImageView buy_lingpai_btn;

    /**
     * Created on first use by showBuyKeyProgressDialg and reused after that; both buyKey callbacks
     * cancel it, so it must be shown before buyKey is called.
     */
    private BuyKeyProgressDialog keyProgressDialog;
    /**
     * Latest token price from getTokenInfo, passed to STBuyDialog; stays 0 until the first
     * token-info response arrives.
     */
    private Double tokenPrice = 0d;
    private Double tokenCny = 0d;
    /**
     * Created in initView and used by the purchase dialogs for sound cues, so those dialogs rely
     * on initView having run.
     */
    private SoundPoolHelper soundPoolHelper;

    public static BdongtaiFragment newInstance() {
        return new BdongtaiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView dereferences the @BindView fields, so it has to run after super.onCreateView
        // has returned the view; the four requests that follow are independent and may complete in
        // any order.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        getData();
        getTokenInfo();
        getUserInfo();
        getMileBonus();
        return view;
    }

    /**
     * Shows the last cached figures before any response arrives, replacing an empty cached string
     * with "0", so the screen is never blank while requests are in flight.
     */
    private void initView() {
        roundLayout.setBackground(getResources().getDrawable(R.mipmap.dongtai_title_icon));
        // Every tile background is decoded through BitmapUtil.readBitMap and set as a bitmap
        // rather than referenced as a drawable resource.
        rl_bg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.candy_recommend_bg));
        kongtou_image.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.second_layout_item_bg));
        ethAllBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.second_layout_item_bg));
        airDropBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.second_layout_item_bg));
        mileBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.second_layout_item_bg));
        totalRevenueBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.second_layout_item_bg));
        lingpaiBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.second_layout_item_bg));
        tokenBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.second_layout_item_bg));
        totalInputBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.second_layout_item_bg));
        // The cached round number is inserted into the R.string.round_number format; getData and
        // getUserInfo both overwrite this cache later.
        round.setText(String.format(getString(R.string.round_number), Fund3DSP.getRound()));
        ethAll.setText(TextUtils.isEmpty(Fund3DSP.getBonusEthAll()) ? "0" : Fund3DSP.getBonusEthAll());
        airDrop.setText(TextUtils.isEmpty(Fund3DSP.getReAirDrop()) ? "0" : Fund3DSP.getReAirDrop());
        totalInvest.setText(TextUtils.isEmpty(Fund3DSP.getBonusTotalInvest()) ? "0" : Fund3DSP.getBonusTotalInvest());
        totalMoney.setText(TextUtils.isEmpty(Fund3DSP.getBonusTotalMoney()) ? "0" : Fund3DSP.getBonusTotalMoney());
        tokenAmount.setText("0");
        valueTokenAusd.setText(String.format(getString(R.string.now_price_cny), TextUtils.isEmpty(Fund3DSP.getBonusTokenPoolAusd()) ? "0" : Fund3DSP.getBonusTokenPoolAusd()));
        myToken.setText("0");
        soundPoolHelper = new SoundPoolHelper(getActivity());

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible; getUserInfo and getGist need a
        // logged-in user, while status, token info and activepot rules are requested regardless.
        if (!hidden) {
            getData();
            getTokenInfo();
            getMileBonus();
            if (Fund3DSP.getLogin()) {
                    getUserInfo();
                    getGist();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fenhong;
    }

    @Override
    public void onResume() {
        // Unlike onHiddenChanged, this refreshes only the token info and the login-gated data;
        // round and activepot figures are left as they were.
        super.onResume();
        getTokenInfo();
        if (Fund3DSP.getLogin()) {
            getUserInfo();
            getGist();
        }
    }

    /**
     * 礼品卡
     */
    public void getGist() {
        // Maps the gift-list response onto kongtou_textview: errcode 0 shows the list size (for
        // example "3" for three entries, or "0" for a null list), 100403 logs the user out and
        // shows an expiry toast, and any other code shows the server's errmsg.
        final DisposableObserver<HttpNewResult<MyGifeBean>> observer = new DisposableObserver<HttpNewResult<MyGifeBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<MyGifeBean> value) {
                if (value.getErrcode() == 0) {
                    if (value.getData().getList() == null) {
                        kongtou_textview.setText("0");
                    } else {
                        kongtou_textview.setText(value.getData().getList().size() + "");
                    }
                } else if (value.getErrcode() == 100403) {
                    LogoutHelper.logout();
                    Toast.makeText(getActivity(), "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), value.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so the count keeps its previous text.
                e.printStackTrace();
                Log.e("test", "dddddd");
            }

            @Override
            public void onComplete() {
            }
        };
        HttpMethodTwo.getInstance().gifeList(observer, 1, 1000, Fund3DSP.getUserid());
        // Registering the observer with compositeDisposable lets it be disposed together with the
        // fragment's other subscriptions.
        compositeDisposable.add(observer);
    }

    private void getData() {
        HttpUtils.requestStatus(new HttpResponseListener<StatusBean>() {
            @Override
            public void onSuccess(StatusBean bean) {
                // When mViewBound is false the callback returns before touching the views or the
                // cache, so a response that arrives after the view is gone is dropped.
                if (!mViewBound) {
                    return;
                }
                Fund3DSP.saveRound(bean.getRound());
                // Each null field becomes "0" before NFUtil.twoDigits formats it, and the
                // formatted strings are cached for later display.
                Fund3DSP.saveBonusEthAll(NFUtil.twoDigits(bean.getTotalInvested() == null ? "0" : bean.getTotalInvested()));
                Fund3DSP.saveBonusEthAllAusd(NFUtil.twoDigits(bean.getTotalInvestedInAusd() == null ? "0" : bean.getTotalInvestedInAusd()));
                Fund3DSP.saveBonusAirDrop(NFUtil.twoDigits(bean.getAirdropPool() == null ? "0" : bean.getAirdropPool()));
                Fund3DSP.saveBonusAirDropAusd(NFUtil.twoDigits(bean.getAirdropPoolInAusd() == null ? "0" : bean.getAirdropPoolInAusd()));
                // Only the round, total invested and airdrop views are refreshed here; the AUSD
                // values are cached but not displayed by this callback.
                round.setText(String.format(getString(R.string.round_number), bean.getRound()));
                ethAll.setText(NFUtil.twoDigits(bean.getTotalInvested() == null ? "0" : bean.getTotalInvested()));
                airDrop.setText(NFUtil.twoDigits(bean.getAirdropPool() == null ? "0" : bean.getAirdropPool()));
            }

            @Override
            public void onError(HttpStatus status) {

            }
        });

    }

    @OnClick({R.id.eth_all_layout, R.id.air_drop_layout, R.id.mile_layout, R.id.total_input_layout, R.id.total_revenue_layout, R.id.buy_lingpai_btn, R.id.kongtoulipin_layout, R.id.lingpai_layout, R.id.lingpai_yue_layout, R.id.iv_share})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are filtered out first, so they cannot trigger either
        // the login screen or a second activity launch.
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        // When logged out, every listed view leads to LoginActivity instead of its own screen.
        if (!Fund3DSP.getLogin()) {
            LoginActivity.start(getActivity());
        } else {
            switch (view.getId()) {
                case R.id.eth_all_layout:
                    startActivity(new Intent(getActivity(), GameInfosActivity.class));
                    break;
                case R.id.air_drop_layout:
                    startActivity(new Intent(getActivity(), AirDropActivitys.class));
                    break;
                case R.id.mile_layout:
                    startActivity(new Intent(getActivity(), MileBonusActivitys.class));
                    break;
                case R.id.kongtoulipin_layout:
                    startActivity(new Intent(getActivity(), OtherActivity.class));
                    break;
                case R.id.iv_share:
                    startActivity(new Intent(getActivity(), ShareActivity.class));
                    break;
                case R.id.total_input_layout:
                    startActivity(new Intent(getActivity(), TotalInputActivitys.class));
                    break;
                case R.id.total_revenue_layout:
                    startActivity(new Intent(getActivity(), PlayerInfoActivitys.class));
                    break;
                case R.id.buy_lingpai_btn:
                    startActivity(new Intent(getActivity(), ShareActivity.class));
                    //购买令牌
                    break;
                case R.id.lingpai_layout:
                    startActivity(new Intent(getActivity(), NodeActivity.class));//总令牌
                    break;
                case R.id.lingpai_yue_layout:
                    startActivity(new Intent(getActivity(), NodeActivitys.class));//令牌余额
                    break;
            }
        }
    }

    private void getMileBonus() {
        HttpUtils.requestGetActivepotOpenRules(new HttpResponseListener<ArrayList<ActivepotOpenRulesBean>>() {
            @Override
            public void onSuccess(ArrayList<ActivepotOpenRulesBean> bean) {
                // An empty rule list leaves the activepot tile unchanged; only the first rule in
                // the list is ever displayed.
                if (!mViewBound || bean.size() == 0) {
                    return;
                }
                // The maximum payout is rounded to 2 places and gets the "DSim" suffix. The
                // subtitle shows the min–max activepot range.
                mile.setText(ScreenUtil.doubleToShe(bean.get(0).getMaxOpenMoney().doubleValue(), 2) + "DSim");
                // The minimum and maximum activepot are each passed through
                // DivideUtil.toDivideKZero and joined with " - " inside the lottery_space_taba
                // format.
                mileAusd.setText(String.format(getString(R.string.lottery_space_taba), DivideUtil.toDivideKZero(bean.get(0).getMinActivepot(), getContext()) + " - " + DivideUtil.toDivideKZero(bean.get(0).getMaxActivepot(), getContext())));
            }

            @Override
            public void onError(HttpStatus status) {

            }
        });
    }

    /**
     * Plays a sound, then opens the purchase dialog priced with the value passed in. Confirm
     * validates the count and then the password; the dialog closes only when both pass.
     */
    private void showBuyStDialog(final Double tokenPrice) {
        soundPoolHelper.playSoundWithRedId(R.raw.soso);
        final STBuyDialog dialog = new STBuyDialog(getActivity(), tokenPrice);
        dialog.setMyClickListener(new STBuyDialog.onClickDialog() {
            @Override
            public void onClickConfirm(String num, String passWord) {
                // The count is truncated through BigDecimal.intValue: "2.7" becomes 2, while "0.5"
                // becomes 0 and is rejected, as is an empty field, which is treated as "0".
                int i = new BigDecimal(TextUtils.isEmpty(num) ? "0" : num).intValue();
                if (i < 1) {
                    showToast(R.string.st_input_lingpai_count);
                    soundPoolHelper.playSoundWithRedId(R.raw.error);
                } else if (TextUtils.isEmpty(passWord)) {
                    showToast(R.string.password);
                    soundPoolHelper.playSoundWithRedId(R.raw.error);
                } else {
                    // The progress dialog is shown before the request starts because both buyKey
                    // callbacks cancel it.
                    showBuyKeyProgressDialg();
                    buyKey(num, passWord);
                    dialog.cancel();
                }
            }

            @Override
            public void onClickFinish() {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void showBuyKeyProgressDialg() {
        // The dialog is built once and reused across purchases.
        if (keyProgressDialog == null) {
            keyProgressDialog = new BuyKeyProgressDialog(getActivity());
        }
        keyProgressDialog.show();
    }

    private void buyKey(String num, String pwd) {
        // The password is trimmed and hashed with MD5Utils.md5Password before sending. On success
        // the user and token figures are re-requested and the result dialog opens; on failure an
        // error sound plays and the server's errmsg is shown.
        HttpUtils.requestBuySt(num, MD5Utils.md5Password(pwd.trim()), new HttpResponseListener<BuyStBean>() {
            @Override
            public void onSuccess(BuyStBean bean) {
                keyProgressDialog.cancel();
                getUserInfo();
                getTokenInfo();
                showSuccessDialog(bean);
            }

            @Override
            public void onError(HttpStatus status) {
                soundPoolHelper.playSoundWithRedId(R.raw.error);
                keyProgressDialog.cancel();
                showToast(status.errmsg);
            }
        });
    }

    private void getUserInfo() {
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // When mViewBound is false the callback returns early, so user totals arriving
                // after the view is gone are neither cached nor shown.
                if (!mViewBound) {
                    return;
                }
                // Both this callback and getData's save the round, so whichever response arrives
                // last determines the cached value.
                Fund3DSP.saveRound(bean.getRound());
                Fund3DSP.saveBonusTotalInvest(NFUtil.twoDigits(bean.getTotalInvest()));
                Fund3DSP.saveBonusTotalInvestAusd(NFUtil.twoDigits(bean.getTotalInvestInAusd()));
                // Total earnings are the sum of the referral, key, airdrop and activepot rewards;
                // for example 1.2 + 0.5 + 0 + 0.3 gives 2.0, which twoDigits then formats.
                Fund3DSP.saveBonusTotalMoney(NFUtil.twoDigits(bean.getReferralReward().add(bean.getKeyReward()).add(bean.getAirDropReward()).add(bean.getActivepotReward())));
                // The cached AUSD total adds the referral and key rewards in AUSD to the token
                // value in AUSD, which is a different set of parts from the total on the line
                // above.
                Fund3DSP.saveBonusTotalAusd(NFUtil.twoDigits((((bean.getReferralRewardInAusd().add(bean.getKeyRewardInAusd())).add(bean.getValueOfTokenInAusd())))));
                Fund3DSP.saveBonusTokenAmount(NFUtil.twoDigits(bean.getTokenAmount()));
                Fund3DSP.saveBonusTokenAmountAusd(NFUtil.twoDigits(bean.getValueOfTokenInAusd()));
                totalInvest.setText(NFUtil.twoDigits(bean.getTotalInvest()));
                // The subtitle under total invest shows the key amount through the key_number
                // format, not the invested AUSD value.
                totalInvestAusd.setText(String.format(getString(R.string.key_number), NFUtil.twoDigits(bean.getKeyAmount())));
                myToken.setText("0");
                // Recomputes the same four-reward sum that was cached above, so the displayed
                // total and the cached total always match.
                totalMoney.setText(NFUtil.twoDigits(bean.getReferralReward().add(bean.getKeyReward()).add(bean.getAirDropReward()).add(bean.getActivepotReward())));
            }

            @Override
            public void onError(HttpStatus status) {
            }
        });
    }

    private void getTokenInfo() {
        HttpUtils.requestTokenInfo(new HttpResponseListener<TokenInfoBean>() {
            @Override
            public void onSuccess(TokenInfoBean bean) {
                if (!mViewBound) {
                    return;
                }
                // Caches the sold token amount and the CNY price; the CNY price is what initView
                // shows on the next creation.
                Fund3DSP.saveBonusTokenPool(NFUtil.twoDigits(bean.getSoldTokenAmount()));
                Fund3DSP.saveBonusTokenPoolAusd(NFUtil.twoDigits(bean.getTokenPriceInCNY()));
                tokenAmount.setText("0");
                // Updates the price field that the next showBuyStDialog call will use.
                tokenPrice = bean.getTokenPrice().doubleValue();
                // The label text is built here from a fixed prefix rather than from the
                // now_price_cny format that initView uses.
                valueTokenAusd.setText("令牌价格 ≈ ￥" + NFUtil.twoDigits(bean.getTokenPriceInCNY()));

            }

            @Override
            public void onError(HttpStatus status) {
            }
        });
    }

    private void showSuccessDialog(BuyStBean bean) {
        // Plays the success sound, then shows the purchase result; confirming reopens the buy
        // dialog for another purchase.
        soundPoolHelper.playSoundWithRedId(R.raw.jinbi);
        final STBuySuccessDialog dialog = new STBuySuccessDialog(getActivity(), bean);
        dialog.setMyClickListener(new STBuySuccessDialog.onClickDialog() {
            @Override
            public void onClickConfirm() {
                // tokenPrice is read at click time, so it already reflects the getTokenInfo
                // request from buyKey if that response has arrived.
                showBuyStDialog(tokenPrice);
                dialog.cancel();
            }

            @Override
            public void onClickFinish() {
                dialog.cancel();
            }
        });
        dialog.show();
    }
}

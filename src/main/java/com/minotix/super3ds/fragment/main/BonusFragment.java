/*
 * Shows a bonus and token dashboard: cards are first filled from values cached in Fund3DSP, then
 * refreshed by network requests whose success callbacks write the cache and update the views.
 * Requests run on view creation, when the fragment becomes unhidden, and on resume unless it is
 * hidden; user info is fetched only when logged in. Every card click requires login and opens a
 * detail activity, except the buy button, which opens a purchase dialog priced with the last
 * fetched token price. A purchase shows a progress dialog, sends the MD5 of the trimmed password,
 * refreshes user and token data, and shows a success dialog that can reopen the purchase dialog.
 * Callbacks check mViewBound before touching views.
 */
package com.minotix.super3ds.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.bonus.AirDropActivity;
import com.minotix.super3ds.activity.bonus.GameInfoActivity;
import com.minotix.super3ds.activity.bonus.MileBonusActivity;
import com.minotix.super3ds.activity.bonus.PlayerInfoActivity;
import com.minotix.super3ds.activity.bonus.ShareActivity;
import com.minotix.super3ds.activity.bonus.TotalIncomeActivity;
import com.minotix.super3ds.activity.bonus.TotalInputActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.ActivepotOpenRulesBean;
import com.minotix.super3ds.bean.BuyStBean;
import com.minotix.super3ds.bean.StatusBean;
import com.minotix.super3ds.bean.TokenInfoBean;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.DivideUtil;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.SoundPoolHelper;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.dialog.BuyKeyProgressDialog;
import com.minotix.super3ds.widget.dialog.STBuyDialog;
import com.minotix.super3ds.widget.dialog.STBuySuccessDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BonusFragment extends BaseFragment {

    @BindView(R.id.round)
    TextView round;
    @BindView(R.id.token_bg)
    ImageView tokenBg;
    @BindView(R.id.eth_all_bg)
    ImageView ethAllBg;
    @BindView(R.id.eth_all)
    TextView ethAll;
    @BindView(R.id.eth_all_layout)
    View ethAllLayout;
    @BindView(R.id.air_drop_bg)
    ImageView airDropBg;
    @BindView(R.id.air_drop)
    TextView airDrop;
    @BindView(R.id.air_drop_layout)
    View airDropLayout;
    @BindView(R.id.mile_bg)
    ImageView mileBg;
    @BindView(R.id.mile)
    TextView mile;
    @BindView(R.id.mile_ausd)
    TextView mileAusd;
    @BindView(R.id.mile_layout)
    RelativeLayout mileLayout;
    @BindView(R.id.total_revenue_bg)
    ImageView totalRevenueBg;
    @BindView(R.id.total_invest)
    TextView totalInvest;
    @BindView(R.id.total_invest_ausd)
    TextView totalInvestAusd;
    @BindView(R.id.total_revenue_layout)
    View total_revenue_layout;
    @BindView(R.id.total_input_bg)
    ImageView totalInputBg;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.total_input_layout)
    View total_input_layout;
    @BindView(R.id.lingpai_bg)
    ImageView lingpaiBg;
    @BindView(R.id.value_token_ausd)
    TextView valueTokenAusd;
    @BindView(R.id.my_token)
    TextView myToken;
    @BindView(R.id.lingpai_layout)
    View lingpai_layout;
    @BindView(R.id.lingpai_yue_layout)
    View lingpai_yue_layout;
    @BindView(R.id.share)
    View share;
    @BindView(R.id.token_amount)
    TextView tokenAmount;
    @BindView(R.id.buy_lingpai_btn)
    Button buy_lingpai_btn;
    /**
     * Created lazily on the first purchase and reused; buyKey's callbacks cancel it.
     */
    private BuyKeyProgressDialog keyProgressDialog;
    /**
     * Only getTokenInfo sets this; it stays 0.0 until the first token info response arrives.
     */
    private Double tokenPrice = 0.0;
    private Double tokenCny = 0.0;
    private SoundPoolHelper soundPoolHelper;
    /**
     * Mirrors the last onHiddenChanged value so onResume can skip refreshing while the fragment is
     * hidden.
     */
    private Boolean isHidden = false;

    public static BonusFragment newInstance() {
        return new BonusFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bonus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Cached values are shown before the requests start, so the cards aren't blank while
        // waiting. getMileBonus runs here and on unhide, but not in onResume.
        initView();
        getData();
        getTokenInfo();
        getMileBonus();
        return view;
    }

    private void initView() {
        // The same background resource is decoded separately for each of the seven card images.
        ethAllBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.bonus_item_bg_imgs));
        airDropBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.bonus_item_bg_imgs));
        mileBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.bonus_item_bg_imgs));
        totalRevenueBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.bonus_item_bg_imgs));
        lingpaiBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.bonus_item_bg_imgs));
        tokenBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.bonus_item_bg_imgs));
        totalInputBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.bonus_item_bg_imgs));
        round.setText(String.format(getString(R.string.round_number), Fund3DSP.getRound()));
        // An empty cached value is shown as "0", as on the lines below.
        ethAll.setText(TextUtils.isEmpty(Fund3DSP.getBonusEthAll()) ? "0" : Fund3DSP.getBonusEthAll());
        airDrop.setText(TextUtils.isEmpty(Fund3DSP.getReAirDrop()) ? "0" : Fund3DSP.getReAirDrop());
        totalInvest.setText(TextUtils.isEmpty(Fund3DSP.getBonusTotalInvest()) ? "0" : Fund3DSP.getBonusTotalInvest());
        // The cached Ausd value goes into the cny format string; getUserInfo later replaces this
        // text using a different format.
        totalInvestAusd.setText(String.format(getString(R.string.cny), TextUtils.isEmpty(Fund3DSP.getBonusTotalInvestAusd()) ? "0" : Fund3DSP.getBonusTotalInvestAusd()));
        totalMoney.setText(TextUtils.isEmpty(Fund3DSP.getBonusTotalMoney()) ? "0" : Fund3DSP.getBonusTotalMoney());
        tokenAmount.setText(TextUtils.isEmpty(Fund3DSP.getBonusTokenPool()) ? "0" : Fund3DSP.getBonusTokenPool());
        valueTokenAusd.setText(String.format(getString(R.string.now_price_cny), TextUtils.isEmpty(Fund3DSP.getBonusTokenPoolAusd()) ? "0" : Fund3DSP.getBonusTokenPoolAusd()));
        myToken.setText(TextUtils.isEmpty(Fund3DSP.getBonusTokenAmount()) ? "0" : Fund3DSP.getBonusTokenAmount());

        // Must exist before any purchase dialog opens, since every purchase path plays sounds
        // through it.
        soundPoolHelper = new SoundPoolHelper(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        // Becoming visible repeats all three public requests, plus user info when logged in.
        if (!hidden) {
            getData();
            getTokenInfo();
            getMileBonus();

            if (Fund3DSP.getLogin()) {
                getUserInfo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A hidden fragment still receives onResume, so refreshing here would duplicate work meant
        // for the visible one.
        if (isHidden) {
            return;
        }

        getData();
        getTokenInfo();

        if (Fund3DSP.getLogin()) {
            getUserInfo();
        }
    }

    private void getData() {
        HttpUtils.requestStatus(new HttpResponseListener<StatusBean>() {
            @Override
            public void onSuccess(StatusBean bean) {

                // A response can arrive after the view is gone; returning here skips both the
                // cache writes and the view updates.
                if (!mViewBound) {
                    return;
                }
                Fund3DSP.saveRound(bean.getRound());
                // A null field becomes "0" before two-digit formatting; the Ausd values are cached
                // here but not shown by this callback.
                Fund3DSP.saveBonusEthAll(NFUtil.twoDigits(bean.getTotalInvested() == null ? "0" : bean.getTotalInvested()));
                Fund3DSP.saveBonusEthAllAusd(NFUtil.twoDigits(bean.getTotalInvestedInAusd() == null ? "0" : bean.getTotalInvestedInAusd()));
                Fund3DSP.saveBonusAirDrop(NFUtil.twoDigits(bean.getAirdropPool() == null ? "0" : bean.getAirdropPool()));
                Fund3DSP.saveBonusAirDropAusd(NFUtil.twoDigits(bean.getAirdropPoolInAusd() == null ? "0" : bean.getAirdropPoolInAusd()));

                round.setText(String.format(getString(R.string.round_number), bean.getRound()));
                ethAll.setText(NFUtil.twoDigits(bean.getTotalInvested() == null ? "0" : bean.getTotalInvested()));
                airDrop.setText(NFUtil.twoDigits(bean.getAirdropPool() == null ? "0" : bean.getAirdropPool()));
            }

            @Override
            public void onError(HttpStatus status) {

            }
        });
    }

    @OnClick({R.id.eth_all_layout, R.id.air_drop_layout, R.id.mile_layout, R.id.total_revenue_layout,
            R.id.total_input_layout, R.id.lingpai_yue_layout, R.id.share, R.id.buy_lingpai_btn})
    public void onViewClicked(View view) {
        // A click that AntiShake.check reports as a repeat for this view id is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }

        // Every listed view, including the buy button, needs login; otherwise the login screen
        // opens and nothing else happens.
        if (!Fund3DSP.getLogin()) {
            LoginActivity.start(getActivity());
            return;
        }

        switch (view.getId()) {
            case R.id.eth_all_layout:
                startActivity(new Intent(getActivity(), GameInfoActivity.class));
                break;
            case R.id.air_drop_layout:
                startActivity(new Intent(getActivity(), AirDropActivity.class));
                break;
            case R.id.mile_layout:
                startActivity(new Intent(getActivity(), MileBonusActivity.class));
                break;
            case R.id.total_revenue_layout:
                startActivity(new Intent(getActivity(), PlayerInfoActivity.class));
                break;
            case R.id.total_input_layout:
                startActivity(new Intent(getActivity(), TotalInputActivity.class));
                break;
            case R.id.lingpai_yue_layout:
                startActivity(new Intent(getActivity(), TotalIncomeActivity.class));
                break;
            case R.id.share:
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;
            case R.id.buy_lingpai_btn:
                // If token info hasn't loaded yet, the dialog receives 0.0 as the price.
                showBuyStDialog(tokenPrice);
                break;
        }
    }

    private void getMileBonus() {
        HttpUtils.requestGetActivepotOpenRules(new HttpResponseListener<ArrayList<ActivepotOpenRulesBean>>() {
            @Override
            public void onSuccess(ArrayList<ActivepotOpenRulesBean> bean) {

                if (!mViewBound) {
                    return;
                }

                // An empty rule list keeps whatever the mile cards already show.
                if (bean.size() == 0) {
                    return;
                }

                // Shows 30% of the first rule's minimum, e.g. a minimum of 1000 gives 300 before
                // formatting.
                mile.setText(NFUtil.twoDigits(Double.valueOf(bean.get(0).getMinActivepot().doubleValue() * 0.3)));
                // The range is built as "min - max", each converted by DivideUtil.toDivideKZero,
                // and inserted into the lottery_space_taba format.
                mileAusd.setText(String.format(getString(R.string.lottery_space_taba), DivideUtil.toDivideKZero(bean.get(0).getMinActivepot(), getContext()) + " - " + DivideUtil.toDivideKZero(bean.get(0).getMaxActivepot(), getContext())));
            }

            @Override
            public void onError(HttpStatus status) {

            }
        });
    }

    private void showBuyStDialog(Double price) {

        soundPoolHelper.playSoundWithRedId(R.raw.soso);

        STBuyDialog dialog = new STBuyDialog(getActivity(), price);
        dialog.setMyClickListener(new STBuyDialog.onClickDialog() {
            @Override
            public void onClickConfirm(String token, String pwd) {
                // The count is parsed as a BigDecimal and truncated by intValue, so empty input
                // (read as "0") and values like "0.5" are both rejected.
                if (new BigDecimal(TextUtils.isEmpty(token) ? "0" : token).intValue() < 1) {
                    showToast(R.string.st_input_lingpai_count);
                    soundPoolHelper.playSoundWithRedId(R.raw.error);
                    return;
                }

                if (TextUtils.isEmpty(pwd)) {
                    showToast(R.string.input_atoken_packet_password);
                    soundPoolHelper.playSoundWithRedId(R.raw.error);
                    return;
                }
                // The progress dialog opens before the request and the input dialog closes after
                // it starts, so the user doesn't see an empty gap.
                showBuyKeyProgressDialg();
                buyKey(token, pwd);
                dialog.cancel();
            }

            @Override
            public void onClickFinish() {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void showBuyKeyProgressDialg() {
        // Reusing one instance avoids stacking progress dialogs across repeated purchases.
        if (keyProgressDialog == null) {
            keyProgressDialog = new BuyKeyProgressDialog(getActivity());
        }
        keyProgressDialog.show();
    }

    private void buyKey(String token, String pwd) {

        // Only an MD5 digest of the trimmed password is sent; the token count string goes as
        // entered.
        HttpUtils.requestBuySt(token, MD5Utils.md5Password(pwd.trim()), new HttpResponseListener<BuyStBean>() {
            @Override
            public void onSuccess(BuyStBean bean) {
                // Cancelled before the mViewBound check so the progress dialog closes even if the
                // view is already gone; the two refreshes guard themselves.
                keyProgressDialog.cancel();

                getUserInfo();
                getTokenInfo();
                if (!mViewBound) {
                    return;
                }
                // The success dialog appears only while the view is bound, after the refreshes
                // have been started.
                showSuccessDialog(bean);
            }

            @Override
            public void onError(HttpStatus status) {
                // A failure plays the error sound, closes the progress dialog and shows the
                // server's message.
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

                if (!mViewBound) {
                    return;
                }

                // The round is cached again here, so whichever of the status or user response
                // arrives last wins.
                Fund3DSP.saveRound(bean.getRound());
                Fund3DSP.saveBonusTotalInvest(NFUtil.twoDigits(bean.getTotalInvest()));
                Fund3DSP.saveBonusTotalInvestAusd(NFUtil.twoDigits(bean.getTotalInvestInAusd()));
                // The cached total is referral reward plus key reward plus key reward in Ausd; the
                // value displayed below uses a different sum.
                Fund3DSP.saveBonusTotalMoney(NFUtil.twoDigits(bean.getReferralReward().add(bean.getKeyReward()).add(bean.getKeyRewardInAusd())));
                Fund3DSP.saveBonusTotalAusd(NFUtil.twoDigits(bean.getReferralRewardInAusd().add(bean.getKeyRewardInAusd()).add(bean.getValueOfTokenInAusd())));
                Fund3DSP.saveBonusTokenAmount(NFUtil.twoDigits(bean.getTokenAmount()));
                Fund3DSP.saveBonusTokenAmountAusd(NFUtil.twoDigits(bean.getValueOfTokenInAusd()));

                totalInvest.setText(NFUtil.twoDigits(bean.getTotalInvest()));
                // This card is repurposed to show the key amount through the buy_number format,
                // replacing the cached Ausd text set in initView.
                totalInvestAusd.setText(String.format(getString(R.string.buy_number), NFUtil.twoDigits(bean.getKeyAmount())));
                // Shows token referral reward plus token reward, while initView shows the cached
                // token amount in this view.
                myToken.setText(NFUtil.twoDigits(bean.getTokenReferralReward().add(bean.getTokenReward())));
                // The displayed total sums four rewards: referral, key, airdrop and activepot.
                totalMoney.setText(NFUtil.twoDigits(bean.getReferralReward().add(bean.getKeyReward()).add(bean.getAirDropReward()).add(bean.getActivepotReward())));
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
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
                // Caches the sold token amount and CNY price so initView can show them on the next
                // creation.
                Fund3DSP.saveBonusTokenPool(NFUtil.twoDigits(bean.getSoldTokenAmount()));
                Fund3DSP.saveBonusTokenPoolAusd(NFUtil.twoDigits(bean.getTokenPriceInCNY()));

                tokenAmount.setText(NFUtil.twoDigits(bean.getSoldTokenAmount()));
                // This is the price later passed to the purchase dialog.
                tokenPrice = bean.getTokenPrice().doubleValue();
                // The label text is built inline here, whereas initView uses the now_price_cny
                // format string for the same view.
                valueTokenAusd.setText("令牌价格 ≈ ￥" + NFUtil.twoDigits(bean.getTokenPriceInCNY()));
            }

            @Override
            public void onError(HttpStatus status) {

            }
        });
    }

    /**
     * 显示购买成功的弹框
     */
    private void showSuccessDialog(BuyStBean bean) {

        // Plays a coin sound before the success dialog shows the purchase result.
        soundPoolHelper.playSoundWithRedId(R.raw.jinbi);

        STBuySuccessDialog dialog = new STBuySuccessDialog(getActivity(), bean);
        dialog.setMyClickListener(new STBuySuccessDialog.onClickDialog() {
            @Override
            public void onClickConfirm() {
                // Reopens the purchase dialog with the current tokenPrice, which the getTokenInfo
                // call started after the purchase may or may not have updated yet.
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

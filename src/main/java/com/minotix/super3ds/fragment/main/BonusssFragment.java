/*
 * Shows a summary screen of balances and totals, and opens detail screens from it. After the base
 * class creates the root view, ButterKnife binds the annotated fields. onHiddenChanged (when
 * shown) and onResume (when FragmentFrag.isDongtai is set) then each fire four independent HTTP
 * requests, but only for a user logged in per Fund3DSP.getLogin. Each response callback writes
 * text into bound views after checking one of them for null, and returns early once unbind has
 * cleared them. Clicks go through onViewClicked, which sends users who are not logged in to
 * LoginActivity and otherwise starts the activity for the clicked view.
 */
package com.minotix.super3ds.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.bonus.AllJieSuoActivity;
import com.minotix.super3ds.activity.bonus.AllTouruActivity;
import com.minotix.super3ds.activity.bonus.BonussTwoActivity;
import com.minotix.super3ds.activity.bonus.BttcActivity;
import com.minotix.super3ds.activity.bonus.ShareActivity;
import com.minotix.super3ds.activity.bonus.SuocangBttcActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.ActivepotOpenRulesBean;
import com.minotix.super3ds.bean.StatusBean;
import com.minotix.super3ds.bean.UserAssetsBean;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.net.FragmentFrag;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.ArrayList;

/**
 * {@link BonusssFragment} 钥匙
 */
public class BonusssFragment extends BaseFragment {

    public BonusssFragment() {
    }

    public static BonusssFragment newInstance() {
        return new BonusssFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bonusss;
    }

    @BindView(R.id.eth_all_bg)
    ImageView ethAllBg;
    @BindView(R.id.eth_all)
    TextView ethAll;
    @BindView(R.id.eth_all_layout)
    RelativeLayout ethAllLayout;
    @BindView(R.id.jiesuo_all_play_item)
    ImageView jiesuoAllPlayItem;
    @BindView(R.id.jiesuo_all_play_textview)
    TextView jiesuoAllPlayTextview;
    @BindView(R.id.jiesuo_all_play)
    RelativeLayout jiesuoAllPlay;
    @BindView(R.id.kongtoujiesuo_item)
    ImageView kongtoujiesuoItem;
    @BindView(R.id.kongtuojiesuo_textview)
    TextView kongtuojiesuoTextview;
    @BindView(R.id.kuotou_jiesuo)
    RelativeLayout kuotouJiesuo;
    @BindView(R.id.lichengjiesuo_item)
    ImageView lichengjiesuoItem;
    @BindView(R.id.lichengjiesuo_textview)
    TextView lichengjiesuoTextview;
    @BindView(R.id.licheng_jiesuo)
    RelativeLayout lichengJiesuo;
    @BindView(R.id.suocang_item)
    ImageView suocangItem;
    @BindView(R.id.suocang_textview)
    TextView suocangTextview;
    @BindView(R.id.suocang_bttc)
    RelativeLayout suocangBttc;
    @BindView(R.id.haoyou_imageview)
    ImageView haoyouImageview;


    @BindView(R.id.yaoshi_all_touru_item)
    ImageView yaoshiAllTouruItem;
    @BindView(R.id.yaoshi_all_touru_textview)
    TextView yaoshiAllTouruTextview;
    @BindView(R.id.yaoshi_all_touru)
    RelativeLayout yaoshiAllTouru;
    @BindView(R.id.yaoshi_all_fenhong_item)
    ImageView yaoshiAllFenhongItem;
    @BindView(R.id.yaoshi_fenhong_textview)
    TextView yaoshiFenhongTextview;
    @BindView(R.id.yaoshi_all_fenhong)
    RelativeLayout yaoshiAllFenhong;
    /**
     * Holder returned by ButterKnife.bind in onCreateView. onDestroyView uses it to clear the
     * bound fields, so it must be set before the view is destroyed.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from the base class. initView runs before binding, so it must not
        // use any bound field; its body is empty.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (Fund3DSP.getLogin()) {
                getUserAssets();
                getMileBonus();
                getUserInfo();
                getData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, data is refreshed only while the shared flag FragmentFrag.isDongtai is true,
        // in addition to the login check.
        if (FragmentFrag.isDongtai) {
            if (Fund3DSP.getLogin()) {
                getUserAssets();
                getMileBonus();
                getUserInfo();
                getData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Responses that arrive later see null in their checked view
        // and return.
        unbinder.unbind();
    }

    /**
     * Clicks from the views listed by id in the annotation land here. The switch picks the screen
     * to open by view id, and an id that matches no case does nothing after the login check.
     */
    @OnClick({2131231049, 2131231564, 2131231211, 2131231226, 2131231177, 2131231819, 2131231816, 2131231114})
    public void onViewClicked(View view) {
        // Every click, whatever the view, requires login; otherwise LoginActivity opens and no
        // detail screen starts.
        if (!Fund3DSP.getLogin()) {
            LoginActivity.start(getActivity());
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.jiesuo_all_play:
                // Each detail screen gets a fixed string under the key "name".
                intent = new Intent();
                intent.putExtra("name", "解锁总玩家");
                intent.setClass(getActivity(), AllJieSuoActivity.class);
                startActivity(intent);
                break;
            case R.id.suocang_bttc:
                intent = new Intent();
                intent.putExtra("name", "锁仓BTTC");
                intent.setClass(getActivity(), SuocangBttcActivity.class);
                startActivity(intent);
                break;
            case R.id.yaoshi_all_touru:
                intent = new Intent();
                intent.putExtra("name", "钥匙总投入");
                intent.setClass(getActivity(), AllTouruActivity.class);
                startActivity(intent);
                break;
            case R.id.yaoshi_all_fenhong:
                intent = new Intent();
                intent.putExtra("name", "钥匙总分红");
                intent.setClass(getActivity(), BonussTwoActivity.class);
                startActivity(intent);
                break;
            case R.id.haoyou_imageview:
                // The share screen is started with no "name" extra, unlike the other cases.
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;
            case R.id.eth_all_layout:
                intent = new Intent();
                intent.putExtra("name", "持仓BTTC");
                intent.setClass(getActivity(), BttcActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * Fills the unlock-players and airdrop-unlock labels from the status response, showing "0" for
     * a null amount. Only jiesuoAllPlayTextview is null-checked, because unbind clears all bound
     * fields together. Errors are ignored and leave the previous text.
     */
    private void getData() {
        HttpUtils.requestStatus(new HttpResponseListener<StatusBean>() {
            @Override
            public void onSuccess(StatusBean status) {
                if (jiesuoAllPlayTextview == null) {
                    return;
                }
                jiesuoAllPlayTextview.setText(NFUtil.twoDigits(status.getTotalInvested() == null ? "0" : status.getTotalInvested()) + " USDT");    //解锁玩家
                kongtuojiesuoTextview.setText(NFUtil.twoDigits(status.getAirdropPool() == null ? "0" : status.getAirdropPool()) + " USDT");    //空投解锁
            }

            @Override
            public void onError(HttpStatus status) {
            }
        });
    }


    private void getUserAssets() {
        // Requests assets for the stored phone number and scans the list. The BTTC entry fills
        // ethAll and the LBTTC entry fills suocangTextview, both with two decimals and a " BTTC"
        // suffix. If a code appears more than once the last entry wins; other codes are ignored.
        HttpUtils.requestUserAssets(null, Fund3DSP.getTel(), new HttpResponseListener<ArrayList<UserAssetsBean>>() {
            @Override
            public void onSuccess(ArrayList<UserAssetsBean> bean) {
                if (ethAll == null) {
                    return;
                }
                for (int i = 0; i < bean.size(); i++) {
                    if (bean.get(i).getCoinCode().equals("BTTC")) {
                        ethAll.setText(ScreenUtil.doubleToShe(bean.get(i).getHotMoney(), 2) + " BTTC");    //获取打投币
                    }
                    if (bean.get(i).getCoinCode().equals("LBTTC")) {
                        suocangTextview.setText(ScreenUtil.doubleToShe(bean.get(i).getHotMoney(), 2) + " BTTC");    //获取锁仓BTTC
                    }
                }
            }
            @Override
            public void onError(HttpStatus status) {
            }
        });
    }

    private void getMileBonus() {
        HttpUtils.requestGetActivepotOpenRules(new HttpResponseListener<ArrayList<ActivepotOpenRulesBean>>() {
            @Override
            public void onSuccess(ArrayList<ActivepotOpenRulesBean> items) {
                // An empty list leaves the label untouched; otherwise only the first rule is used.
                if (items.size() == 0 || lichengjiesuoTextview == null) {
                    return;
                }
                // The label shows 30 percent of the first rule's minimum. For example, a minimum
                // of 200 gives 60, which is passed through NFUtil.twoDigits and suffixed with "
                // USDT".
                lichengjiesuoTextview.setText(NFUtil.twoDigits(Double.valueOf(items.get(0).getMinActivepot().doubleValue()*0.3)) + " USDT");    //里程解锁
            }
            @Override
            public void onError(HttpStatus status) {
            }
        });
    }

    private void getUserInfo() {
        HttpUtils.requestUserInfo(new HttpResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfo) {
                if (yaoshiAllTouruTextview == null) {
                    return;
                }
                yaoshiAllTouruTextview.setText(ScreenUtil.doubleToShe(userInfo.getTotalInvest(), 2)+ " USDT");                       //钥匙总投入
                // Total bonus is the sum of the key, referral, airdrop and activepot rewards,
                // added in their own type and converted to double only at the end. For example,
                // 1.5 + 2 + 0.5 + 1 gives 5.0, shown with two decimals.
                double yaoshiFenhngAll=userInfo.getKeyReward().add(userInfo.getReferralReward()).add(userInfo.getAirDropReward()).add(userInfo.getActivepotReward()).doubleValue();
                yaoshiFenhongTextview.setText(ScreenUtil.doubleToShe(yaoshiFenhngAll, 2)+" USDT");                     //钥匙分红总收益
            }
            @Override
            public void onError(HttpStatus status) {
                // Unlike the other requests, a failure here shows the server's error message as a
                // toast.
                showToast(status.errmsg);
            }
        });
    }

    private void initView() {

    }


}

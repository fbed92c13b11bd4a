/*
 * Shows a game hall of six tiles and routes every tap on them through onViewClicked. If
 * Fund3DSP.getLogin() is false, the tap only opens LoginActivity. Otherwise the tapped tile is
 * highlighted by resetting all six backgrounds, so exactly one shows its _select image. Only the
 * honghei and suanli tiles open a game, by passing H5GameActivityss.start a URL that carries the
 * bearer token; the other four show a toast instead. The tile fields are set by ButterKnife.bind
 * in onCreateView and cleared by unbind in onDestroyView, so they are valid only between those two
 * calls.
 */
package com.minotix.super3ds.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.H5GameActivityss;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.dialog.ProgressDialog;

/**
 * 游戏大厅的界面
 */

public class GameHallFragments extends BaseFragment {

    /**
     * Holds the binding made in onCreateView; onDestroyView must unbind it exactly once, because a
     * second unbind throws IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.honghei_rela)
    RelativeLayout hongheiRela;
    @BindView(R.id.suanli_rela)
    RelativeLayout suanliRela;
    @BindView(R.id.bairenniuniu_rela)
    RelativeLayout bairenniuniuRela;
    @BindView(R.id.erba_rela)
    RelativeLayout erbaRela;
    private ProgressDialog progressDialog;
    @BindView(R.id.baijiale_rela)
    RelativeLayout baijialeRela;
    @BindView(R.id.doudizhu_rela)
    RelativeLayout doudizhuRela;

    /**
     * Returns a new fragment with no arguments bundle, so no state is passed in at creation.
     */
    public static GameHallFragments newInstance() {
        return new GameHallFragments();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain all six tile ids, because binding looks each one up as required
        // and fails if any is missing.
        return R.layout.fragment_games;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding has to follow super.onCreateView, because it searches the view that call returns
        // for the tile ids.
        View view= super.onCreateView(inflater, container, savedInstanceState);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the six tile fields and removes their click listeners, so no tap can
        // reach this fragment after its view is gone.
        unbinder.unbind();
    }


    /**
     * One handler serves all six tiles, and the clicked view's id picks the case; taps arrive
     * through the debounced listeners that the binding attaches.
     */
    @OnClick({R.id.honghei_rela, R.id.suanli_rela, R.id.bairenniuniu_rela,R.id.doudizhu_rela,R.id.baijiale_rela,R.id.erba_rela})
    public void onViewClicked(View view) {
        // The login check comes before any tile handling, so a logged-out user sees no highlight
        // change and no toast.
        if (Fund3DSP.getLogin()){
            switch (view.getId()) {
                case R.id.honghei_rela:
                    // The URL is built by appending the current bearer token and a fixed moneyType
                    // to a fixed path; the 0, the tag "honghei" and the null are passed to start
                    // unchanged.
                    H5GameActivityss.start(getActivity(),0,"http://game-server.example/SpDSIMServer/login/Hhdz/index.html?token="+Fund3DSP.getBearerToken()+"&moneyType=DSIM","honghei",null);
                    // Every case sets all six backgrounds, giving the tapped tile its _select
                    // image and the others their plain one, so only one tile looks selected; a new
                    // tile needs a line in every case.
                    hongheiRela.setBackgroundResource(R.mipmap.frme_redblack_select);
                    suanliRela.setBackgroundResource(R.mipmap.frme_suanlizhanzheng);
                    bairenniuniuRela.setBackgroundResource(R.mipmap.frme_bairenniuniu);
                    erbaRela.setBackgroundResource(R.mipmap.frme_erba_gang);
                    baijialeRela.setBackgroundResource(R.mipmap.frme_baijialu);
                    doudizhuRela.setBackgroundResource(R.mipmap.frme_doudizhu);
                    break;
                case R.id.suanli_rela:
                    // Same as the honghei case, but with the Slzz path and the tag "suanli", and
                    // with suanli highlighted.
                    H5GameActivityss.start(getActivity(),0,"http://game-server.example/SpDSIMServer/login/Slzz/index.html?token="+Fund3DSP.getBearerToken()+"&moneyType=DSIM","suanli",null);
                    hongheiRela.setBackgroundResource(R.mipmap.frme_redblack);
                    suanliRela.setBackgroundResource(R.mipmap.frme_suanlizhanzheng_select);
                    bairenniuniuRela.setBackgroundResource(R.mipmap.frme_bairenniuniu);
                    erbaRela.setBackgroundResource(R.mipmap.frme_erba_gang);
                    baijialeRela.setBackgroundResource(R.mipmap.frme_baijialu);
                    doudizhuRela.setBackgroundResource(R.mipmap.frme_doudizhu);
                    break;
                case R.id.bairenniuniu_rela:
                    // This tile has no game, so the highlight moves to it and a short toast
                    // appears, but nothing is launched.
                    hongheiRela.setBackgroundResource(R.mipmap.frme_redblack);
                    suanliRela.setBackgroundResource(R.mipmap.frme_suanlizhanzheng);
                    bairenniuniuRela.setBackgroundResource(R.mipmap.frme_bairenniuniu_select);
                    erbaRela.setBackgroundResource(R.mipmap.frme_erba_gang);
                    baijialeRela.setBackgroundResource(R.mipmap.frme_baijialu);
                    doudizhuRela.setBackgroundResource(R.mipmap.frme_doudizhu);
                    // The toast uses the hosting activity as its context, and it is shown on every
                    // tap of this tile.
                    Toast.makeText(getActivity(),"即将开启，敬请期待", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.doudizhu_rela:
                    hongheiRela.setBackgroundResource(R.mipmap.frme_redblack);
                    suanliRela.setBackgroundResource(R.mipmap.frme_suanlizhanzheng);
                    bairenniuniuRela.setBackgroundResource(R.mipmap.frme_bairenniuniu);
                    erbaRela.setBackgroundResource(R.mipmap.frme_erba_gang);
                    baijialeRela.setBackgroundResource(R.mipmap.frme_baijialu);
                    doudizhuRela.setBackgroundResource(R.mipmap.frme_doudizhu_select);
                    Toast.makeText(getActivity(),"即将开启，敬请期待", Toast.LENGTH_SHORT).show();
                    break;
                case  R.id.baijiale_rela:
                    hongheiRela.setBackgroundResource(R.mipmap.frme_redblack);
                    suanliRela.setBackgroundResource(R.mipmap.frme_suanlizhanzheng);
                    bairenniuniuRela.setBackgroundResource(R.mipmap.frme_bairenniuniu);
                    erbaRela.setBackgroundResource(R.mipmap.frme_erba_gang);
                    baijialeRela.setBackgroundResource(R.mipmap.frme_baijialu_select);
                    doudizhuRela.setBackgroundResource(R.mipmap.frme_doudizhu);
                    Toast.makeText(getActivity(),"即将开启，敬请期待", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.erba_rela:
                    hongheiRela.setBackgroundResource(R.mipmap.frme_redblack);
                    suanliRela.setBackgroundResource(R.mipmap.frme_suanlizhanzheng);
                    bairenniuniuRela.setBackgroundResource(R.mipmap.frme_bairenniuniu);
                    erbaRela.setBackgroundResource(R.mipmap.frme_erba_gang_select);
                    baijialeRela.setBackgroundResource(R.mipmap.frme_baijialu);
                    doudizhuRela.setBackgroundResource(R.mipmap.frme_doudizhu);
                    Toast.makeText(getActivity(),"即将开启，敬请期待", Toast.LENGTH_SHORT).show();
                    break;
            }
        }else {
            // Opens the login screen; the tap is not remembered, so the user must tap the tile
            // again after logging in.
            LoginActivity.start(getActivity());
        }

    }

}

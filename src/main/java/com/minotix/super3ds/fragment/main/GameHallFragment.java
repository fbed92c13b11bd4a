/*
 * Shows six game entry images. A tap from a logged-out user opens LoginActivity; once logged in,
 * each tap only shows a short coming-soon toast. The layout id comes from getLayoutId,
 * onCreateView defers to BaseFragment, and ButterKnife annotations wire the views and the click
 * handler. getInfo holds the path for opening a web game: it shows a progress dialog and requests
 * the money account, and on success with id 1 it starts H5GameActivity.
 */
package com.minotix.super3ds.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.H5GameActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.ComeInGameBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.ToastUtil;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.dialog.ProgressDialog;

import java.util.ArrayList;

/**
 * 游戏页
 */
public class GameHallFragment extends BaseFragment {
    @BindView(R.id.animal_dash)
    ImageView animalDash;
    @BindView(R.id.cat_dog)
    ImageView catDog;
    @BindView(R.id.daluandou)
    ImageView daluandou;
    @BindView(R.id.doudizhu)
    ImageView doudizhu;
    @BindView(R.id.mengchong)
    ImageView mengchong;
    @BindView(R.id.suanli)
    ImageView suanli;
    private ProgressDialog progressDialog;

    public static GameHallFragment newInstance() {//返回本fragment实例
        return new GameHallFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_hall;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * The login check comes before the id switch, so any of the six images sends a logged-out user
     * to login and shows no toast; every case shows the same coming-soon message.
     */
    @OnClick({R.id.doudizhu, R.id.suanli, R.id.mengchong, R.id.cat_dog, R.id.animal_dash, R.id.daluandou})
    public void onViewClicked(View view) {
        if (!Fund3DSP.getLogin()) {
            LoginActivity.start(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.daluandou:
                Toast.makeText(getActivity(),"即将开启，敬请期待",Toast.LENGTH_SHORT).show();
                break;
            case R.id.animal_dash:
                Toast.makeText(getActivity(),"即将开启，敬请期待",Toast.LENGTH_SHORT).show();
                break;
            case R.id.cat_dog:
                Toast.makeText(getActivity(),"即将开启，敬请期待",Toast.LENGTH_SHORT).show();
                break;
            case R.id.mengchong:
                Toast.makeText(getActivity(),"即将开启，敬请期待",Toast.LENGTH_SHORT).show();
                break;
            case R.id.doudizhu:
                Toast.makeText(getActivity(),"即将开启，敬请期待",Toast.LENGTH_SHORT).show();
                break;
            case R.id.suanli:
                Toast.makeText(getActivity(),"即将开启，敬请期待",Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Only id 1 starts anything: for other ids the dialog is still shown and cancelled, and
     * nothing is launched.
     */
    private void getInfo(int id ) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        HttpUtils.requestGetMoneyAccount(new HttpResponseListener<ArrayList<ComeInGameBean>>() {

            @Override
            public void onSuccess(ArrayList<ComeInGameBean> localFundData) {
                // Stops here when mViewBound is false, before any call touches the dialog or the
                // activity.
                if (!mViewBound) {
                    return;
                }
                progressDialog.cancel();
                // An empty list ends here after the dialog is closed, because the launch below
                // reads element 0.
                if(localFundData.size()==0){
                    return;
                }
                if(id==1){
                    // String.format fills API.suanli's placeholders with API.appRef and the first
                    // entry's coin; the cash is passed as text through toString, so it must not be
                    // null.
                    H5GameActivity.start(getActivity(),id,  String.format(API.suanli,API.appRef,localFundData.get(0).getCoin()), "http://client.example/relay",localFundData.get(0).getCash().toString());
                }
            }

            @Override
            public void onError(HttpStatus error) {
                // On error the dialog is closed and the response's errmsg is shown in a short
                // toast.
                progressDialog.cancel();
                ToastUtil.showShort(getActivity(),error.errmsg);
            }
        });
    }
}

/*
 * Shows the intro text of the selected coin. On view creation it subscribes to ContractEvent on
 * the RxBus and requests the game config. Each response is scanned for the coin whose upper-cased
 * code equals mCurrentCoin, and that coin's intro goes into the intro view. A ContractEvent
 * replaces mCurrentCoin and repeats the request, so the text follows the coin chosen elsewhere.
 * The subscription is held in rxBus_Event until onDestroy.
 */
package com.minotix.super3ds.fragment.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.GameConfigBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.rxbus.ContractEvent;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusSubscriber;
import com.minotix.super3ds.utils.rxbus.RxSubscriptions;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class IntroFragment extends BaseFragment {

    public static IntroFragment newInstance() {
        return new IntroFragment();
    }

    @BindView(R.id.intro)
    TextView intro;

    /**
     * Coin whose intro is shown. Codes from the server are upper-cased before the compare, so this
     * value must itself be upper case to match; for example a config code "eth" matches the
     * default.
     */
    private String mCurrentCoin = "ETH";
    private Subscription rxBus_Event;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rxBusEvent();
        getGameInfo(mCurrentCoin);
        return view;
    }


    /**
     * Requests the whole game config. The coinCode argument is not used for the match, which reads
     * mCurrentCoin when the response arrives.
     */
    public void getGameInfo(String coinCode) {
        HttpUtils.requestGameConfig(new HttpResponseListener<GameConfigBean>() {
            @Override
            public void onSuccess(GameConfigBean result) {
                // When mViewBound is false the response is dropped without touching intro.
                if (!mViewBound) {
                    return;
                }
                if (null != result) {
                    if (result.getCoins().size() > 0) {
                        // Every coin is checked and the loop never breaks, so if several codes
                        // match, the last match's intro stays; with no match the previous text
                        // remains.
                        for (int i = 0; i < result.getCoins().size(); i++) {
                            if (mCurrentCoin.equals(result.getCoins().get(i).getCoinCode().toUpperCase())) {
                                intro.setText(result.getCoins().get(i).getIntro());
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(HttpStatus status) {

            }
        });
    }



    private void rxBusEvent() {
        rxBus_Event = RxBus.getDefault().toObservableSticky(ContractEvent.class).map(new Func1<ContractEvent, ContractEvent>() {
            @Override
            public ContractEvent call(ContractEvent contractEvent) {
                return contractEvent;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxBusSubscriber<ContractEvent>() {
                    @Override
                    protected void onEvent(ContractEvent contractEvent) {
                        // Delivered on the main thread because of observeOn. The field is set
                        // before the request because the response is matched against it.
                        mCurrentCoin = contractEvent.getmCurrentCoin();
                        getGameInfo(mCurrentCoin);
                    }
                });
        RxSubscriptions.add(rxBus_Event);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription registered in rxBusEvent so no further events reach this
        // fragment.
        RxSubscriptions.remove(rxBus_Event);
    }
}

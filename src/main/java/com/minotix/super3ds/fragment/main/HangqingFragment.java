/*
 * Shows a market screen: a vertical list of coin quotes polled from the server, a horizontal strip
 * of the logged-in user's asset balances, and a scrolling notice banner. onCreateView builds both
 * adapters, fetches notices once and subscribes to an event bus whose login_success message
 * reloads assets. Each resume or unhide calls getHomeCoin, which starts a polling loop through the
 * handler that refetches quotes five seconds after each success. In the same step, when
 * FragmentFrag.isHangqing is set and the user is logged in, the asset strip is reloaded. Hiding or
 * pausing stops the banner's scrolling, and onDestroyView drops the bus subscription and view
 * bindings.
 */
package com.minotix.super3ds.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.MainActivity;
import com.minotix.super3ds.activity.bonus.CardActivitys;
import com.minotix.super3ds.activity.bonus.ShareActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.activity.wallet.WalletRecordsActivity;
import com.minotix.super3ds.adapter.NewHuangqiangAdapter;
import com.minotix.super3ds.adapter.NewPriceItemAdapter;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.HomeCoin;
import com.minotix.super3ds.bean.NoticeBean;
import com.minotix.super3ds.bean.UserAssetsBean;
import com.minotix.super3ds.net.FragmentFrag;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.net.ok.HttpMethods2;
import com.minotix.super3ds.net.ok.HttpResult;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusEvent;
import com.minotix.super3ds.utils.rxbus.RxBusSubscriber;
import com.minotix.super3ds.utils.rxbus.RxSubscriptions;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.MarqueeView;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class HangqingFragment extends BaseFragment {

    @BindView(R.id.defult_icon)
    ImageView defultIcon;
    @BindView(R.id.top_rela)
    RelativeLayout topRela;
    @BindView(R.id.heng_recyview)
    RecyclerView hengRecyview;
    @BindView(R.id.notice_view)
    MarqueeView noticeView;
    @BindView(R.id.message_linner)
    LinearLayout messageLinner;
    @BindView(R.id.invite_rela)
    RelativeLayout inviteRela;
    @BindView(R.id.otc_rela)
    RelativeLayout otcRela;
    @BindView(R.id.exchange_rela)
    RelativeLayout exchangeRela;
    @BindView(R.id.hangqing_linear)
    LinearLayout hangqingLinear;
    @BindView(R.id.bizhong_rela)
    RelativeLayout bizhongRela;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    Unbinder unbinder;
    /**
     * Drives the vertical quote list in recyview; its contentList is cleared and refilled on every
     * successful getHomeCoin.
     */
    private NewPriceItemAdapter newItemAdapter;
    /**
     * Initial backing list handed to the quote adapter.
     */
    private List<HomeCoin.RecordsBean> itemList = new ArrayList<>();
    /**
     * Initial backing list handed to the asset adapter; it is cleared before each asset reload
     * started from onResume or onHiddenChanged.
     */
    private List<UserAssetsBean> userAssetsBeanList = new ArrayList<>();
    private NewHuangqiangAdapter newHuangqiangAdapter;
    /**
     * Bus subscription created in rxBusEvent, kept so onDestroyView can remove the same
     * subscription from RxSubscriptions.
     */
    private Subscription rxBus_Event;

    public static HangqingFragment newInstance() {
        return new HangqingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hangqing;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId(); initView then sets up both lists
        // and starts the notice request, rxBusEvent subscribes to login events, and the annotated
        // view fields are bound to rootView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        rxBusEvent();
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void rxBusEvent() {
        //RXBUS
        rxBus_Event = RxBus.getDefault().toObservableSticky(RxBusEvent.class)
                .map(new Func1<RxBusEvent, RxBusEvent>() {
                    @Override
                    public RxBusEvent call(RxBusEvent tRxBusEvent) {
                        // Identity mapping: the event passes through unchanged.
                        return tRxBusEvent;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) //指定主线程
                .subscribe(new RxBusSubscriber<RxBusEvent>() {
                    @Override
                    protected void onEvent(RxBusEvent rxBusEvent) {
                        // Events are delivered on the main thread, so the adapter can be touched
                        // directly; only the message login_success has an effect, reloading the
                        // asset strip after a login, and any other message is ignored.
                        if ("login_success".equals(rxBusEvent.getMSG())) {
                            getUserAssets();
                        }
                    }
                });
        // Registering with RxSubscriptions lets onDestroyView remove this subscription when the
        // view goes away.
        RxSubscriptions.add(rxBus_Event);
    }

    private void initView() {
        // With nested scrolling off, the list does not take part in a parent's nested scroll, and
        // as a non-focusable view it cannot take focus from other views when it is filled.
        recyview.setNestedScrollingEnabled(false);
        recyview.setFocusable(false);
        //行情币种列表
        newItemAdapter = new NewPriceItemAdapter(getActivity(), itemList);
        recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyview.setAdapter(newItemAdapter);

        newHuangqiangAdapter = new NewHuangqiangAdapter(getActivity(), userAssetsBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // A horizontal layout manager makes the asset cards scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hengRecyview.setLayoutManager(layoutManager);
        hengRecyview.setAdapter(newHuangqiangAdapter);

        // Quote rows accept clicks, but the handler does nothing.
        newItemAdapter.setOnItemClickListener(new NewPriceItemAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position, View view) {

            }
        });

        newHuangqiangAdapter.setOnItemClickListener(new NewHuangqiangAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position, View view) {
                // Guests are sent to LoginActivity instead of the wallet records screen.
                if (!Fund3DSP.getLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Skips navigation when the adapter holds no assets; otherwise position indexes
                // the same contentList the adapter renders.
                if(newHuangqiangAdapter.contentList.size()!=0){

                    WalletRecordsActivity.start(getActivity(),newHuangqiangAdapter.contentList.get(position));
                }
            }
        });

        // Notices are fetched once per view creation, not on each resume.
        getNotice();
    }

    /**
     * 行情列表
     */
    public void getHomeCoin() {
        // Fetches the quote list; on success it replaces the adapter contents and arms the next
        // poll. The observer is added to compositeDisposable so it is disposed together with the
        // fragment's other requests.
        final DisposableObserver<HttpResult<HomeCoin>> homeCoin = new DisposableObserver<HttpResult<HomeCoin>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpResult<HomeCoin> result) {

                if (result.isSuccess()) {
                    // Old rows are cleared first, so each poll replaces the list instead of
                    // appending to it.
                    newItemAdapter.contentList.clear();


                    // Moves each record whose name is EOS, in any letter case, to index 2 and
                    // shifts the others right. For example, with [BTC, ETH, LTC, EOS], at i=3 EOS
                    // is removed, giving [BTC, ETH, LTC], and then inserted at 2, giving [BTC,
                    // ETH, EOS, LTC].
                    for (int i=0;i<result.getData().getRecords().size();i++){

                        if(result.getData().getRecords().get(i).getMoneyName().toUpperCase().equals("EOS")){

                            HomeCoin.RecordsBean recordsBean=result.getData().getRecords().get(i);
                            result.getData().getRecords().remove(i);
                            result.getData().getRecords().add(2,recordsBean);
                        }
                    }

                    newItemAdapter.addList(result.getData().getRecords());
                    newItemAdapter.notifyDataSetChanged();
                    // keep a single pending refresh so polling loops don't pile up
                    handler.removeMessages(100);
                    // Message 100 is the poll tick handled by handler below; 5000 ms later it
                    // calls getHomeCoin again, which reschedules only on success.
                    handler.sendEmptyMessageDelayed(100, 5000);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request sends no new message, so polling stops until onResume or
                // onHiddenChanged calls getHomeCoin again.
                e.printStackTrace();
                Log.e("test", "dddddd");
            }

            @Override
            public void onComplete() {
            }
        };
        HttpMethods2.getInstance().getHomeCoin(homeCoin);

        compositeDisposable.add(homeCoin);
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. A what value of 100 is the
     * only message it acts on, and it restarts the quote request.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                getHomeCoin();
            }
        }
    };


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again: polling restarts. The banner and asset strip are refreshed only when
        // FragmentFrag.isHangqing is set, and assets only for a logged-in user.
        if (!hidden) {
            getHomeCoin();
            if (FragmentFrag.isHangqing) {
                if (noticeView != null) {
                    noticeView.startScroll();
                }
                if (Fund3DSP.getLogin()) {
                    userAssetsBeanList.clear();
                    getUserAssets();
                }
            }
        } else {
            // Hidden: the banner stops scrolling, while any pending quote poll stays queued on the
            // handler.
            if (noticeView != null) {
                noticeView.clearAnimation();
                noticeView.stopScroll();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // noticeView is null-checked because it is set only while the view is bound.
        if (noticeView != null) {
            noticeView.clearAnimation();
            noticeView.stopScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same refresh as onHiddenChanged(false), so the screen updates whether the fragment
        // returns by resume or by being shown.
        getHomeCoin();
        if (FragmentFrag.isHangqing) {
            if (noticeView != null) {
                noticeView.startScroll();
            }
            if (Fund3DSP.getLogin()) {
                userAssetsBeanList.clear();
                getUserAssets();
            }
        }

    }


    /**
     * 获取用户资产
     */
    private void getUserAssets() {
        // The response is reordered in place. LBTTC and BTTC entries are dropped, then DSIM, USDT,
        // BTC, ETH and LTC are pinned to indices 0–4 in that order, or to the list end when the list
        // is shorter. For example, [BTC, USDT, DSIM] becomes [DSIM, USDT, BTC].
        HttpUtils.requestUserAssets(null, Fund3DSP.getTel(), new HttpResponseListener<ArrayList<UserAssetsBean>>() {
            @Override
            public void onSuccess(ArrayList<UserAssetsBean> userAssetsBeans) {

                // An empty response returns early and leaves the asset strip showing its previous
                // contents.
                if (userAssetsBeans.size() == 0) {
                    return;
                }

                for (int i=0;i<userAssetsBeans.size();i++){

                    if(userAssetsBeans.get(i).getCoinCode().equals("LBTTC")){

                        userAssetsBeans.remove(i);
                    }
                }

                for (int i=0;i<userAssetsBeans.size();i++){

                    if(userAssetsBeans.get(i).getCoinCode().equals("BTTC")){

                        userAssetsBeans.remove(i);
                    }
                }

                for (int i=0;i<userAssetsBeans.size();i++){

                    if(userAssetsBeans.get(i).getCoinCode().equals("DSIM")){
                        UserAssetsBean userAssetsBean=userAssetsBeans.get(i);
                        userAssetsBeans.remove(i);
                        userAssetsBeans.add(0, userAssetsBean);
                    }
                }

                for (int i=0;i<userAssetsBeans.size();i++){

                    if(userAssetsBeans.get(i).getCoinCode().equals("USDT")){

                        UserAssetsBean userAssetsBean=userAssetsBeans.get(i);
                        userAssetsBeans.remove(i);
                        userAssetsBeans.add(Math.min(1, userAssetsBeans.size()), userAssetsBean);
                    }
                }

                for (int i=0;i<userAssetsBeans.size();i++){

                    if(userAssetsBeans.get(i).getCoinCode().equals("BTC")){

                        UserAssetsBean userAssetsBean=userAssetsBeans.get(i);
                        userAssetsBeans.remove(i);
                        userAssetsBeans.add(Math.min(2, userAssetsBeans.size()), userAssetsBean);
                    }
                }

                for (int i=0;i<userAssetsBeans.size();i++){

                    if(userAssetsBeans.get(i).getCoinCode().equals("ETH")){

                        UserAssetsBean userAssetsBean=userAssetsBeans.get(i);
                        userAssetsBeans.remove(i);
                        userAssetsBeans.add(Math.min(3, userAssetsBeans.size()), userAssetsBean);
                    }
                }

                for (int i=0;i<userAssetsBeans.size();i++){

                    if(userAssetsBeans.get(i).getCoinCode().equals("LTC")){

                        UserAssetsBean userAssetsBean=userAssetsBeans.get(i);
                        userAssetsBeans.remove(i);
                        userAssetsBeans.add(Math.min(4, userAssetsBeans.size()), userAssetsBean);
                    }
                }

                // The reordered list replaces the adapter's contents wholesale.
                newHuangqiangAdapter.contentList.clear();
                newHuangqiangAdapter.addList(userAssetsBeans);

            }

            // Errors are ignored, and the strip keeps what it showed before.
            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });
    }


    /**
     * 获取公告
     */
    private void getNotice() {
        // Each notice's content goes into noticeStr and is also joined, with no separator, into
        // one string that the banner scrolls.
        HttpUtils.requestNoticeAffiche(new HttpResponseListener<ArrayList<NoticeBean>>() {
            @Override
            public void onSuccess(ArrayList<NoticeBean> noticeBeen) {
                // A null list leaves both the banner and noticeStr unchanged.
                if (noticeBeen != null) {
                    noticeStr.clear();
                    StringBuffer affiche=new StringBuffer();
                    for (int i = 0; i < noticeBeen.size(); i++) {
                        noticeStr.add(noticeBeen.get(i).getContent());
                        affiche.append(noticeBeen.get(i).getContent());
                    }
                    if (noticeView != null) {
                        // The banner is made focusable and given focus before its text is set and
                        // scrolling starts; the null check covers a reply that arrives after the
                        // view was unbound.
                        noticeView.setFocusable(true);
                        noticeView.requestFocus();
                        noticeView.setText(affiche.toString());
                        noticeView.startScroll();
                    }
                }
            }

            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });
    }

    /**
     * Contents of the last notice list, in response order; rebuilt from scratch on each successful
     * getNotice.
     */
    private ArrayList<String> noticeStr = new ArrayList<String>();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the bus subscription made in onCreateView, then clears the ButterKnife bindings,
        // so later callbacks see null views.
        RxSubscriptions.remove(rxBus_Event);
        unbinder.unbind();
    }

    @OnClick({R.id.defult_icon, R.id.invite_rela, R.id.otc_rela, R.id.exchange_rela, R.id.hangqing_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.defult_icon:
                if (!Fund3DSP.getLogin()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                ((MainActivity) getActivity()).open();
                break;
            case R.id.invite_rela:
                if (!Fund3DSP.getLogin()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;
            case R.id.otc_rela:
                break;
            case R.id.exchange_rela:
                if (!Fund3DSP.getLogin()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                // Logged-in users only see a toast saying the feature opens soon.
                Toast.makeText(getActivity(), "即将开启，敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.hangqing_linear:
                startActivity(new Intent(getActivity(), CardActivitys.class));
                break;
        }
    }
}

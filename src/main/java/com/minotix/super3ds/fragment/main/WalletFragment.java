/*
 * Shows the wallet screen: the user's nickname, a list of ETH, SSS and VRCH assets with their
 * combined CNY value, and title buttons for OTC settings and an account menu. getUserAssets
 * fetches the assets through HttpUtils.requestUserAssets. It runs when the view is created, on
 * each pull-to-refresh, and through recyclerview.refresh on resume and whenever the hidden state
 * changes. The account menu leads to logout, a nickname change, or switching to another account
 * stored in the local database. Switching relies on dbAccountInfoBeans, which
 * showSwitchAccountDialog fills before login indexes into it. Each success callback checks
 * mViewBound before touching views.
 */
package com.minotix.super3ds.fragment.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.activity.otc.OtcSettingActivity;
import com.minotix.super3ds.activity.wallet.WalletRecordsActivity;
import com.minotix.super3ds.adapter.WalletAdapter;
import com.minotix.super3ds.adapter.base.RecyclerViewItemClickListener;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.AccountInfoBean;
import com.minotix.super3ds.bean.LoginBean;
import com.minotix.super3ds.bean.NickNameBean;
import com.minotix.super3ds.bean.UserAssetsBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.LogoutHelper;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.ToastUtil;
import com.minotix.super3ds.utils.db.AccountInfoHelper;
import com.minotix.super3ds.utils.db.DbUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusEvent;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.dialog.ExitLoginDialog;
import com.minotix.super3ds.widget.dialog.NikeNameDialog;
import com.minotix.super3ds.widget.dialog.SwitchAccountDialog;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 钱包
 */

public class WalletFragment extends BaseFragment implements RecyclerViewItemClickListener {
    /**
     * Holds the assets left after filtering by coin code; onItemClick looks up the tapped asset
     * here. It is cleared and refilled on each non-empty load.
     */
    private ArrayList<UserAssetsBean> list = new ArrayList<>();
    @BindView(R.id.wallet_lib_title_left)
    LinearLayout walletLibTitleLeft;
    @BindView(R.id.wallet_lib_title_right)
    LinearLayout wallet_lib_title_right;
    @BindView(R.id.wallet_lib_title_center)
    TextView walletLibTitleCenter;
    @BindView(R.id.wallet_lib_nike_name)
    TextView walletLibNikeName;
    @BindView(R.id.wallet_lib_all_money)
    TextView walletLibAllMoney;
    @BindView(R.id.wallet_lib_recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.wallet_bg)
    ImageView walletBg;
    private WalletAdapter adapter;
    /**
     * Created on first use and then reused; its listener is replaced on every showExitDialog call.
     */
    private ExitLoginDialog exitLoginDialog;
    /**
     * Running CNY total of the kept assets, reset to zero at the start of each non-empty load.
     */
    private Double money = 0.0;
    private AccountInfoHelper mHelper;
    /**
     * Snapshot of stored accounts shared by showSwitchAccountDialog, login and deleteDB. login
     * indexes the trimmed version the switch dialog built, and any deleteDB call replaces it with
     * the full table.
     */
    private ArrayList<AccountInfoBean> dbAccountInfoBeans;


    public static WalletFragment newInstance() {
        return new WalletFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initView must run before getUserAssets, because it creates the adapter and configures
        // the recycler view that the success callback fills.
        initView();
        getUserAssets();
        return view;

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when logged in, and does so whether hidden is true or false.
        // recyclerview.refresh restarts the refresh whose listener, set in initView, calls
        // getUserAssets.
        if (Fund3DSP.getLogin()) {
            walletLibNikeName.setText(Fund3DSP.getNikeName());
            recyclerview.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same reload as onHiddenChanged, so returning from the activities this screen opens shows
        // current nickname and assets.
        if (Fund3DSP.getLogin()) {
            walletLibNikeName.setText(Fund3DSP.getNikeName());
            recyclerview.refresh();
        }
    }

    /**
     * Fetches the assets for the stored phone number and rebuilds list and the total; both the
     * success and error paths end the refresh with refreshComplete.
     */
    private void getUserAssets() {
        HttpUtils.requestUserAssets(null, Fund3DSP.getTel(), new HttpResponseListener<ArrayList<UserAssetsBean>>() {
            @SuppressLint("StringFormatMatches")
            @Override
            public void onSuccess(ArrayList<UserAssetsBean> list) {
                // The reply can arrive after the view is gone; mViewBound keeps the callback from
                // touching unbound views.
                if (!mViewBound) return;
                // A null or empty reply leaves the previous rows and total on screen.
                if (list == null || list.size() == 0) {
                    recyclerview.refreshComplete();
                    return;
                }
                WalletFragment.this.list.clear();
                money = 0.0;
                for (int i = 0; i < list.size(); i++) {
                    // Only ETH, SSS and VRCH rows are kept and summed. For example, ETH worth
                    // 100.5, SSS worth 20 and a BTC row worth 50 give two rows and a money value
                    // of 120.5.
                    if (list.get(i).getCoinCode().equals("ETH")
                            || list.get(i).getCoinCode().equals("SSS")
                            || list.get(i).getCoinCode().equals("VRCH")) {
                        WalletFragment.this.list.add(list.get(i));
                        money = money + list.get(i).getCny_equivalent().doubleValue();
                    }
                }
                adapter.addList(WalletFragment.this.list);
                adapter.notifyDataSetChanged();
                // The total is formatted by NFUtil.twoDigits and placed into the
                // wallet_lib_all_money format string.
                walletLibAllMoney.setText(String.format(getString(R.string.wallet_lib_all_money), NFUtil.twoDigits(money)));
                recyclerview.refreshComplete();
            }

            @Override
            public void onError(HttpStatus status) {
                if (!mViewBound) return;
                recyclerview.refreshComplete();
            }
        });
    }

    /**
     * Sets the header text and background, then configures the recycler view with pull-to-refresh
     * on, load-more off, and a refresh listener that reloads assets. It also obtains the account
     * database helper that the account menu uses.
     */
    private void initView() {
        walletLibNikeName.setText(Fund3DSP.getNikeName());
        walletLibTitleCenter.setText(getString(R.string.wallet_lib_atoken));
        walletBg.setImageBitmap(BitmapUtil.readBitMap(getActivity(), R.mipmap.wallet_bg));
        adapter = new WalletAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getUserAssets();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mHelper = DbUtil.getAccountInfoHelper();
    }

    @Override
    public void onItemClick(final View view, int postion) {
        // The position is reduced by one before indexing list, so position 1 opens the records of
        // list.get(0).
        WalletRecordsActivity.start(getActivity(), list.get(postion - 1));
    }

    @OnClick({R.id.wallet_lib_title_left, R.id.wallet_lib_title_right})
    public void onViewClicked(View view) {
        // AntiShake.check is consulted with the view id first, and a true result drops the click.
        // When logged out, either button opens LoginActivity instead.
        if (AntiShake.check(view.getId())) return;
        if (!Fund3DSP.getLogin()) {
            LoginActivity.start(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.wallet_lib_title_left:
                startActivity(new Intent(getActivity(), OtcSettingActivity.class));
                break;
            case R.id.wallet_lib_title_right:
                showExitDialog();
                break;
        }
    }

    /**
     * 显示退出
     */
    private void showExitDialog() {
        // The dialog is built only once, but the listener below is set again on every call.
        if (exitLoginDialog == null) {
            exitLoginDialog = new ExitLoginDialog(getActivity());
        }
        exitLoginDialog.setMyClickListener(new ExitLoginDialog.onClickDialog() {
            @Override
            public void onClickExitLogin() {
                // deleteDB reads Fund3DSP.getTel() and removes that stored account before
                // LogoutHelper.exitLogin is called.
                deleteDB(Fund3DSP.getTel());
                LogoutHelper.exitLogin(getActivity());
                exitLoginDialog.cancel();
                ToastUtil.showShort(getActivity(), R.string.already_exit);
            }

            @Override
            public void onClickChangeNickname() {
                showNikeNameDialog();
                exitLoginDialog.cancel();
            }

            @Override
            public void onClickSwitchAccount() {
                showSwitchAccountDialog();
                exitLoginDialog.cancel();
            }

            @Override
            public void onClickCancle() {
                exitLoginDialog.cancel();
            }
        });
        exitLoginDialog.show();
    }

    /**
     * 删除本地数据
     */
    private void deleteDB(String phone) {
        // Queries every stored account and deletes each one whose phone equals phone, so duplicate
        // rows for one number are all removed. The cast result stays in dbAccountInfoBeans.
        dbAccountInfoBeans = (ArrayList<AccountInfoBean>) mHelper.queryAll();
        if (dbAccountInfoBeans.size() > 0) {
            for (int i = 0; i < dbAccountInfoBeans.size(); i++) {
                if (dbAccountInfoBeans.get(i).getPhone().equals(phone)) {
                    AccountInfoBean bean = dbAccountInfoBeans.get(i);
                    mHelper.delete(bean);
                }
            }
        }
    }

    private void showSwitchAccountDialog() {
        // Drops the current account from the stored list so the dialog offers other accounts; the
        // trimmed list stays in dbAccountInfoBeans for login to index.
        dbAccountInfoBeans = (ArrayList<AccountInfoBean>) mHelper.queryAll();
        for (int i = 0; i < dbAccountInfoBeans.size(); i++) {
            if (dbAccountInfoBeans.get(i).getPhone().equals(Fund3DSP.getTel())) {
                dbAccountInfoBeans.remove(i);
            }
        }
        SwitchAccountDialog switchAccountDialog = new SwitchAccountDialog(getActivity(), dbAccountInfoBeans);
        switchAccountDialog.setMyClickListener(new SwitchAccountDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                switchAccountDialog.cancel();
            }

            @Override
            public void onClickItem(int postion) {
                switchAccountDialog.cancel();
                // The dialog position is passed on unchanged, and login converts it to a list
                // index.
                login(postion);
            }

            @Override
            public void onClickItemHead() {
                // The head entry opens LoginActivity instead of using a stored account.
                LoginActivity.start(getActivity());
                switchAccountDialog.cancel();
            }
        });
        switchAccountDialog.show();
    }

    /**
     * 登录
     */
    private void login(final int postion) {
        // The dialog position is offset by two from dbAccountInfoBeans, so position 2 logs in with
        // the phone and password of dbAccountInfoBeans.get(0).
        HttpUtils.requestLogin(dbAccountInfoBeans.get(postion - 2).getPhone(), dbAccountInfoBeans.get(postion - 2).getPassword(), new HttpResponseListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                if (!mViewBound) return;
                // The new session replaces the stored one in Fund3DSP: login flag, bearer token,
                // phone, user id and nickname. A login_success event is then posted on RxBus.
                Fund3DSP.saveLogin(true);
                Fund3DSP.saveBearerToken(bean.getToken());
                Fund3DSP.saveTel(bean.getMobile());
                Fund3DSP.saveUserid(bean.getUserId());
                Fund3DSP.saveNikeName(bean.getNickName());
                RxBus.getDefault().post(new RxBusEvent("login_success"));
                showToast(R.string.login_success);
                // getUserAssets is called with the newly saved phone, and recyclerview.refresh
                // then restarts the refresh cycle as well.
                getUserAssets();
                walletLibNikeName.setText(Fund3DSP.getNikeName());
                recyclerview.refresh();
            }

            @Override
            public void onError(HttpStatus status) {
                // A failed login deletes the stored account for that phone. The phone is read from
                // the switch dialog's list before deleteDB reassigns dbAccountInfoBeans.
                deleteDB(dbAccountInfoBeans.get(postion - 2).getPhone());
                showToast(status.errmsg);
            }
        });
    }

    private void showNikeNameDialog() {
        final NikeNameDialog nikeNameDialog = new NikeNameDialog(getActivity());
        nikeNameDialog.setMyClickListener(new NikeNameDialog.onClickDialog() {
            @Override
            public void onClickConfirm(String nickname) {
                // The dialog closes before the request is sent, so a failure is reported only by
                // toast.
                nikeNameDialog.cancel();
                HttpUtils.requestUpdateNickName(Fund3DSP.getTel(), nickname, new HttpResponseListener<NickNameBean>() {
                    @Override
                    public void onSuccess(NickNameBean bean) {
                        if (!mViewBound) {
                            return;
                        }
                        // Stores and shows the nickname from the reply, not the text typed into
                        // the dialog.
                        Fund3DSP.saveNikeName(bean.getNickName());
                        walletLibNikeName.setText(Fund3DSP.getNikeName());
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        showToast(status.errmsg);
                    }
                });
            }

            @Override
            public void onClickCancle() {
                nikeNameDialog.cancel();
            }
        });
        nikeNameDialog.show();
    }
}

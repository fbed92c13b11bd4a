/*
 * Runs the trading screen. Buy, sell and order tab labels switch one frame between three fragments
 * that are created once in initView; the old fragment is hidden and the new one is added or shown.
 * Each onResume asks the server for unconfirmed orders and, if there are any, shows a dialog that
 * either closes this screen or opens UnconfirmOrderActivity. An RxBus subscription made in
 * onCreate sets haveBuyOrder when a "user_buy_success" event arrives, and the next onResume clears
 * the flag and jumps to the order tab. The right title-bar button opens a dialog that leads to a
 * merchant check or to OtcSettingActivity.
 */
package com.minotix.super3ds.activity.otc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.bean.otc.UserMessageBean;
import com.minotix.super3ds.fragment.deal.BuyFragment;
import com.minotix.super3ds.fragment.deal.OrderFragment;
import com.minotix.super3ds.fragment.deal.SellFragment;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusEvent;
import com.minotix.super3ds.utils.rxbus.RxBusSubscriber;
import com.minotix.super3ds.utils.rxbus.RxSubscriptions;
import com.minotix.super3ds.widget.dialog.DealOederTipsDialog;
import com.minotix.super3ds.widget.dialog.OtcSettingDialog;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class DealActivity extends BaseActivity {

    @BindView(R.id.deal_bg)
    ImageView dealBg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.sell)
    TextView sell;
    @BindView(R.id.order)
    TextView order;

    /**
     * Created once in initView and reused for every tab switch, so each fragment keeps its state
     * while it is hidden.
     */
    private BuyFragment buyFragment;
    private SellFragment sellFragment;
    private OrderFragment orderFragment;

    /**
     * The fragment now shown in the frame; switchContent compares against it and replaces it, so
     * it must always match what is visible.
     */
    private Fragment mCurrent = null;

    private Subscription rxBus_Event;
    /**
     * Set by the RxBus event handler and read and cleared in onResume, so one successful purchase
     * causes one switch to the order tab.
     */
    private Boolean haveBuyOrder = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        rxBusEvent();
    }

    private void initView() {
        titlebarCenter.setText(R.string.deal);
        dealBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.main_bg_img));
        buyFragment = BuyFragment.newInstance();
        sellFragment = SellFragment.newInstance();
        orderFragment = OrderFragment.newInstance();
        mCurrent = buyFragment;
        // Puts the buy fragment into the frame first; later switches use hide/add/show, so the
        // sell and order fragments are added only when they are first selected.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, mCurrent).commit();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The request is asynchronous, so its dialog may appear after the tab switch below has
        // already run.
        getOrders();
        if(haveBuyOrder){
            haveBuyOrder = false;
            selectBuy(false);
            selectSell(false);
            selectOrder(true);
            switchContent(mCurrent, orderFragment);
        }
    }
    /**
     * Does nothing when the target is already current. Otherwise it updates mCurrent before
     * committing a transaction that hides the old fragment and either adds or shows the target.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (mCurrent != to) {
            mCurrent = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Example: the first tap on sell finds sellFragment not added, so it hides buy and
            // adds sell; a later tap on buy finds it added, so it hides sell and shows buy.
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.framelayout, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }

        }
    }


    /**
     * Each tab case restyles all three labels before switching, so exactly one label looks
     * selected and it always matches the fragment being shown.
     */
    @OnClick({R.id.buy, R.id.titlebar_left, R.id.order, R.id.sell, R.id.titlebar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy:
                selectBuy(true);
                selectSell(false);
                selectOrder(false);
                switchContent(mCurrent, buyFragment);
                break;
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.order:
                selectBuy(false);
                selectSell(false);
                selectOrder(true);
                switchContent(mCurrent, orderFragment);
                break;
            case R.id.sell:
                selectBuy(false);
                selectSell(true);
                selectOrder(false);
                switchContent(mCurrent, sellFragment);

                break;
            case R.id.titlebar_right:
                showOtcDialog();
                break;
        }
    }

    /**
     * Every dialog button cancels the dialog. "Business" also starts the asynchronous user lookup,
     * and "setting" opens the settings screen.
     */
    private void showOtcDialog() {
        final OtcSettingDialog otcSettingDialog = new OtcSettingDialog(DealActivity.this);
        otcSettingDialog.setMyClickListener(new OtcSettingDialog.onClickDialog() {
            @Override
            public void onClickBusiness() {
                queryUserMessage();
                otcSettingDialog.cancel();
            }

            @Override
            public void onClickSetting() {
                otcSettingDialog.cancel();
                startActivity(new Intent(DealActivity.this, OtcSettingActivity.class));
            }

            @Override
            public void onClickCancle() {
                otcSettingDialog.cancel();
            }
        });
        otcSettingDialog.show();
    }

    //获取是否有未付款的订单
    private void getOrders() {
        // The callback returns early when mViewBound is false, so no dialog is built for a screen
        // whose views are gone.
        HttpUtils.requestQueryUnconfirmOrder(new HttpResponseListener<ArrayList<DealBuyOrderBean>>() {

            @Override
            public void onSuccess(ArrayList<DealBuyOrderBean> response) {
                if (!mViewBound) {
                    return;
                }
                // A non-empty list shows the tips dialog; an empty list leaves the screen as it
                // is.
                if (response.size() > 0) {
                    showDialog();
                }
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    private void showDialog() {
        final DealOederTipsDialog dealOederTipsDialog = new DealOederTipsDialog(this);
        // Turning off cancel on outside touch means the user must pick one of the two buttons.
        dealOederTipsDialog.setCanceledOnTouchOutside(false);
        dealOederTipsDialog.setMyClickListener(new DealOederTipsDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                dealOederTipsDialog.cancel();
                // Declining to handle the unpaid orders closes the trading screen as well.
                finish();
            }

            @Override
            public void onClickConfirm() {
                // 前往未付款订单
                dealOederTipsDialog.cancel();
                startActivity(new Intent(DealActivity.this, UnconfirmOrderActivity.class));

            }
        });
        dealOederTipsDialog.show();
    }

    //申请商家
    private void queryUserMessage() {
        HttpUtils.requestQueryUserMessage(new HttpResponseListener<UserMessageBean>() {

            @Override
            public void onSuccess(UserMessageBean response) {
                if (!mViewBound) {
                    return;
                }
                if (response == null) {
                    return;
                }
                if (response.getRank() == 2) {
                    //去商家界面
                    startActivity(new Intent(DealActivity.this, BusinessActivity.class));
                } else {
                    showToast(R.string.apply_is_business);
                }
            }

            @Override
            public void onError(HttpStatus status) {
                showToast(status.errmsg);
            }
        });
    }

    //选择了购买
    private void selectBuy(Boolean select) {
        // A selected label gets the left-edge selected shape and dark text; an unselected one gets
        // no background and white text. selectSell and selectOrder follow the same pattern with
        // the center and right shapes.
        buy.setBackground(select ? getDrawable(R.drawable.deal_left_select_shape) : null);
        buy.setTextColor(select ? getResources().getColor(R.color.color_3F4460) : getResources().getColor(R.color.color_FFFFFF));
    }

    //选择了出售
    private void selectSell(Boolean select) {
        sell.setBackground(select ? getDrawable(R.drawable.deal_center_select_shape) : null);
        sell.setTextColor(select ? getResources().getColor(R.color.color_3F4460) : getResources().getColor(R.color.color_FFFFFF));
    }

    //选择了订单
    private void selectOrder(Boolean select) {
        order.setBackground(select ? getDrawable(R.drawable.deal_right_select_shape) : null);
        order.setTextColor(select ? getResources().getColor(R.color.color_3F4460) : getResources().getColor(R.color.color_FFFFFF));
    }

    //事件监听
    private void rxBusEvent() {
        // The map step returns each event unchanged. Delivery is moved to the main thread so that
        // onEvent runs on the UI thread.
        rxBus_Event = RxBus.getDefault().toObservableSticky(RxBusEvent.class)
                .map(new Func1<RxBusEvent, RxBusEvent>() {
                    @Override
                    public RxBusEvent call(RxBusEvent rxboolEvent) {
                        return rxboolEvent;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxBusSubscriber<RxBusEvent>() {

                    @Override
                    protected void onEvent(RxBusEvent rxboolEvent) {
                        // Only this exact message is acted on; the flag is read on the next
                        // onResume, for example when this screen comes back after DealBuyActivity
                        // finishes.
                        if ("user_buy_success".equals(rxboolEvent.getMSG())) {
                            haveBuyOrder = true;
                        }
                    }
                });
        // The subscription is registered here and removed in onDestroy, which keeps the two calls
        // paired for the life of the activity.
        RxSubscriptions.add(rxBus_Event);
    }

    @java.lang.Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(rxBus_Event);
    }
}

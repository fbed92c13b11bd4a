/*
 * Shows a merchant screen with a title bar, a background image and four tabs (buy, sell, entry
 * orders, order), each backed by one fragment placed in the shared framelayout container. initView
 * creates all four fragments once and puts the buy fragment on screen. Each tab click restyles the
 * four labels so only the tapped one is highlighted, then calls switchContent. switchContent hides
 * the fragment held in mCurrent and adds or shows the target, so a fragment visited once stays
 * attached to the fragment manager and is only hidden afterwards. mCurrent is the one piece of
 * state shared by these steps.
 */
package com.minotix.super3ds.activity.otc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.minotix.super3ds.fragment.business.BusinessBuyFragment;
import com.minotix.super3ds.fragment.business.BusinessEntryOrderFragment;
import com.minotix.super3ds.fragment.business.BusinessOrderFragment;
import com.minotix.super3ds.fragment.business.BusinessSellFragment;
import com.minotix.super3ds.utils.BitmapUtil;

/**
 * @ClassName: BusinessActivity
 * @Description: 商家
 */

public class BusinessActivity extends BaseActivity {
    @BindView(R.id.business_bg)
    ImageView businessBg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.sell)
    TextView sell;
    @BindView(R.id.entry_orders)
    TextView entryOrders;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    private BusinessBuyFragment businessBuyFragment;
    private BusinessSellFragment businessSellFragment;
    private BusinessEntryOrderFragment businessEntryOrderFragment;
    private BusinessOrderFragment businessOrderFragment;

    /**
     * The fragment now visible in framelayout; switchContent compares the target against it to
     * skip a tab that is already showing, and the click handler passes it as the fragment to hide.
     */
    private Fragment mCurrent = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView uses the bound view fields, so they must already be set when it runs.
        initView();
    }

    private void initView() {
        titlebarCenter.setText(R.string.business);

        //背景图
        businessBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.main_bg_img));

        // All four fragments are created here, but only the buy fragment is put into the manager
        // at start; the others are added on their first visit.
        businessBuyFragment = BusinessBuyFragment.newInstance();
        businessSellFragment = BusinessSellFragment.newInstance();
        businessEntryOrderFragment = BusinessEntryOrderFragment.newInstance();
        businessOrderFragment = BusinessOrderFragment.newInstance();

        mCurrent = businessBuyFragment;
        // replace puts the buy fragment in the empty container; later switches use hide/add/show,
        // so this fragment is the first one hidden when another tab is chosen.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, mCurrent).commit();
    }

    /**
     * Expects from to be the fragment now shown. Example: first tap on sell finds sell not added,
     * so it hides buy and adds sell; a later tap on buy finds buy added, so it hides sell and
     * shows buy; a second tap on buy does nothing because mCurrent already equals it.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (mCurrent != to) {
            mCurrent = to;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // The isAdded check is needed because adding a fragment that is already in the manager
            // makes the transaction fail.
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(from).add(R.id.framelayout, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @OnClick({R.id.titlebar_left, R.id.buy, R.id.sell, R.id.entry_orders,R.id.order})
    public void onViewClicked(View view) {
        // titlebar_left closes the screen; each tab case passes true to exactly one select method
        // and false to the other three, then switches to that tab's fragment.
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.buy:
                selectBuy(true);
                selectSell(false);
                selectEntryOrders(false);
                selectOrder(false);
                switchContent(mCurrent, businessBuyFragment);
                break;
            case R.id.sell:
                selectBuy(false);
                selectSell(true);
                selectEntryOrders(false);
                selectOrder(false);
                switchContent(mCurrent, businessSellFragment);
                break;
            case R.id.entry_orders:
                selectBuy(false);
                selectSell(false);
                selectEntryOrders(true);
                selectOrder(false);
                switchContent(mCurrent, businessEntryOrderFragment);
                break;
            case R.id.order:
                selectBuy(false);
                selectSell(false);
                selectEntryOrders(false);
                selectOrder(true);
                switchContent(mCurrent, businessOrderFragment);
                break;
        }
    }

    /**
     * A selected tab gets a shape background and dark text; an unselected one loses its background
     * (null) and gets white text.
     */
    private void selectBuy(Boolean isSelect) {
        buy.setBackground(isSelect ? getDrawable(R.drawable.deal_left_select_shape) : null);
        buy.setTextColor(isSelect ? getResources().getColor(R.color.color_3F4460) : getResources().getColor(R.color.color_FFFFFF));
    }

    private void selectSell(Boolean isSelect) {
        // sell and entry orders share the center shape, while buy uses the left shape and order
        // the right one.
        sell.setBackground(isSelect ? getDrawable(R.drawable.deal_center_select_shape) : null);
        sell.setTextColor(isSelect ? getResources().getColor(R.color.color_3F4460) : getResources().getColor(R.color.color_FFFFFF));
    }

    private void selectEntryOrders(Boolean isSelect) {
        entryOrders.setBackground(isSelect ? getDrawable(R.drawable.deal_center_select_shape) : null);
        entryOrders.setTextColor(isSelect ? getResources().getColor(R.color.color_3F4460) : getResources().getColor(R.color.color_FFFFFF));
    }

    private void selectOrder(Boolean isSelect) {
        order.setBackground(isSelect ? getDrawable(R.drawable.deal_right_select_shape) : null);
        order.setTextColor(isSelect ? getResources().getColor(R.color.color_3F4460) : getResources().getColor(R.color.color_FFFFFF));
    }
}

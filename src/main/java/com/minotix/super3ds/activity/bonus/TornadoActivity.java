/*
 * Shows one of three fragments in a single frame container, chosen by a row of three tabs,
 * starting with shareNodeFragment. Each tab click gives that tab the selected background and the
 * other two the unselected one, then calls switchContent. switchContent hides the current fragment
 * and either adds or shows the target. mCurrent records the visible fragment, and the three
 * fragments are created once and reused, so each keeps its view between switches.
 */
package com.minotix.super3ds.activity.bonus;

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
import com.minotix.super3ds.fragment.tornado.CommunityNodeFragment;
import com.minotix.super3ds.fragment.tornado.ParallelNodeFragment;
import com.minotix.super3ds.fragment.tornado.ShareNodeFragment;
import com.minotix.super3ds.utils.BitmapUtil;

public class TornadoActivity extends BaseActivity {


    @BindView(R.id.tornado_bg)
    ImageView tornadoBg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.tab_one)
    TextView tabOne;
    @BindView(R.id.tab_three)
    TextView tabThree;
    @BindView(R.id.tab_four)
    TextView tabFour;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    private ShareNodeFragment shareNodeFragment;
    private CommunityNodeFragment communityNodeFragment;
    private ParallelNodeFragment parallelNodeFragment;
    /**
     * Set by initView to the first fragment; switchContent depends on it always naming the
     * fragment currently visible.
     */
    private Fragment mCurrent = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tornado;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.tornado_item_bg)
    ImageView tornadoItemBg;
    private void initView() {
        tornadoBg.setImageBitmap(BitmapUtil.readBitMap(TornadoActivity.this, R.mipmap.main_bg_img));
        tornadoItemBg.setImageBitmap(BitmapUtil.readBitMap(TornadoActivity.this, R.mipmap.trans_bg_img));

        titlebarCenter.setText(getString(R.string.recommend_award));
        // Each fragment is created once here and reused by every later tab switch.
        shareNodeFragment = ShareNodeFragment.newInstance();
        communityNodeFragment = CommunityNodeFragment.newInstance();
        parallelNodeFragment = ParallelNodeFragment.newInstance();

        // The first fragment goes in with replace; later switches use hide, add and show, so
        // fragments already added are not destroyed.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, shareNodeFragment).commit();
        // Recording the committed fragment makes a first click on tab_one a no-op in switchContent
        // and lets other tabs hide it.
        mCurrent = shareNodeFragment;
    }


    @OnClick({R.id.titlebar_left, R.id.tab_one, R.id.tab_three, R.id.tab_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.tab_one:
                tabOne.setBackgroundResource(R.mipmap.tab_selected_img);
                tabThree.setBackgroundResource(R.mipmap.tab_unselected_img);
                tabFour.setBackgroundResource(R.mipmap.tab_unselected_img);
                switchContent(mCurrent, shareNodeFragment);
                break;
            case R.id.tab_three:
                tabOne.setBackgroundResource(R.mipmap.tab_unselected_img);
                tabThree.setBackgroundResource(R.mipmap.tab_selected_img);
                tabFour.setBackgroundResource(R.mipmap.tab_unselected_img);
                switchContent(mCurrent, communityNodeFragment);
                break;
            case R.id.tab_four:
                tabOne.setBackgroundResource(R.mipmap.tab_unselected_img);
                tabThree.setBackgroundResource(R.mipmap.tab_unselected_img);
                tabFour.setBackgroundResource(R.mipmap.tab_selected_img);
                switchContent(mCurrent, parallelNodeFragment);
                break;
        }
    }

    /**
     * Does nothing when to is already current; only from is hidden, and callers pass mCurrent.
     * Example: the first switch from share to community hides share and adds community, and
     * switching back hides community and shows share.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (mCurrent != to) {
            mCurrent = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // isAdded separates a first visit, which needs add, from a return visit, which only
            // needs show.
            if (!to.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                transaction.hide(from).add(R.id.framelayout, to).commit();
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(from).show(to).commit();
            }
        }
    }


}

/*
 * Shows a red-packet records screen with two tabs that share one container. On creation it paints
 * the backgrounds, sets the title, builds one "in" fragment and one "out" fragment, and puts the
 * "in" fragment into the frame layout. A tab click restyles both tab labels and calls
 * switchContent, which hides the shown fragment and adds or shows the chosen one. mCurrent is kept
 * pointing at the visible fragment. Tapping the title-bar left area closes the screen.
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
import com.minotix.super3ds.fragment.red_packet.RedPacketInFragment;
import com.minotix.super3ds.fragment.red_packet.RedPacketOutFragment;
import com.minotix.super3ds.utils.BitmapUtil;

public class RedPacketRecordActivity extends BaseActivity {


    @BindView(R.id.red_packet_bg)
    ImageView redPacketBg;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.node_one)
    TextView nodeOne;
    @BindView(R.id.node_two)
    TextView nodeTwo;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.red_packet_item_bg)
    ImageView redPacketItemBg;

    /**
     * The fragment currently shown in framelayout; switchContent reads it to know what to hide,
     * and does nothing when the chosen fragment is already current.
     */
    private Fragment mCurrent = null;
    private RedPacketInFragment packetInFragment;
    private RedPacketOutFragment packetOutFragment;


    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    private void initView() {
        //背景
        redPacketBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.main_bg_img));
        redPacketItemBg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.trans_bg_img));

        titlebarCenter.setText(getString(R.string.redpacket_records));
        packetInFragment = RedPacketInFragment.newInstance();
        packetOutFragment = RedPacketOutFragment.newInstance();

        // The first fragment goes in with replace; later switches use add, hide and show, so both
        // fragments stay in the manager once added.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, packetInFragment).commit();
        mCurrent = packetInFragment;
    }


    public void switchContent(Fragment from, Fragment to) {
        if (mCurrent != to) {
            mCurrent = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Example: on the first tap of node_two, packetOutFragment is not yet added, so the
            // in-fragment is hidden and the out-fragment is added. Later taps only toggle hide and
            // show.
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.framelayout, to).commit();
            } else {
                transaction.hide(from).show(to).commit();

            }
        }
    }

    @OnClick({R.id.titlebar_left, R.id.node_one, R.id.node_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.node_one:
                nodeOne.setBackgroundResource(R.mipmap.tab_selected_img);
                nodeTwo.setBackgroundResource(R.mipmap.tab_unselected_img);
                switchContent(mCurrent, packetInFragment);
                break;
            case R.id.node_two:
                nodeOne.setBackgroundResource(R.mipmap.tab_unselected_img);
                nodeTwo.setBackgroundResource(R.mipmap.tab_selected_img);
                switchContent(mCurrent, packetOutFragment);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet_records;
    }

}

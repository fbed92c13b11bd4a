/*
 * Shows referral records in two tabs that switch between a share-node fragment and a block-node
 * fragment inside one frame layout. initView builds both fragments once, places the share-node one
 * with a replace transaction and records it in mCurrent. Later tab clicks restyle the tabs and
 * call switchContent, which hides the current fragment and adds or shows the chosen one. mCurrent
 * is the only record of which fragment is visible, so each switch must go through switchContent.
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
import com.minotix.super3ds.fragment.recommend_records.RecommendBlockNodeFragment;
import com.minotix.super3ds.fragment.recommend_records.RecommendShareNodeFragment;
import com.minotix.super3ds.utils.BitmapUtil;

public class RecommendRecordsActivity extends BaseActivity {
    @BindView(R.id.recommend_records_bg)
    ImageView recommendRecordsBg;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.recommend_records_item_bg)
    ImageView recommendRecordsItemBg;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;

    private RecommendShareNodeFragment recommendShareNodeFragment;
    private RecommendBlockNodeFragment recommendBlockNodeFragment;
    /**
     * The fragment now shown; switchContent compares it with the target, so reselecting the same
     * tab commits no transaction.
     */
    private Fragment mCurrent = null;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.node_one)
    TextView nodeOne;
    @BindView(R.id.node_two)
    TextView nodeTwo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_records;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        recommendRecordsBg.setImageBitmap(BitmapUtil.readBitMap(RecommendRecordsActivity.this, R.mipmap.main_bg_img));
        recommendRecordsItemBg.setImageBitmap(BitmapUtil.readBitMap(RecommendRecordsActivity.this, R.mipmap.trans_bg_img));
        titlebarCenter.setText(getString(R.string.recommend_award));
        recommendShareNodeFragment = RecommendShareNodeFragment.newInstance();
        recommendBlockNodeFragment = RecommendBlockNodeFragment.newInstance();
        // replace puts the first fragment in the frame; the block-node fragment stays unattached
        // until it is first selected.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.framelayout, recommendShareNodeFragment)
                .commit();
        mCurrent = recommendShareNodeFragment;
    }

    /**
     * Example: from share-node, choosing block-node hides share and adds block because it was
     * never added. Going back hides block and shows share, which is already added, and later
     * switches only hide and show. The from argument must be the fragment on screen, which callers
     * pass as mCurrent.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (mCurrent != to) {
            mCurrent = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.framelayout, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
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
                // The header text and tab backgrounds are reset on every click, even when the tab
                // is already selected and switchContent does nothing.
                time.setText(getString(R.string.time));
                nodeOne.setBackgroundResource(R.mipmap.tab_selected_img);
                nodeTwo.setBackgroundResource(R.mipmap.tab_unselected_img);
                switchContent(mCurrent, recommendShareNodeFragment);
                break;
            case R.id.node_two:
                time.setText(getString(R.string.node));
                nodeOne.setBackgroundResource(R.mipmap.tab_unselected_img);
                nodeTwo.setBackgroundResource(R.mipmap.tab_selected_img);
                switchContent(mCurrent, recommendBlockNodeFragment);
                break;
        }
    }
}

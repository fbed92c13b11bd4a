/*
 * Shows referral records as two level tabs over one frame layout, switching between a share-node
 * fragment and a block-node fragment. initView builds both fragments once, shows the share-node
 * one with a replace transaction, records it in mCurrent and sets the header text for that tab.
 * Each tab click recolors the tab labels, changes the header text and calls switchContent.
 * switchContent hides the shown fragment, then adds the chosen one on first use or shows it
 * afterwards.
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

public class RecommendRecordsActivitys extends BaseActivity {
    @BindView(R.id.recommend_records_bg)
    ImageView recommendRecordsBg;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_titlebar_center)
    TextView tv_titlebar_center;

    private RecommendShareNodeFragment recommendShareNodeFragment;
    private RecommendBlockNodeFragment recommendBlockNodeFragment;
    /**
     * The fragment now visible; switchContent updates it before committing and skips the
     * transaction when it already equals the target.
     */
    private Fragment mCurrent = null;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.level_one)
    TextView levelOne;
    @BindView(R.id.level_two)
    TextView levelTwo;
    @BindView(R.id.titlebar_center)
    ImageView titlebarCenter;
    @BindView(R.id.recommend_records_bg_img)
    ImageView recommendRecordsBgImg;

    @Override
    protected int getLayoutId() {
        // Uses its own layout, which carries the level tabs and the extra background image bound
        // as recommendRecordsBgImg.
        return R.layout.activity_recommend_records_candys;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        recommendRecordsBg.setImageBitmap(BitmapUtil.readBitMap(RecommendRecordsActivitys.this, R.mipmap.candy_fund_bg));
        recommendRecordsBgImg.setImageBitmap(BitmapUtil.readBitMap(RecommendRecordsActivitys.this, R.mipmap.candy_recommend_bg));
        tv_titlebar_center.setText("推荐奖");
        recommendShareNodeFragment = RecommendShareNodeFragment.newInstance();
        recommendBlockNodeFragment = RecommendBlockNodeFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.framelayout, recommendShareNodeFragment)
                .commit();
        mCurrent = recommendShareNodeFragment;
        // Header text is set to match the initially shown share-node tab; the level_one branch
        // sets the same text.
        time.setText("时间");
    }

    /**
     * The from argument must be the fragment on screen; callers pass mCurrent. Example: the first
     * tap on level_two hides share-node and adds block-node; tapping level_one then hides
     * block-node and shows share-node, since both are now added.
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

    @OnClick({R.id.titlebar_left, R.id.level_one, R.id.level_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.level_one:
                time.setText("时间");
                // The selected tab's text takes color_00f0f0 and the other's takes color_000000;
                // colors and header change on every click, even a repeat tap on the current tab.
                levelOne.setTextColor(getResources().getColor(R.color.color_00f0f0));
                levelTwo.setTextColor(getResources().getColor(R.color.color_000000));
                switchContent(mCurrent, recommendShareNodeFragment);
                break;
            case R.id.level_two:
                time.setText("节点");
                levelOne.setTextColor(getResources().getColor(R.color.color_000000));
                levelTwo.setTextColor(getResources().getColor(R.color.color_00f0f0));
                switchContent(mCurrent, recommendBlockNodeFragment);
                break;
        }
    }
}

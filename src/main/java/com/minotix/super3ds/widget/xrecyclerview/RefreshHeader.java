/*
 * Tracks a pull-to-refresh header whose visible height is the layout height of an inner container.
 * That height starts at 0 and is changed by finger drags (onMove), releases (releaseAction) and a
 * 300 ms animation (smoothScrollTo). mMeasuredHeight, the container's natural height, is the
 * threshold. Pulling past it turns normal into release-to-refresh, and a release past it enters
 * refreshing and settles the header at that height. States run normal, release-to-refresh,
 * refreshing, done, then normal again, and drags and releases change state only below refreshing.
 * XRecyclerView feeds it the touch deltas and calls refreshComplete when the caller's refresh
 * ends.
 */
package com.minotix.super3ds.widget.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The pull-to-refresh row at the top of an XRecyclerView. It has no height while idle; pulling
 * reveals it, and once it is pulled past its full height a release starts a refresh.
 */
public class RefreshHeader extends LinearLayout {

    /**
     * The numeric order matters: onMove, releaseAction and XRecyclerView compare states with < and
     * <=. Normal and release-to-refresh must stay below refreshing and done.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    private LinearLayout mContainer;
    private ProgressBar mProgressBar;
    private TextView mStatusTextView;
    private TextView mTimeTextView;
    private ValueAnimator mAnimator;
    private int mState = STATE_NORMAL;
    /**
     * The container's natural height, measured again by measureContent whenever its content
     * changes.
     */
    private int mMeasuredHeight;

    public RefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int padding = dp(10);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(HORIZONTAL);
        mContainer.setGravity(Gravity.CENTER);
        mContainer.setPadding(0, padding, 0, padding);

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressBar.setVisibility(GONE);
        LayoutParams progressParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressParams.rightMargin = padding;
        mContainer.addView(mProgressBar, progressParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mStatusTextView = new TextView(context);
        mStatusTextView.setTextColor(Color.GRAY);
        mStatusTextView.setText("下拉刷新");
        texts.addView(mStatusTextView);
        mTimeTextView = new TextView(context);
        mTimeTextView.setTextColor(Color.GRAY);
        mTimeTextView.setTextSize(12);
        mTimeTextView.setText("上次更新：--");
        mTimeTextView.setVisibility(GONE);
        texts.addView(mTimeTextView);
        mContainer.addView(texts);

        // Height 0 hides the content until it is pulled. Every later height change goes through
        // these params.
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Measured apart from layout because the container's own height is 0, so layout alone
        // would never reveal how tall its content is.
        measureContent();
    }

    public void setRefreshTimeVisible(boolean show) {
        mTimeTextView.setVisibility(show ? VISIBLE : GONE);
        // Showing or hiding the time line changes the content height, so the threshold must be
        // measured again.
        measureContent();
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        // A repeated state is ignored. Entering refreshing twice, as XRecyclerView.refresh can,
        // does not restart the opening animation.
        if (state == mState) {
            return;
        }
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                mProgressBar.setVisibility(GONE);
                mStatusTextView.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                mProgressBar.setVisibility(VISIBLE);
                mStatusTextView.setText("正在刷新...");
                // A refresh started from code, with the header closed, opens it to full height
                // this way.
                smoothScrollTo(mMeasuredHeight);
                break;
            case STATE_DONE:
                mProgressBar.setVisibility(GONE);
                mStatusTextView.setText("刷新完成");
                break;
            default:
                mProgressBar.setVisibility(GONE);
                mStatusTextView.setText("下拉刷新");
                break;
        }
        mState = state;
    }

    /**
     * Shows "done" for a moment, then folds the header away.
     */
    public void refreshComplete() {
        // Set before the done state is entered, so the time is already updated if
        // setRefreshTimeVisible shows it.
        mTimeTextView.setText("上次更新：" + new SimpleDateFormat("HH:mm:ss").format(new Date()));
        setState(STATE_DONE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // a refresh started again in the meantime keeps the header open
                if (mState == STATE_DONE) {
                    smoothScrollTo(0);
                    setState(STATE_NORMAL);
                }
            }
        }, 200);
    }

    public void onMove(float delta) {
        // An upward drag (negative delta) acts only while part of the header shows. At height 0 a
        // delta of -5 does nothing; at height 20 it leaves 15.
        if (getVisibleHeight() > 0 || delta > 0) {
            // setVisibleHeight clamps at 0, so a long upward drag closes the header without going
            // negative.
            setVisibleHeight((int) delta + getVisibleHeight());
            // While refreshing or done, the header still follows the finger but keeps its state.
            if (mState <= STATE_RELEASE_TO_REFRESH) {
                // Example: with a threshold of 120 px, height 121 switches to release-to-refresh,
                // and dragging back to 120 returns to normal.
                setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /**
     * Called when the finger is lifted. Returns true if this release starts a refresh.
     */
    public boolean releaseAction() {
        boolean startRefresh = false;
        // Strictly greater than the threshold, matching onMove. A release while refreshing or done
        // never starts a second refresh.
        if (getVisibleHeight() > mMeasuredHeight && mState < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            startRefresh = true;
        }
        // refreshing stays open at full height; anything else folds away
        smoothScrollTo(mState == STATE_REFRESHING ? mMeasuredHeight : 0);
        return startRefresh;
    }

    public int getVisibleHeight() {
        // Reads the layout param rather than the laid-out height, so a change is seen at once,
        // before the next layout pass.
        return mContainer.getLayoutParams().height;
    }

    private void setVisibleHeight(int height) {
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = Math.max(height, 0);
        mContainer.setLayoutParams(lp);
    }

    private void smoothScrollTo(int destHeight) {
        // Cancelling first stops two animations fighting over the height. The new one starts from
        // wherever the old one stopped.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Animates whole pixels from the current height. A destination equal to it still runs and
        // simply holds the height.
        mAnimator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    // the full height of the content, past which a release refreshes
    private void measureContent() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        boolean progressShown = mProgressBar.getVisibility() == VISIBLE;
        // The spinner is forced visible for the measurement, then restored. The threshold
        // therefore includes its size whether or not it shows at this moment.
        mProgressBar.setVisibility(VISIBLE);
        mContainer.measure(unspecified, unspecified);
        mProgressBar.setVisibility(progressShown ? VISIBLE : GONE);
        mMeasuredHeight = mContainer.getMeasuredHeight();
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5 and becomes 28.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

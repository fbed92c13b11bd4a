/*
 * Builds a row from a small spinner and a gray text, whose visibility and wording setState
 * switches among three states. XRecyclerView moves it to loading when a load-more starts and back
 * to complete when it ends, or to no-more once the list has ended. The no-more wording can be
 * replaced at any time; it shows at once only if that state is current.
 */
package com.minotix.super3ds.widget.xrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The row at the end of an XRecyclerView: a spinner while more rows load, the no-more hint once
 * the list has ended, and nothing (no height) otherwise.
 */
public class LoadingMoreFooter extends LinearLayout {

    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    private ProgressBar mProgressBar;
    private TextView mText;
    private String mLoadingHint = "正在加载...";
    private String mNoMoreHint = "没有更多了";
    private int mState;

    public LoadingMoreFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // RecyclerView.LayoutParams because the row is added as an item view of a RecyclerView.
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // dp to pixels, rounded to the nearest: at density 2.75, 10dp is 27.5 and becomes 28.
        int padding = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        LayoutParams progressParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressParams.rightMargin = padding;
        addView(mProgressBar, progressParams);
        mText = new TextView(context);
        mText.setTextColor(Color.GRAY);
        mText.setPadding(0, padding, 0, padding);
        addView(mText);
        // Starts in the complete state, so a new list shows no footer content until a load begins.
        setState(STATE_COMPLETE);
    }

    public void setNoMoreHint(String hint) {
        mNoMoreHint = hint;
        // In any other state the new hint is only stored and appears at the next switch to
        // no-more.
        if (mState == STATE_NOMORE) {
            mText.setText(hint);
        }
    }

    public void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                mProgressBar.setVisibility(VISIBLE);
                mText.setText(mLoadingHint);
                mText.setVisibility(VISIBLE);
                break;
            case STATE_NOMORE:
                mProgressBar.setVisibility(GONE);
                mText.setText(mNoMoreHint);
                mText.setVisibility(VISIBLE);
                break;
            default:
                // Complete and any unknown value hide both children. The row has no padding of its
                // own, so its wrap-content height drops to 0.
                mProgressBar.setVisibility(GONE);
                mText.setVisibility(GONE);
                break;
        }
        // Stored even when unknown, so setNoMoreHint compares against exactly what was passed.
        mState = state;
    }
}

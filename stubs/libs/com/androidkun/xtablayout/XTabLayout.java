// Stand-in for XTabLayout (com.androidkun.xtablayout): a row of equal-width text tabs with an underline on the selected one.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain LinearLayout, so tabs share the width equally and never scroll; XTabLayout is a
 * HorizontalScrollView, which can scroll its tabs.
 */
public class XTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF1E88E5;
    private static final int NORMAL_COLOR = 0xFF666666;

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selectedTab;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** The first tab added becomes the selected one. */
    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (selectedTab == null) {
            selectTab(tab);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    private void selectTab(Tab tab) {
        Tab old = selectedTab;
        if (old == tab) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        if (old != null) {
            old.setSelected(false);
        }
        tab.setSelected(true);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (old != null) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(tab);
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private final LinearLayout view;
        private final TextView textView;
        private final View indicator;
        private int position = -1;

        Tab(final XTabLayout parent) {
            Context context = parent.getContext();
            view = new LinearLayout(context);
            view.setOrientation(VERTICAL);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(NORMAL_COLOR);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    context.getResources().getDisplayMetrics());
            textView.setPadding(0, padding, 0, padding);
            view.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            indicator = new View(context);
            indicator.setBackgroundColor(SELECTED_COLOR);
            indicator.setVisibility(INVISIBLE);
            int indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                    context.getResources().getDisplayMetrics());
            view.addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.selectTab(Tab.this);
                }
            });
        }

        public Tab setText(CharSequence text) {
            textView.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }

        private void setSelected(boolean selected) {
            textView.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            indicator.setVisibility(selected ? VISIBLE : INVISIBLE);
            view.setSelected(selected);
        }
    }
}

/*
 * Switches the inherited isLoading flag of BaseKLineChartView. One method requests a redraw so the
 * flag shows; the other hands off to scrollToNewest.
 */
package com.minotix.super3ds.widget.klinechart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The K-line chart the screens lay out. While loading it shows a loading text instead of the
 * candles.
 */
public class KLineChartView extends BaseKLineChartView {

    public KLineChartView(Context context) {
        super(context);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void justShowLoading() {
        // Without invalidate the flag would only show at the next draw that something else causes.
        isLoading = true;
        invalidate();
    }

    /**
     * Ends the loading state and shows the newest candles.
     */
    public void refreshEnd() {
        // The flag is cleared before scrolling, so the view that follows already leaves the
        // loading state.
        isLoading = false;
        scrollToNewest();
    }
}

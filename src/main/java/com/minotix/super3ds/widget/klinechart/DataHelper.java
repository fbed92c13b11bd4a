/*
 * Computes three moving averages of the closing price in one pass, keeping a running sum per
 * window and writing the results back into the same entities. An empty list leaves nothing to do.
 */
package com.minotix.super3ds.widget.klinechart;

import java.util.List;

/**
 * Computes the indicators the chart draws from the candles' closing prices.
 */
public class DataHelper {

    /**
     * Fills MA5, MA10 and MA20 of every entity. A candle with fewer predecessors than the period
     * gets 0, which the chart does not draw.
     */
    public static void calculate(List<KLineEntity> datas) {
        float ma5 = 0;
        float ma10 = 0;
        float ma20 = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity point = datas.get(i);
            float close = point.getClose();
            // Each sum gains the new close and, once the window is full, loses the close that just
            // left it. This way it always holds the last N closes, or all of them near the start.
            ma5 += close;
            ma10 += close;
            ma20 += close;
            if (i >= 5) {
                ma5 -= datas.get(i - 5).getClose();
            }
            if (i >= 10) {
                ma10 -= datas.get(i - 10).getClose();
            }
            if (i >= 20) {
                ma20 -= datas.get(i - 20).getClose();
            }
            // Example: at i = 4 the MA5 sum holds closes 0 to 4 and is divided by 5. At i = 3 only
            // four closes exist, so 0 is stored.
            point.setMA5Price(i >= 4 ? ma5 / 5f : 0f);
            point.setMA10Price(i >= 9 ? ma10 / 10f : 0f);
            point.setMA20Price(i >= 19 ? ma20 / 20f : 0f);
        }
    }
}

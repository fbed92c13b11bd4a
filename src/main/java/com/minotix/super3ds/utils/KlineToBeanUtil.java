/*
 * Builds one chart entry for each kline row, keeping the list order. Time, prices and volume are
 * copied as floats, and each entry is tagged with the coin's decimal setting and, for three known
 * coins, a grid decimal count. The result is a new list, and the input is left untouched.
 */
package com.minotix.super3ds.utils;

import com.minotix.super3ds.bean.KlineBean;
import com.minotix.super3ds.widget.klinechart.KLineEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the contract screen's kline rows into chart entries, the way
 * QuantificatTwosActicity.getKlineBeanList does for its records.
 */
public class KlineToBeanUtil {

    /**
     * The grid Y decimals are set only for ETH, EOS and BTC, matched exactly; other names keep the
     * entity's default.
     */
    public static List<KLineEntity> getKlineBeanList(ArrayList<KlineBean> klineBeanList, int cionDecimal, String name) {
        List<KLineEntity> list = new ArrayList<>();

        // klineBeanList must not be null; an empty list gives an empty result.
        for (int i = 0; i < klineBeanList.size(); i++) {
            KLineEntity kLineBean = new KLineEntity();
            // The row's time goes through TimeUtil.getTime before it becomes the entry's date.
            kLineBean.setDate(TimeUtil.getTime(klineBeanList.get(i).getTime()));
            // The float cast keeps about seven significant digits: a price of 12345.6789 is stored
            // as 12345.679.
            kLineBean.setOpen((float) klineBeanList.get(i).getOpen());
            kLineBean.setHigh((float) klineBeanList.get(i).getHigh());
            kLineBean.setLow((float) klineBeanList.get(i).getLow());
            kLineBean.setClose((float) klineBeanList.get(i).getClose());
            kLineBean.setVolume((float) klineBeanList.get(i).getVol());
            kLineBean.setCionDecimal(cionDecimal);
            // name must not be null, because equals is called on it; the check is the same for
            // every row.
            if (name.equals("ETH")) {
                kLineBean.setGridYDecimal(2);
            } else if (name.equals("EOS")) {
                kLineBean.setGridYDecimal(3);
            } else if (name.equals("BTC")) {
                kLineBean.setGridYDecimal(2);
            }
            list.add(kLineBean);
        }
        return list;
    }
}

/*
 * Carries one coin's market snapshot: pair names, current price and its converted form, 24-hour
 * volume, price change, high and low, plus a list of KlineBean entries. Field names use
 * underscores so they match the keys of the sample response above. Getters return zero or an empty
 * string for unset values, and getKline returns a new, unstored empty list when kline is null.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class GameInfoBean {
//    {
//        "code":200,
//            "message":"",
//            "result":
//        {
//            "coin":"btc",
//                "unit":"usdt",
//                "current_price":"6198.1320000000",
//                "current_price_for_cny":"43634.2824000000",
//                "volume_24h":"16221.5721000000",
//                "price_wave":"-0.020",
//                "highest_price":"6556.1240000000",
//                "lowest_price":"6110.4990000000",
//                "kline": [
//            [4746.54, "4848.67", "4872.1", "4746.54", 569.4624400000, "btc", "usdt"],
//            [6175.7230000000,
//            "6194.1000000000",
//                    "6211.6000000000",
//                    "6175.5000000000",
//                    78.7016000000,
//                    "btc",
//                    "usdt"]
//        ]
//        }
//    }

    private String coin;
    private String unit;
    /**
     * The sample sends prices as quoted strings; a BigDecimal built from a string such as
     * 6198.1320000000 keeps all ten decimal places, trailing zeros included, with no binary
     * rounding.
     */
    private BigDecimal current_price;
    private BigDecimal current_price_for_cny;
    private BigDecimal volume_24h;
    /**
     * Signed value: the sample's -0.020 stays negative, so test its direction with signum() rather
     * than equals.
     */
    private BigDecimal price_wave;
    private BigDecimal highest_price;
    private BigDecimal lowest_price;

    /**
     * A null kline yields a fresh empty list that is not stored, so add entries through setKline.
     */
    public ArrayList<KlineBean> getKline() {
        if (kline == null) {
            return new ArrayList<>();
        }
        return kline;
    }

    public void setKline(ArrayList<KlineBean> kline) {
        this.kline = kline;
    }

    private ArrayList<KlineBean> kline;

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public BigDecimal getVolume_24h() {
        return volume_24h == null ? new BigDecimal(0) : volume_24h;
    }

    public void setVolume_24h(BigDecimal volume_24h) {
        this.volume_24h = volume_24h;
    }

    public String getCoin() {
        return coin == null ? "" : coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public BigDecimal getPrice_wave() {
        // Like every numeric getter here, an unset value returns a new BigDecimal(0), which looks
        // the same as a real zero; compare with compareTo, not equals.
        return price_wave == null?new BigDecimal(0):price_wave;
    }

    public BigDecimal getCurrent_price_for_cny() {
        return current_price_for_cny  == null?new BigDecimal(0):current_price_for_cny;
    }

    public BigDecimal getLowest_price() {
        return lowest_price == null ? new BigDecimal(0) : lowest_price;
    }

    public BigDecimal getHighest_price() {
        return highest_price == null ? new BigDecimal(0) : highest_price;
    }

    public BigDecimal getCurrent_price() {
        return current_price == null ? new BigDecimal(0) : current_price;
    }

    public void setPrice_wave(BigDecimal price_wave) {
        this.price_wave = price_wave;
    }

    public void setCurrent_price_for_cny(BigDecimal current_price_for_cny) {
        this.current_price_for_cny = current_price_for_cny;
    }

    public void setLowest_price(BigDecimal lowest_price) {
        this.lowest_price = lowest_price;
    }

    public void setHighest_price(BigDecimal highest_price) {
        this.highest_price = highest_price;
    }

    public void setCurrent_price(BigDecimal current_price) {
        this.current_price = current_price;
    }
}

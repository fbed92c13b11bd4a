/*
 * Carries a coin's price range in CNY; the underscored names follow the reply's keys, so parsing
 * depends on them as spelled.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;

/**
 * Ticker info of a coin: its low and high price in CNY.
 */
public class CoinInfoBean {

    private BigDecimal cny_low;
    private BigDecimal cny_high;

    public BigDecimal getCny_low() {
        return cny_low;
    }

    public void setCny_low(BigDecimal cny_low) {
        this.cny_low = cny_low;
    }

    public BigDecimal getCny_high() {
        return cny_high;
    }

    public void setCny_high(BigDecimal cny_high) {
        this.cny_high = cny_high;
    }
}

/*
 * Holds one game money account: coin names the coin, and cash is its amount as an exact
 * BigDecimal.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;

/**
 * A game money account: the coin and its cash.
 */
public class ComeInGameBean {

    private String coin;
    private BigDecimal cash;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public BigDecimal getCash() {
        return cash;
    }

    public void setCash(BigDecimal cash) {
        this.cash = cash;
    }
}

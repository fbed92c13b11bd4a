/*
 * Parsed reply of a key purchase; each reward field is checked on its own, so one reply can carry
 * more than one reward.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;

/**
 * Result of buying keys. airId above 0 means a gift (goodsId) was won, airdrop above 0 an airdrop,
 * openActivePot above 0 a mileage bonus.
 */
public class BuyKeyBean {

    private int airId;
    private String goodsId;
    /**
     * A BigDecimal, so test "above 0" with compareTo(BigDecimal.ZERO) > 0 or signum().
     */
    private BigDecimal airdrop;
    /**
     * A boxed Double, which is null rather than 0 when the reply omits it, so check for null
     * before unboxing.
     */
    private Double openActivePot;

    public int getAirId() {
        return airId;
    }

    public void setAirId(int airId) {
        this.airId = airId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public BigDecimal getAirdrop() {
        return airdrop;
    }

    public void setAirdrop(BigDecimal airdrop) {
        this.airdrop = airdrop;
    }

    public Double getOpenActivePot() {
        return openActivePot;
    }

    public void setOpenActivePot(Double openActivePot) {
        this.openActivePot = openActivePot;
    }
}

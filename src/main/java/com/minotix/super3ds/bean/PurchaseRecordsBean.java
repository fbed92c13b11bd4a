/*
 * A parsed purchase row, shown as sent.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;

/**
 * One purchase of the user (keys, or ST): when, how many keys and what it cost.
 */
public class PurchaseRecordsBean {

    private String createdAt;
    /**
     * An int, so it is 0 when the reply leaves the key out.
     */
    private int keyAmount;
    /**
     * The full cost of the row, not a per-key price: per key is money divided by keyAmount, so 30
     * / 3 = 10; BigDecimal.divide throws on a count of 0.
     */
    private BigDecimal money;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getKeyAmount() {
        return keyAmount;
    }

    public void setKeyAmount(int keyAmount) {
        this.keyAmount = keyAmount;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }
}

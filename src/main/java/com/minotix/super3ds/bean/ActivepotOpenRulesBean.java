/*
 * Carries one opening rule of the mileage pot, parsed from the server reply.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;

/**
 * One mileage (active pot) opening rule: the pot range it covers, the most it pays out and how
 * many players it opens for.
 */
public class ActivepotOpenRulesBean {

    private int id;
    /**
     * The pot bounds are BigDecimal, so comparing a pot amount with them suffers no binary
     * rounding; use compareTo, because equals also compares scale.
     */
    private BigDecimal minActivepot;
    private BigDecimal maxActivepot;
    private BigDecimal maxOpenMoney;
    /**
     * An int, so it is 0 when the reply leaves the key out.
     */
    private int openTotal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BigDecimal getMinActivepot() {
        return minActivepot;
    }

    public void setMinActivepot(BigDecimal minActivepot) {
        this.minActivepot = minActivepot;
    }

    public BigDecimal getMaxActivepot() {
        return maxActivepot;
    }

    public void setMaxActivepot(BigDecimal maxActivepot) {
        this.maxActivepot = maxActivepot;
    }

    public BigDecimal getMaxOpenMoney() {
        return maxOpenMoney;
    }

    public void setMaxOpenMoney(BigDecimal maxOpenMoney) {
        this.maxOpenMoney = maxOpenMoney;
    }

    public int getOpenTotal() {
        return openTotal;
    }

    public void setOpenTotal(int openTotal) {
        this.openTotal = openTotal;
    }
}

/*
 * Holds one row of a coin account's balance log, parsed from the server reply.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;

/**
 * One balance change of a coin account: the balance before and after, the change, the coin code
 * and what it was for.
 */
public class CashLogBean {

    private String createdAt;
    private String remark;
    /**
     * The coin code; CacheBean's decimals map is keyed by upper-case code, so look it up in upper
     * case.
     */
    private String codeType;
    /**
     * The change is the difference between the two balances: old 10 and new 7.5 mean 2.5 left the
     * account.
     */
    private BigDecimal cashChange;
    private BigDecimal cashOld;
    private BigDecimal cashNew;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public BigDecimal getCashChange() {
        return cashChange;
    }

    public void setCashChange(BigDecimal cashChange) {
        this.cashChange = cashChange;
    }

    public BigDecimal getCashOld() {
        return cashOld;
    }

    public void setCashOld(BigDecimal cashOld) {
        this.cashOld = cashOld;
    }

    public BigDecimal getCashNew() {
        return cashNew;
    }

    public void setCashNew(BigDecimal cashNew) {
        this.cashNew = cashNew;
    }
}

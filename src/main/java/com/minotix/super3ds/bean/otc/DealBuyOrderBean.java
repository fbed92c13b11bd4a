/*
 * Holds one OTC ad or order as the server returns it, with the same class used for both kinds.
 * Fields that belong to only one kind stay at their defaults on the other: for example, an ad
 * carries no sumMoney. The bean is Serializable, so a whole order, together with its list of
 * payment accounts, can be handed to another screen. All money and quantity fields are BigDecimal
 * so that the decimal digits from the server are kept exactly.
 */
package com.minotix.super3ds.bean.otc;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * An OTC ad or order. operationType: 0 buy, 1 sell. status is the order state the server also
 * describes in statusDesc. For an ad, balance is what is left to trade at exchangeRate, between
 * minNum and maxNum a trade; for an order, sumMoney is its total and saleSumNum its quantity.
 * userBankList holds the accounts to pay to; remark is the reply text of transaction/buyOrder.
 */
public class DealBuyOrderBean implements Serializable {

    private String orderId;
    private String nickName;
    /**
     * A numeric code; statusDesc carries the matching text, so a screen can show the state without
     * a mapping of its own.
     */
    private int status;
    private String statusDesc;
    /**
     * Only 0 and 1 are meaningful; any other value is neither buy nor sell.
     */
    private int operationType;
    /**
     * Price per unit; multiplying a traded quantity by it gives the money, e.g. 100 at 7.5 is 750.
     */
    private BigDecimal exchangeRate;
    /**
     * For an ad, the quantity still open; a trade larger than this cannot be filled, whatever
     * maxNum says.
     */
    private BigDecimal balance;
    /**
     * minNum and maxNum bound one trade against an ad, e.g. 100 to 5000; they are compared as
     * BigDecimal, not as double.
     */
    private BigDecimal minNum;
    private BigDecimal maxNum;
    private BigDecimal sumMoney;
    private BigDecimal saleSumNum;
    /**
     * Both times are kept as the server's text; nothing here parses them.
     */
    private String createTime;
    private String validTime;
    private String remark;
    /**
     * Serializing the bean also writes each UserBankBean, which is Serializable through
     * BankInfoBean; the list itself must be a serializable implementation such as ArrayList.
     */
    private List<UserBankBean> userBankList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getMinNum() {
        return minNum;
    }

    public void setMinNum(BigDecimal minNum) {
        this.minNum = minNum;
    }

    public BigDecimal getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(BigDecimal maxNum) {
        this.maxNum = maxNum;
    }

    public BigDecimal getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(BigDecimal sumMoney) {
        this.sumMoney = sumMoney;
    }

    public BigDecimal getSaleSumNum() {
        return saleSumNum;
    }

    public void setSaleSumNum(BigDecimal saleSumNum) {
        this.saleSumNum = saleSumNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<UserBankBean> getUserBankList() {
        return userBankList;
    }

    public void setUserBankList(List<UserBankBean> userBankList) {
        this.userBankList = userBankList;
    }
}

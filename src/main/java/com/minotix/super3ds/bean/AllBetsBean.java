/*
 * Carries one contract bet parsed from the bet lists, and the class comment fixes the codes of
 * type and status. A running bet's remaining time follows from buyTime plus time, measured against
 * currentTime rather than the phone's clock: bought at 12:00:00 with time 60 and a server clock of
 * 12:00:45, 15 s are left.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;

/**
 * One contract bet. type: 0 rise, 1 flat, other fall. status (a finished bet): 1 won, 2 lost.
 * outcome is the win (positive) or loss (negative), 0 while the bet runs. Times are
 * "yyyy-MM-dd HH:mm:ss"; time is the contract length in seconds; currentTime is the server's
 * clock in ms.
 */
public class AllBetsBean {

    private String number;
    private String nickName;
    private String coinName;
    private int type;
    private int status;
    /**
     * In seconds, e.g. 60 for a one-minute contract; the same kind of value keys CacheBean's rates
     * map.
     */
    private int time;
    /**
     * money and deposit arrive as strings, unlike the prices, so parse them before any arithmetic.
     */
    private String money;
    private String deposit;
    private BigDecimal buyPrice;
    private BigDecimal endPrice;
    /**
     * A BigDecimal, so test its sign with signum() or compareTo; equals would treat 0 and 0.00 as
     * different.
     */
    private BigDecimal outcome;
    private String buyTime;
    private String endTime;
    /**
     * A long, because a millisecond clock passes int's limit of 2,147,483,647 ms, which is under
     * 25 days.
     */
    private long currentTime;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public BigDecimal getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(BigDecimal buyPrice) {
        this.buyPrice = buyPrice;
    }

    public BigDecimal getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(BigDecimal endPrice) {
        this.endPrice = endPrice;
    }

    public BigDecimal getOutcome() {
        return outcome;
    }

    public void setOutcome(BigDecimal outcome) {
        this.outcome = outcome;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}

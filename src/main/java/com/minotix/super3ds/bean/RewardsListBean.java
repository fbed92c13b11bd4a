/*
 * One reward row and also the parent of AirDropBean, so a field added here appears on airdrop rows
 * too.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;

/**
 * One reward of the user: from whom (nickname), which referral generation and how much.
 */
public class RewardsListBean {

    private String createdAt;
    private String nickname;
    /**
     * An int, so it is 0 when the key is missing.
     */
    private int genNum;
    /**
     * An exact BigDecimal; compare with compareTo, since equals treats 1.0 and 1.00 as different.
     */
    private BigDecimal reward;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGenNum() {
        return genNum;
    }

    public void setGenNum(int genNum) {
        this.genNum = genNum;
    }

    public BigDecimal getReward() {
        return reward;
    }

    public void setReward(BigDecimal reward) {
        this.reward = reward;
    }
}

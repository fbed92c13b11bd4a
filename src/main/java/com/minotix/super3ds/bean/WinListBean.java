package com.minotix.super3ds.bean;

import java.math.BigDecimal;

/**
 * One winner of a mileage rule.
 */
public class WinListBean {

    private String createdAt;
    private String nickname;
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

    public BigDecimal getReward() {
        return reward;
    }

    public void setReward(BigDecimal reward) {
        this.reward = reward;
    }
}

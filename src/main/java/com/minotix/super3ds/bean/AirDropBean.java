package com.minotix.super3ds.bean;

import java.math.BigDecimal;

/**
 * One airdrop winner of a round.
 */
public class AirDropBean {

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

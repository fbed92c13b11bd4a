/*
 * Holds one unlock row of either the airdrop list or the mileage list; both lists share these
 * three fields.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;

/**
 * One airdrop or mileage unlock record (userAirdropList, userActivepotList).
 */
public class AirJiesuoBean {

    private String createdAt;
    private String nickname;
    /**
     * The unlocked amount, kept as a BigDecimal so it shows exactly as the server sent it.
     */
    private BigDecimal cashChange;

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

    public BigDecimal getCashChange() {
        return cashChange;
    }

    public void setCashChange(BigDecimal cashChange) {
        this.cashChange = cashChange;
    }
}

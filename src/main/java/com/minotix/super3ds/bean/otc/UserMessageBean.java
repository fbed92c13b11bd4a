/*
 * Holds the OTC rank the server reports for the current user.
 */
package com.minotix.super3ds.bean.otc;

/**
 * The user's OTC rank: 2 is a merchant.
 */
public class UserMessageBean {

    private int rank;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}

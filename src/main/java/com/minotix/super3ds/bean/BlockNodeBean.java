/*
 * Holds the block node reply: two totals for the whole node, plus one page of per-member rows in
 * BlockNodeData, each with a nickname and two sums.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Block node totals plus one page of the user's block node rows.
 */
public class BlockNodeBean {

    /**
     * The totals are BigDecimal so amounts summed on the server show exactly; combine them with
     * add() rather than through double.
     */
    private BigDecimal blockTotalAchievement;
    private BigDecimal collisionAchievement;
    /**
     * Declared as ArrayList rather than List, so the parser builds an ArrayList; it stays null if
     * the reply lacks the key.
     */
    private ArrayList<BlockNodeData> list;

    public BigDecimal getBlockTotalAchievement() {
        return blockTotalAchievement;
    }

    public void setBlockTotalAchievement(BigDecimal blockTotalAchievement) {
        this.blockTotalAchievement = blockTotalAchievement;
    }

    public BigDecimal getCollisionAchievement() {
        return collisionAchievement;
    }

    public void setCollisionAchievement(BigDecimal collisionAchievement) {
        this.collisionAchievement = collisionAchievement;
    }

    public ArrayList<BlockNodeData> getList() {
        return list;
    }

    public void setList(ArrayList<BlockNodeData> list) {
        this.list = list;
    }

    /**
     * Static, so the JSON parser can build each row on its own; a non-static inner class would
     * need an outer instance.
     */
    public static class BlockNodeData {
        private String nickname;
        private BigDecimal totalConsumption;
        private BigDecimal totalRefMoney;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public BigDecimal getTotalConsumption() {
            return totalConsumption;
        }

        public void setTotalConsumption(BigDecimal totalConsumption) {
            this.totalConsumption = totalConsumption;
        }

        public BigDecimal getTotalRefMoney() {
            return totalRefMoney;
        }

        public void setTotalRefMoney(BigDecimal totalRefMoney) {
            this.totalRefMoney = totalRefMoney;
        }
    }
}

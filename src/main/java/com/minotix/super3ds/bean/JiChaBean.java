/*
 * Holds three BigDecimal totals and a list of JiChaData rows, each pairing a nickname and a time
 * string with three amounts. Every BigDecimal getter returns a new zero when unset, String getters
 * return "", and getList returns a new, unstored empty list when list is null.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class JiChaBean {
    private BigDecimal jichaAchievement;//本期挖矿
    private BigDecimal totalAchievement;//累计挖矿
    /**
     * Separate from totalAchievement; the two are set and read independently, and nothing here
     * keeps them in step.
     */
    private BigDecimal totalAchievementEth;//累计挖矿
    private ArrayList<JiChaData> list;

    public BigDecimal getTotalAchievementEth() {
        return totalAchievementEth==null?new BigDecimal(0):totalAchievementEth;
    }

    public void setTotalAchievementEth(BigDecimal totalAchievementEth) {
        this.totalAchievementEth = totalAchievementEth;
    }

    public BigDecimal getJichaAchievement() {
        return jichaAchievement == null ? new BigDecimal(0) : jichaAchievement;
    }

    public void setJichaAchievement(BigDecimal jichaAchievement) {
        this.jichaAchievement = jichaAchievement;
    }

    public BigDecimal getTotalAchievement() {
        return totalAchievement == null ? new BigDecimal(0) : totalAchievement;
    }

    public void setTotalAchievement(BigDecimal totalAchievement) {
        this.totalAchievement = totalAchievement;
    }

    /**
     * Items added to the fallback list are lost because it is never stored; attach rows with
     * setList.
     */
    public ArrayList<JiChaData> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(ArrayList<JiChaData> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so a row must be created as bean.new JiChaData() and keeps a
     * reference to its outer JiChaBean.
     */
    public class JiChaData {
        private String nickname;
        private BigDecimal blockTotalAchievement;//本期挖矿
        /**
         * Raw String, not parsed here; an unset value reads back as "".
         */
        private String updaedAt;
        private BigDecimal blockTokenAmount;
        private BigDecimal buyTotalEth;

        public BigDecimal getBuyTotalEth() {
            // Each unset read builds a new BigDecimal(0); use compareTo rather than equals when
            // checking for zero.
            return buyTotalEth==null?new BigDecimal(0):buyTotalEth;
        }

        public void setBuyTotalEth(BigDecimal buyTotalEth) {
            this.buyTotalEth = buyTotalEth;
        }

        public BigDecimal getBlockTokenAmount() {
            return blockTokenAmount==null?new BigDecimal(0):blockTokenAmount;
        }

        public void setBlockTokenAmount(BigDecimal blockTokenAmount) {
            this.blockTokenAmount = blockTokenAmount;
        }

        public String getUpdaedAt() {
            return updaedAt == null ? "" : updaedAt;
        }

        public void setUpdaedAt(String updaedAt) {
            this.updaedAt = updaedAt;
        }

        public BigDecimal getBlockTotalAchievement() {
            return blockTotalAchievement == null ? new BigDecimal(0) : blockTotalAchievement;
        }

        public void setBlockTotalAchievement(BigDecimal blockTotalAchievement) {
            this.blockTotalAchievement = blockTotalAchievement;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}

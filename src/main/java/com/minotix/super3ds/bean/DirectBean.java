/*
 * Holds a summary of BigDecimal totals plus a list of per-user rows, as plain getter and setter
 * pairs with no logic linking them. Every BigDecimal getter returns zero and every String getter
 * in the rows returns an empty string for an unset field, so display code can read any value
 * without null checks. The rows are a non-static inner class, so each one is tied to an enclosing
 * DirectBean instance.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class DirectBean {
    /**
     * Like the other BigDecimal fields here, this stays null until set; the zero comes from the
     * getter, not from the field.
     */
    private BigDecimal totalAchievement;//总矿机=本代矿机+直推矿机
    private BigDecimal collisionAchievement;//碰撞矿机=小区矿机
    private BigDecimal totalOneRecommend;//一代挖矿
    private BigDecimal totalTwoRecommend;//二代挖矿
    private BigDecimal totalConsumption;//总生存值
    private ArrayList<DirectList> list;

    /**
     * When list is unset this returns a new empty list that is not stored, so items added to it
     * are lost; attach rows with setList instead.
     */
    public ArrayList<DirectList> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(ArrayList<DirectList> list) {
        this.list = list;
    }

    public BigDecimal getCollisionAchievement() {
        // Each call on an unset field builds a new BigDecimal(0) with scale 0; test results with
        // compareTo, because equals treats 0 and 0.00 as different values.
        return collisionAchievement == null ? new BigDecimal(0) : collisionAchievement;
    }

    public void setCollisionAchievement(BigDecimal collisionAchievement) {
        this.collisionAchievement = collisionAchievement;
    }

    public BigDecimal getTotalAchievement() {
        return totalAchievement == null ? new BigDecimal(0) : totalAchievement;
    }

    public void setTotalAchievement(BigDecimal totalAchievement) {
        this.totalAchievement = totalAchievement;
    }

    public BigDecimal getTotalConsumption() {
        return totalConsumption == null ? new BigDecimal(0) : totalConsumption;
    }

    public void setTotalConsumption(BigDecimal totalConsumption) {
        this.totalConsumption = totalConsumption;
    }

    public BigDecimal getTotalOneRecommend() {
        return totalOneRecommend == null ? new BigDecimal(0) : totalOneRecommend;
    }

    public void setTotalOneRecommend(BigDecimal totalOneRecommend) {
        this.totalOneRecommend = totalOneRecommend;
    }

    public BigDecimal getTotalTwoRecommend() {
        return totalTwoRecommend == null ? new BigDecimal(0) : totalTwoRecommend;
    }

    public void setTotalTwoRecommend(BigDecimal totalTwoRecommend) {
        this.totalTwoRecommend = totalTwoRecommend;
    }

    /**
     * Non-static inner class: outside DirectBean a row must be created as outerBean.new
     * DirectList(), and each row keeps a reference to its outer bean.
     */
    public class DirectList {
        /**
         * id and userId are primitives, so an unset value reads as 0 rather than null.
         */
        private int id;
        private int userId;
        private String mobile;
        private String nickname;
        private String userLevel;
        private BigDecimal totalAchievement;//用户累计挖矿
        private BigDecimal blockTotalAchievement;//本期挖矿
        private BigDecimal totalRefMoney;
        private BigDecimal collisionAchievement;
        private BigDecimal totalTwoRecommend;
        private BigDecimal totalOneRecommend;
        private BigDecimal totalConsumption;
        /**
         * Kept as a raw String with no date parsing here; an unset value reads back as "".
         */
        private String updaedAt;

        public String getMobile() {
            // Like the other String getters of this row, the empty-string fallback means callers
            // cannot tell "" apart from an absent value.
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserLevel() {
            return userLevel == null ? "" : userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public BigDecimal getTotalAchievement() {
            return totalAchievement == null ? new BigDecimal(0) : totalAchievement;
        }

        public void setTotalAchievement(BigDecimal totalAchievement) {
            this.totalAchievement = totalAchievement;
        }

        public BigDecimal getBlockTotalAchievement() {
            return blockTotalAchievement == null ? new BigDecimal(0) : blockTotalAchievement;
        }

        public void setBlockTotalAchievement(BigDecimal blockTotalAchievement) {
            this.blockTotalAchievement = blockTotalAchievement;
        }

        public BigDecimal getTotalRefMoney() {
            return totalRefMoney == null ? new BigDecimal(0):totalRefMoney;
        }

        public void setTotalRefMoney(BigDecimal totalRefMoney) {
            this.totalRefMoney = totalRefMoney;
        }

        public BigDecimal getCollisionAchievement() {
            return collisionAchievement == null ? new BigDecimal(0) : collisionAchievement;
        }

        public void setCollisionAchievement(BigDecimal collisionAchievement) {
            this.collisionAchievement = collisionAchievement;
        }

        public BigDecimal getTotalTwoRecommend() {
            return totalTwoRecommend == null ? new BigDecimal(0) : totalTwoRecommend;
        }

        public void setTotalTwoRecommend(BigDecimal totalTwoRecommend) {
            this.totalTwoRecommend = totalTwoRecommend;
        }

        public BigDecimal getTotalOneRecommend() {
            return totalOneRecommend == null ? new BigDecimal(0) : totalOneRecommend;
        }

        public void setTotalOneRecommend(BigDecimal totalOneRecommend) {
            this.totalOneRecommend = totalOneRecommend;
        }

        public BigDecimal getTotalConsumption() {
            return totalConsumption == null ? new BigDecimal(0) : totalConsumption;
        }

        public void setTotalConsumption(BigDecimal totalConsumption) {
            this.totalConsumption = totalConsumption;
        }

        public String getUpdaedAt() {
            return updaedAt == null ? "" : updaedAt;
        }

        public void setUpdaedAt(String updaedAt) {
            this.updaedAt = updaedAt;
        }
    }
}

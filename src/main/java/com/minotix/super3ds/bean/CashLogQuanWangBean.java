/*
 * Parsed community node reward reply; each QuanWangBean row says when a reward came, how much it
 * was, and the nickname of the member it came from.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Community node rewards: the sum and one page of reward rows.
 */
public class CashLogQuanWangBean {

    /**
     * A BigDecimal, so the total shows exactly; compare it with compareTo, since equals also
     * compares scale.
     */
    private BigDecimal sum;
    /**
     * The field name follows the reply's key, so renaming it breaks parsing unless the JSON name
     * is mapped another way.
     */
    private ArrayList<QuanWangBean> tbUserReward;

    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    public ArrayList<QuanWangBean> getTbUserReward() {
        return tbUserReward;
    }

    public void setTbUserReward(ArrayList<QuanWangBean> tbUserReward) {
        this.tbUserReward = tbUserReward;
    }

    /**
     * Static nested, so the parser can make rows without an outer instance.
     */
    public static class QuanWangBean {
        private String createdAt;
        private BigDecimal reward;
        private String tributeUserNickname;

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public BigDecimal getReward() {
            return reward;
        }

        public void setReward(BigDecimal reward) {
            this.reward = reward;
        }

        public String getTributeUserNickname() {
            return tributeUserNickname;
        }

        public void setTributeUserNickname(String tributeUserNickname) {
            this.tributeUserNickname = tributeUserNickname;
        }
    }
}

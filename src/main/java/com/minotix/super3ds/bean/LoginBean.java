/*
 * Parsed login reply; each field is filled from the JSON key of the same name, so a renamed field
 * must keep its key.
 */
package com.minotix.super3ds.bean;

/**
 * Reply of login: the session token and the user's profile, with the counts of direct and
 * indirect referrals.
 */
public class LoginBean {

    /**
     * The session credential; keep it out of logs.
     */
    private String token;
    private String mobile;
    /**
     * A string even if it looks numeric, so compare with equals.
     */
    private String userId;
    private String nickName;
    private int isActive;
    /**
     * Both referral counts are ints, so they are 0 when the reply leaves them out.
     */
    private int amountDirectUser;
    private int indirectRecommendationUser;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public int getAmountDirectUser() {
        return amountDirectUser;
    }

    public void setAmountDirectUser(int amountDirectUser) {
        this.amountDirectUser = amountDirectUser;
    }

    public int getIndirectRecommendationUser() {
        return indirectRecommendationUser;
    }

    public void setIndirectRecommendationUser(int indirectRecommendationUser) {
        this.indirectRecommendationUser = indirectRecommendationUser;
    }
}

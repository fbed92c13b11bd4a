/*
 * Holds one user's account figures for a round: identity fields, cash, token and key amounts,
 * several reward kinds and locked balances, most paired with a companion value that has an Ausd or
 * InAusd suffix. Values go in through a setter and come back through the getter with no
 * computation, so a companion is never derived from its base amount and must be set separately.
 * BigDecimal getters substitute a new zero for null; userID and round are ints defaulting to 0,
 * and referralID is returned as stored. Accessors follow no fixed order, and some setters come
 * before their getters, which does not change behaviour.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;

public class UserInfoBean {
	/**
	 * userID is an int, so an unset bean reports 0, which callers cannot tell apart from a real id
	 * of 0.
	 */
	private int userID;
    /**
     * referralID has no fallback: getReferralID returns null until it is set, unlike the string
     * getters of the other beans, which return "".
     */
    private String referralID;
    /**
     * round defaults to 0 and nothing here compares it with StatusBean's round.
     */
    private int round;
    private BigDecimal cash;
    private BigDecimal tokenAmount;
    /**
     * valueOfToken and the other value fields are stored, not computed from tokenAmount and a
     * price, so they can disagree with the amounts when only one side is updated.
     */
    private BigDecimal valueOfToken;
    private BigDecimal valueOfTokenInAusd;
    private BigDecimal lockedTokenAmount;
    private BigDecimal valueOfLockedTokenInAusd;
    private BigDecimal totalInvest;
    private BigDecimal totalInvestInAusd;
    private BigDecimal keyAmount;
    private BigDecimal valueOfKeysInAusd;
    private BigDecimal keyReward;
    private BigDecimal keyRewardInAusd;
    private BigDecimal referralReward;
    private BigDecimal referralRewardInAusd;
    private BigDecimal tokenReward;
    private BigDecimal tokenRewardInAusd;
    /**
     * This pair and several below use the bare Ausd suffix rather than InAusd, which matters when
     * looking up or adding accessors by name pattern.
     */
    private BigDecimal fictitiousCash;
    private BigDecimal fictitiousCashAusd;
    private BigDecimal tokenReferralReward;
    private BigDecimal tokenReferralRewardAusd;
    /**
     * tokenUnrefund has no Ausd companion; it is a single stored amount.
     */
    private BigDecimal tokenUnrefund;
    private BigDecimal lockRepertory;
    private BigDecimal lockRepertoryAusd;
    private BigDecimal airDropReward;
    private BigDecimal airDropRewardAusd;
    private BigDecimal canKeyAmount;//可用于领号的数量
    private BigDecimal notTokenAmount;//该模式下的未细化总数
    private BigDecimal activepotReward;
    private BigDecimal activepotRewardAusd;

    /**
     * For example, with canKeyAmount set to 5 and notTokenAmount never set, getCanKeyAmount()
     * returns that same 5 object and getNotTokenAmount() returns a newly made 0.
     */
    public BigDecimal getNotTokenAmount() {
        return (notTokenAmount == null ? new BigDecimal(0) : notTokenAmount);
    }

    public void setNotTokenAmount(BigDecimal notTokenAmount) {
        this.notTokenAmount = notTokenAmount;
    }

    public BigDecimal getCanKeyAmount() {
        return (canKeyAmount == null ? new BigDecimal(0) : canKeyAmount);
    }

    public void setCanKeyAmount(BigDecimal canKeyAmount) {
        this.canKeyAmount = canKeyAmount;
    }

    /**
     * The setters for lockRepertory and its Ausd companion sit here, while their getters appear
     * further down; both getters fall back to zero.
     */
    public void setLockRepertory(BigDecimal lockRepertory) {
        this.lockRepertory = lockRepertory;
    }

    public void setLockRepertoryAusd(BigDecimal lockRepertoryAusd) {
        this.lockRepertoryAusd = lockRepertoryAusd;
    }

    public BigDecimal getAirDropReward() {
        return (airDropReward == null ? new BigDecimal(0) : airDropReward);
    }

    public void setAirDropReward(BigDecimal airDropReward) {
        this.airDropReward = airDropReward;
    }

    public BigDecimal getAirDropRewardAusd() {
        return (airDropRewardAusd == null ? new BigDecimal(0) : airDropRewardAusd);
    }

    public void setAirDropRewardAusd(BigDecimal airDropRewardAusd) {
        this.airDropRewardAusd = airDropRewardAusd;
    }

    public BigDecimal getActivepotRewardAusd() {
        return (activepotRewardAusd == null ? new BigDecimal(0) : activepotRewardAusd);
    }

    public void setActivepotRewardAusd(BigDecimal activepotRewardAusd) {
        this.activepotRewardAusd = activepotRewardAusd;
    }

    public BigDecimal getActivepotReward() {
        return (activepotReward == null ? new BigDecimal(0) : activepotReward);
    }

    public void setActivepotReward(BigDecimal activepotReward) {
        this.activepotReward = activepotReward;
    }

    public void setTokenUnrefund(BigDecimal tokenUnrefund) {
        this.tokenUnrefund = tokenUnrefund;
    }

    public BigDecimal getTokenUnrefund() {
        return (tokenUnrefund == null ? new BigDecimal(0) : tokenUnrefund);
    }

    public BigDecimal getLockRepertory() {
        return (lockRepertory == null ? new BigDecimal(0) : lockRepertory);
    }

    public BigDecimal getLockRepertoryAusd() {
        return (lockRepertoryAusd == null ? new BigDecimal(0) : lockRepertoryAusd);
    }

    public BigDecimal getTokenReferralReward() {
        return (tokenReferralReward == null ? new BigDecimal(0) : tokenReferralReward);
    }

    public void setTokenReferralReward(BigDecimal tokenReferralReward) {
        this.tokenReferralReward = tokenReferralReward;
    }

    public BigDecimal getTokenReferralRewardAusd() {
        return (tokenReferralRewardAusd == null ? new BigDecimal(0) : tokenReferralRewardAusd);
    }

    public void setTokenReferralRewardAusd(BigDecimal tokenReferralRewardAusd) {
        this.tokenReferralRewardAusd = tokenReferralRewardAusd;
    }

    public BigDecimal getFictitiousCash() {
        return (fictitiousCash == null ? new BigDecimal(0) : fictitiousCash);
    }

    public void setFictitiousCash(BigDecimal fictitiousCash) {
        this.fictitiousCash = fictitiousCash;
    }

    public BigDecimal getFictitiousCashAusd() {
        return (fictitiousCashAusd == null ? new BigDecimal(0) : fictitiousCashAusd);
    }

    public void setFictitiousCashAusd(BigDecimal fictitiousCashAusd) {
        this.fictitiousCashAusd = fictitiousCashAusd;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getReferralID() {
        return referralID;
    }

    public void setReferralID(String referralID) {
        this.referralID = referralID;
    }

    /**
     * Returns the stored reference itself; BigDecimal is immutable, so arithmetic on the result
     * produces new values and leaves the bean unchanged.
     */
    public BigDecimal getCash() {
        return (cash == null ? new BigDecimal(0) : cash);
    }

    public void setCash(BigDecimal cash) {
        this.cash = cash;
    }

    public BigDecimal getTokenAmount() {
        return (tokenAmount == null ? new BigDecimal(0) : tokenAmount);
    }

    public void setTokenAmount(BigDecimal tokenAmount) {
        this.tokenAmount = tokenAmount;
    }

    public BigDecimal getValueOfToken() {
        return (valueOfToken == null ? new BigDecimal(0) : valueOfToken);
    }

    public void setValueOfToken(BigDecimal valueOfToken) {
        this.valueOfToken = valueOfToken;
    }

    public BigDecimal getValueOfTokenInAusd() {
        return (valueOfTokenInAusd == null ? new BigDecimal(0) : valueOfTokenInAusd);
    }

    public void setValueOfTokenInAusd(BigDecimal valueOfTokenInAusd) {
        this.valueOfTokenInAusd = valueOfTokenInAusd;
    }

    public BigDecimal getLockedTokenAmount() {
        return (lockedTokenAmount == null ? new BigDecimal(0) : lockedTokenAmount);
    }

    public void setLockedTokenAmount(BigDecimal lockedTokenAmount) {
        this.lockedTokenAmount = lockedTokenAmount;
    }

    public BigDecimal getValueOfLockedTokenInAusd() {
        return (valueOfLockedTokenInAusd == null ? new BigDecimal(0) : valueOfLockedTokenInAusd);
    }

    public void setValueOfLockedTokenInAusd(BigDecimal valueOfLockedTokenInAusd) {
        this.valueOfLockedTokenInAusd = valueOfLockedTokenInAusd;
    }

    public BigDecimal getTotalInvest() {
        return (totalInvest == null ? new BigDecimal(0) : totalInvest);
    }

    public void setTotalInvest(BigDecimal totalInvest) {
        this.totalInvest = totalInvest;
    }

    public BigDecimal getTotalInvestInAusd() {
        return (totalInvestInAusd == null ? new BigDecimal(0) : totalInvestInAusd);
    }

    public void setTotalInvestInAusd(BigDecimal totalInvestInAusd) {
        this.totalInvestInAusd = totalInvestInAusd;
    }

    /**
     * keyAmount is stored apart from canKeyAmount, and nothing keeps canKeyAmount at or below
     * keyAmount.
     */
    public BigDecimal getKeyAmount() {
        return (keyAmount == null ? new BigDecimal(0) : keyAmount);
    }

    public void setKeyAmount(BigDecimal keyAmount) {
        this.keyAmount = keyAmount;
    }

    public BigDecimal getValueOfKeysInAusd() {
        return (valueOfKeysInAusd == null ? new BigDecimal(0) : valueOfKeysInAusd);
    }

    public void setValueOfKeysInAusd(BigDecimal valueOfKeysInAusd) {
        this.valueOfKeysInAusd = valueOfKeysInAusd;
    }

    public BigDecimal getKeyReward() {
        return (keyReward == null ? new BigDecimal(0) : keyReward);
    }

    public void setKeyReward(BigDecimal keyReward) {
        this.keyReward = keyReward;
    }

    public BigDecimal getKeyRewardInAusd() {
        return (keyRewardInAusd == null ? new BigDecimal(0) : keyRewardInAusd);
    }

    public void setKeyRewardInAusd(BigDecimal keyRewardInAusd) {
        this.keyRewardInAusd = keyRewardInAusd;
    }

    public BigDecimal getReferralReward() {
        return (referralReward == null ? new BigDecimal(0) : referralReward);
    }

    public void setReferralReward(BigDecimal referralReward) {
        this.referralReward = referralReward;
    }

    public BigDecimal getReferralRewardInAusd() {
        return (referralRewardInAusd == null ? new BigDecimal(0) : referralRewardInAusd);
    }

    public void setReferralRewardInAusd(BigDecimal referralRewardInAusd) {
        this.referralRewardInAusd = referralRewardInAusd;
    }

    /**
     * tokenReward is separate from tokenReferralReward and referralReward; the bean sums none of
     * them, so any total has to be added up by the reader.
     */
    public BigDecimal getTokenReward() {
        return (tokenReward == null ? new BigDecimal(0) : tokenReward);
    }

    public void setTokenReward(BigDecimal tokenReward) {
        this.tokenReward = tokenReward;
    }

    /**
     * Like every Ausd or InAusd getter here, this returns zero when unset, even if its base
     * tokenReward was set.
     */
    public BigDecimal getTokenRewardInAusd() {
        return (tokenRewardInAusd == null ? new BigDecimal(0) : tokenRewardInAusd);
    }

    public void setTokenRewardInAusd(BigDecimal tokenRewardInAusd) {
        this.tokenRewardInAusd = tokenRewardInAusd;
    }
}

/*
 * Holds a snapshot of one game round: its number and status, three time strings, key price,
 * invested and distributed totals, pool and pot amounts, two countdowns and a list of per-player
 * bets kept in the nested PlayerBets type. Values go in through a setter and come back through the
 * matching getter, and no method computes anything, so each figure is exactly what was stored.
 * String getters turn null into "" and BigDecimal getters turn null into a fresh zero; the
 * primitive and list accessors pass values through unchanged.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class StatusBean {
    private int round;
    private String roundStatus;
    /**
     * now, startedAt and endedAt are plain strings with no parsing or format check, so their
     * layout is whatever the setter received and ordering them needs parsing by the caller.
     */
    private String now;
    private String startedAt;
    private String endedAt;
    /**
     * Every BigDecimal field starts as null, and its getter returns zero in that case, so a value
     * that was never set and one set to zero look the same to callers.
     */
    private BigDecimal keyPrice;
    private BigDecimal timePurchased;
    private BigDecimal totalInvested;
    private BigDecimal totalInvestedInAusd;
    private BigDecimal distributedRewards;
    private BigDecimal distributedRewardsInAusd;
    private BigDecimal activePool;
    private BigDecimal tokenPool;
    private BigDecimal referralPool;
    private BigDecimal airdropPool;
    private BigDecimal airdropPoolInAusd;
    private BigDecimal communityFund;
    private BigDecimal snakePot;
    private BigDecimal foxPot;
    private BigDecimal wolfPot;
    /**
     * countDown is a long and resumeCountDown an int; both default to 0 and are returned with no
     * unit conversion or adjustment.
     */
    private long countDown;
    private int resumeCountDown;
    /**
     * playerBets has no null fallback: getPlayerBets returns null until setPlayerBets is called,
     * and after that the same list object, so changes made through either reference are visible in
     * both.
     */
    private ArrayList<PlayerBets> playerBets;
    
    public BigDecimal getAirdropPoolInAusd() {
        // When the field is null, each call creates a new BigDecimal(0) with scale 0, so test
        // against a stored 0.00 with compareTo; equals also checks scale and would report them
        // unequal.
        return (airdropPoolInAusd == null ? new BigDecimal(0) : airdropPoolInAusd);
    }
    public void setAirdropPoolInAusd(BigDecimal airdropPoolInAusd) {
        this.airdropPoolInAusd = airdropPoolInAusd;
    }
    public long getCountDown() {
		return countDown;
	}
	public void setCountDown(long countDown) {
		this.countDown = countDown;
	}
	public int getResumeCountDown() {
		return resumeCountDown;
	}
	public void setResumeCountDown(int resumeCountDown) {
		this.resumeCountDown = resumeCountDown;
	}

    public ArrayList<PlayerBets> getPlayerBets() {
        return playerBets;
    }

    public void setPlayerBets(ArrayList<PlayerBets> playerBets) {
        this.playerBets = playerBets;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public String getRoundStatus() {
        // Returns "" when no status was set; for example, a bean given only setRound(3) yields ""
        // here, so callers test for emptiness rather than null.
        return (roundStatus == null ? "" : roundStatus);
    }

    public void setRoundStatus(String roundStatus) {
        this.roundStatus = roundStatus;
    }

    public String getNow() {
        return (now == null ? "" : now);
    }

    public void setNow(String now) {
        this.now = now;
    }

    public String getStartedAt() {
        return (startedAt == null ? "" : startedAt);
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getEndedAt() {
        return (endedAt == null ? "" : endedAt);
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public BigDecimal getKeyPrice() {
        return (keyPrice == null ? new BigDecimal(0) : keyPrice);
    }

    public void setKeyPrice(BigDecimal keyPrice) {
        this.keyPrice = keyPrice;
    }

    public BigDecimal getTimePurchased() {
        return (timePurchased == null ? new BigDecimal(0) : timePurchased);
    }

    public void setTimePurchased(BigDecimal timePurchased) {
        this.timePurchased = timePurchased;
    }

    public BigDecimal getTotalInvested() {
        return (totalInvested == null ? new BigDecimal(0) : totalInvested);
    }

    public void setTotalInvested(BigDecimal totalInvested) {
        this.totalInvested = totalInvested;
    }
    
    public BigDecimal getTotalInvestedInAusd() {
        return (totalInvestedInAusd== null ? new BigDecimal(0) : totalInvestedInAusd);
    }

    public void setTotalInvestedInAusd(BigDecimal totalInvestedInAusd) {
        this.totalInvestedInAusd = totalInvestedInAusd;
    }

    public BigDecimal getDistributedRewards() {
        return (distributedRewards == null ? new BigDecimal(0) : distributedRewards);
    }

    public void setDistributedRewards(BigDecimal distributedRewards) {
        this.distributedRewards = distributedRewards;
    }

    public BigDecimal getDistributedRewardsInAusd() {
        return (distributedRewardsInAusd== null ? new BigDecimal(0) : distributedRewardsInAusd);
    }

    public void setDistributedRewardsInAusd(BigDecimal distributedRewardsInAusd) {
        this.distributedRewardsInAusd = distributedRewardsInAusd;
    }

    public BigDecimal getActivePool() {
        return (activePool == null ? new BigDecimal(0) : activePool);
    }

    public void setActivePool(BigDecimal activePool) {
        this.activePool = activePool;
    }

    public BigDecimal getTokenPool() {
        return (tokenPool == null ? new BigDecimal(0) : tokenPool);
    }

    public void setTokenPool(BigDecimal tokenPool) {
        this.tokenPool = tokenPool;
    }

    public BigDecimal getReferralPool() {
        return (referralPool == null ? new BigDecimal(0) : referralPool);
    }

    public void setReferralPool(BigDecimal referralPool) {
        this.referralPool = referralPool;
    }

    public BigDecimal getAirdropPool() {
        return (airdropPool == null ? new BigDecimal(0) : airdropPool);
    }

    public void setAirdropPool(BigDecimal airdropPool) {
        this.airdropPool = airdropPool;
    }

    public BigDecimal getCommunityFund() {
        return (communityFund == null ? new BigDecimal(0) : communityFund);
    }

    public void setCommunityFund(BigDecimal communityFund) {
        this.communityFund = communityFund;
    }

    public BigDecimal getSnakePot() {
        return (snakePot == null ? new BigDecimal(0) : snakePot);
    }

    public void setSnakePot(BigDecimal snakePot) {
        this.snakePot = snakePot;
    }

    public BigDecimal getFoxPot() {
        return (foxPot == null ? new BigDecimal(0) : foxPot);
    }

    public void setFoxPot(BigDecimal foxPot) {
        this.foxPot = foxPot;
    }

    public BigDecimal getWolfPot() {
        return (wolfPot == null ? new BigDecimal(0) : wolfPot);
    }

    public void setWolfPot(BigDecimal wolfPot) {
        this.wolfPot = wolfPot;
    }

    /**
     * whalePot is declared below its accessors, which Java allows because fields are resolved by
     * class rather than by position; the getter returns zero until setWhalePot stores a value.
     */
    public BigDecimal getWhalePot() {
        return (whalePot == null ? new BigDecimal(0) : whalePot);
    }

    public void setWhalePot(BigDecimal whalePot) {
        this.whalePot = whalePot;
    }

    private BigDecimal whalePot;

    /**
     * PlayerBets is a non-static inner class, so each instance is tied to an enclosing StatusBean
     * and must be created through one, as in status.new PlayerBets(); its getters follow the same
     * null-to-"" and null-to-zero rule.
     */
    public class PlayerBets {
        private String nickname;
        private BigDecimal money;
        private String team;

        public String getNickname() {
            return (nickname == null ? "" : nickname);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTeam() {
            return (team == null ? "" : team);
        }

        public void setTeam(String team) {
            this.team = team;
        }

        public BigDecimal getMoney() {
            // Returns zero for an unset amount, so summing getMoney() over the list never meets a
            // null.
            return (money == null ? new BigDecimal(0) : money);
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }
    }
}

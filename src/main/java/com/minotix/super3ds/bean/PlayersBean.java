/*
 * A top-level row type for a round's player list, so the parser can build an array of these.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;

/**
 * One player of a round: nickname, team ("snake", "wolf" or "whale") and the money put in.
 * StatusBean.PlayerBets has the same fields, but as a non-static inner class fastjson cannot
 * create it from a top-level array.
 */
public class PlayersBean {

    private String nickname;
    /**
     * One of three fixed strings; compare with equals, because any other spelling matches none of
     * them.
     */
    private String team;
    /**
     * A BigDecimal keeps the stake exact; sum a team's stakes with add().
     */
    private BigDecimal money;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }
}

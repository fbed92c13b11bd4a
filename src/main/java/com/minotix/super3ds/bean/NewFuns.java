/*
 * Holds one referred user as a nickname and a join-time string, both shown as the server sends
 * them.
 */
package com.minotix.super3ds.bean;

/**
 * One fan (referred user) of the user.
 */
public class NewFuns {

    private String nickname;
    private String createdAt;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}

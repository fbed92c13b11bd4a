/*
 * Lets the caller show the name as the server stored it, rather than the text that was typed.
 */
package com.minotix.super3ds.bean;

/**
 * Reply of user/updateNickName: the nickname now saved.
 */
public class NickNameBean {

    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}

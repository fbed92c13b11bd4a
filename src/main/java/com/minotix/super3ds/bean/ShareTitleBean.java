/*
 * Holds one share link and the texts offered with it, both filled through the setters from a
 * server reply.
 */
package com.minotix.super3ds.bean;

import java.util.List;

/**
 * The user's share link and the texts to share it with (one is picked at random).
 */
public class ShareTitleBean {

    private String url;
    /**
     * Null until setShares is called; nothing here checks that it is non-empty.
     */
    private List<String> shares;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getShares() {
        return shares;
    }

    public void setShares(List<String> shares) {
        this.shares = shares;
    }
}

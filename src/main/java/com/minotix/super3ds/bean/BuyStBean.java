/*
 * Both amounts come back as strings, so they show as sent and must be parsed before any
 * arithmetic.
 */
package com.minotix.super3ds.bean;

/**
 * Result of buying ST: the ST bought and the ETH it cost.
 */
public class BuyStBean {

    private String st;
    private String eth;

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getEth() {
        return eth;
    }

    public void setEth(String eth) {
        this.eth = eth;
    }
}

/*
 * Five static String keys; AIRDROP has the same value as LogTypeBean.AIRDROP.
 */
package com.minotix.super3ds.bean;

public class RewardType {
    public static String TEAM="team";
    public static String TOKEN="token";
    public static String REFERRAL="referral";
    public static String AIRDROP="airdrop";
    public static String KEY="key";
}

/*
 * Five public static String keys; because they are not final, they are not constants and cannot
 * serve as switch case labels.
 */
package com.minotix.super3ds.bean;

public class LogTypeBean {
    public static String TOKENMANAGE = "tokenmanage";
    public static String TOKENMANAGEPARENT = "tokenmanageparent";
    public static String AIRDROP = "airdrop";
    public static String TEAMTOKEN = "teamtoken";
    public static String REFERRALTOKEN = "referraltoken";
}

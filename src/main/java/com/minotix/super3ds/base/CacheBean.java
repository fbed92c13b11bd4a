/*
 * Lets screens hand values to each other through one shared in-memory object: coin display
 * decimals, contract payout rates, a cached trade password with its timestamp, the last chosen
 * unit, and the ids of the list being viewed. Nothing is persisted, so in a new process every
 * field starts as null, zero or an empty map, and readers must handle those defaults.
 */
package com.minotix.super3ds.base;

import com.minotix.super3ds.bean.GameConfigRatesBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept in memory for the life of the process (BaseApplication.getCacheBean()).
 */
public class CacheBean {

    /** Display decimals per upper-case coin code, from the contract game config. */
    private Map<String, Integer> decimals = new HashMap<>();

    /** Payout rates keyed by contract time. */
    private HashMap<Integer, GameConfigRatesBean> ratesBeanMap;

    /** Trade password of the last successful key purchase, and when it was cached (ms). */
    private String passWord;
    /**
     * Stays 0 until a time is set, so an age measured as now minus this value covers the whole
     * epoch.
     */
    private long passWordTime;

    /** Unit index (0 or 1) last chosen in the contract buy dialog. */
    private int mCurrentDepositId;

    /** Id of the open rule whose winners are listed. */
    private int id;

    /** Mobile of the member whose direct referrals are listed. */
    private String itemMobile;

    /**
     * Returns the live map, not a copy, so a caller that puts into it changes the cache for every
     * screen.
     */
    public Map<String, Integer> getDecimals() {
        return decimals;
    }

    /**
     * Replaces the map outright and keeps the caller's map by reference, so later changes to that
     * map show through getDecimals.
     */
    public void setDecimals(HashMap<String, Integer> decimals) {
        this.decimals = decimals;
    }

    public void setRatesBeanMap(HashMap<Integer, GameConfigRatesBean> ratesBeanMap) {
        this.ratesBeanMap = ratesBeanMap;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public long getPassWordTime() {
        return passWordTime;
    }

    public void setPassWordTime(long passWordTime) {
        this.passWordTime = passWordTime;
    }

    public int getmCurrentDepositId() {
        return mCurrentDepositId;
    }

    public void setmCurrentDepositId(int mCurrentDepositId) {
        this.mCurrentDepositId = mCurrentDepositId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemMobile() {
        return itemMobile;
    }

    public void setItemMobile(String itemMobile) {
        this.itemMobile = itemMobile;
    }
}

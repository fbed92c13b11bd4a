/*
 * Carries the current coin string as an event, and never hands a null back to readers of it.
 */
package com.minotix.super3ds.utils.rxbus;

public class ContractEvent {

    private String mCurrentCoin = "";

    public ContractEvent(String mCurrentCoin) {
        this.mCurrentCoin = mCurrentCoin;
    }

    public String getmCurrentCoin() {
        // A null set through the constructor or setter is read back as "", so callers can compare
        // without a null check.
        return mCurrentCoin == null ? "" : mCurrentCoin;
    }

    public void setmCurrentCoin(String mCurrentCoin) {
        this.mCurrentCoin = mCurrentCoin;
    }
}

/*
 * Holds two integer counts, shaped like the sample object; a count that is never set reads as 0.
 */
package com.minotix.super3ds.bean;

//{"ztAmount":1,"sxAmount":1}
public class JihuoFuns {
    private int ztAmount;
    private int sxAmount;

    public int getZtAmount() {
        return ztAmount;
    }

    public void setZtAmount(int ztAmount) {
        this.ztAmount = ztAmount;
    }

    public int getSxAmount() {
        return sxAmount;
    }

    public void setSxAmount(int sxAmount) {
        this.sxAmount = sxAmount;
    }
}

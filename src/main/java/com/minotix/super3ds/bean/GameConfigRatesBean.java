/*
 * Gives the payout fractions for one contract length, and CacheBean keys these by time; a rate of
 * 0.85 on a stake of 100 is 85.
 */
package com.minotix.super3ds.bean;

/**
 * Payout rates of one contract time (seconds). rise, down and same are fractions, 0.85 = 85%.
 */
public class GameConfigRatesBean {

    private int time;
    /**
     * A double, not a BigDecimal: convert with BigDecimal.valueOf before exact money math, since
     * new BigDecimal(0.85) gives a long binary expansion.
     */
    private double rise;
    private double down;
    private double same;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public double getRise() {
        return rise;
    }

    public void setRise(double rise) {
        this.rise = rise;
    }

    public double getDown() {
        return down;
    }

    public void setDown(double down) {
        this.down = down;
    }

    public double getSame() {
        return same;
    }

    public void setSame(double same) {
        this.same = same;
    }
}

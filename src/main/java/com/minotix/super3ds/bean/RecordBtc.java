/*
 * Wraps a coin's candle list. Each RecordsBean holds one interval's open, high, low and close with
 * volume and amount, and KlineBean reuses the same fields for the contract chart.
 */
package com.minotix.super3ds.bean;

import java.util.List;

/**
 * Kline records of a coin (coin/coinkline/list).
 */
public class RecordBtc {

    /**
     * Null if the reply has no records key; the candles keep the order they were sent in and are
     * not sorted here.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One candle: time in ms, prices, volume and traded amount.
     */
    public static class RecordsBean {
        /**
         * A long, because epoch milliseconds such as 1,500,000,000,000 are far above int's
         * 2,147,483,647.
         */
        private long time;
        /**
         * The prices are doubles, fine for drawing; in a well-formed candle, low is at most open
         * and close, and high is at least both.
         */
        private double open;
        private double high;
        private double low;
        private double close;
        /**
         * vol and amount default to 0 when their keys are missing.
         */
        private double vol;
        private double amount;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getOpen() {
            return open;
        }

        public void setOpen(double open) {
            this.open = open;
        }

        public double getHigh() {
            return high;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public double getLow() {
            return low;
        }

        public void setLow(double low) {
            this.low = low;
        }

        public double getClose() {
            return close;
        }

        public void setClose(double close) {
            this.close = close;
        }

        public double getVol() {
            return vol;
        }

        public void setVol(double vol) {
            this.vol = vol;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}

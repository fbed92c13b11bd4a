/*
 * Holds one candle as mutable fields. The price and volume fields are filled by the caller. Two
 * decimal-place settings default to 2. The three moving averages are written later by
 * DataHelper.calculate over the whole list.
 */
package com.minotix.super3ds.widget.klinechart;

/**
 * One candle of the K-line chart. DataHelper.calculate fills the moving averages.
 */
public class KLineEntity {

    /**
     * DateFormatter expects "yyyy-MM-dd HH:mm:ss"; any other form is shown as it stands.
     */
    private String date;
    private float open;
    private float high;
    private float low;
    /**
     * The only price DataHelper.calculate reads. Changing it afterwards leaves the averages of
     * this and the next 19 candles stale until calculate runs again.
     */
    private float close;
    private float volume;
    // decimal places of the coin's prices
    private int cionDecimal = 2;
    // decimal places of the price labels on the chart's Y axis
    private int gridYDecimal = 2;

    /**
     * Stays 0 until DataHelper.calculate runs. It also stays 0 for a candle with fewer than 4
     * earlier candles (MA5), 9 (MA10) or 19 (MA20).
     */
    private float MA5Price;
    private float MA10Price;
    private float MA20Price;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getCionDecimal() {
        return cionDecimal;
    }

    public void setCionDecimal(int cionDecimal) {
        this.cionDecimal = cionDecimal;
    }

    public int getGridYDecimal() {
        return gridYDecimal;
    }

    public void setGridYDecimal(int gridYDecimal) {
        this.gridYDecimal = gridYDecimal;
    }

    public float getMA5Price() {
        return MA5Price;
    }

    public void setMA5Price(float MA5Price) {
        this.MA5Price = MA5Price;
    }

    public float getMA10Price() {
        return MA10Price;
    }

    public void setMA10Price(float MA10Price) {
        this.MA10Price = MA10Price;
    }

    public float getMA20Price() {
        return MA20Price;
    }

    public void setMA20Price(float MA20Price) {
        this.MA20Price = MA20Price;
    }
}

package com.minotix.super3ds.bean;

/**
 * One candle of the contract chart: the same fields as an exchange K-line record.
 */
public class KlineBean extends RecordBtc.RecordsBean {
}

/*
 * Holds one decoded shop-API reply: a numeric status code, its message, and a payload whose type
 * the caller picks.
 */
package com.minotix.super3ds.net.ok;

/**
 * Reply envelope of the shop API: {"errcode":0,"errmsg":"..","data":..}. errcode 0 is success,
 * 100403 an expired session.
 */
public class HttpNewResult<T> {

    private int errcode;
    private String errmsg;
    /**
     * T is chosen per call; outMoney uses String.
     */
    private T data;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}

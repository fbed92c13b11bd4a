/*
 * Holds one decoded market-API reply, with a boolean flag where the shop API has a numeric code.
 */
package com.minotix.super3ds.net.ok;

/**
 * Reply envelope of the market API: {"success":true,"msg":"..","data":..}.
 */
public class HttpResult<T> {

    private boolean success;
    private String msg;
    /**
     * T is HomeCoin or RecordBtc in HttpMethods2.
     */
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

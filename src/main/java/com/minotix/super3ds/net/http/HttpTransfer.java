/*
 * Builds a token-authenticated POST to API.transfer whose body carries the caller-set code, count,
 * password and toMobile, and returns the reply as JSON text. The public fields must be filled
 * before the request is built, because httpBody reads their values when it runs.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class HttpTransfer extends HttpFundRequest {

    @Override
    public boolean httpNeedToken() {
        return true;
    }

    @Override
    public String httpUrl() {
        return API.transfer;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("count", count);
        map.put("password", password);
        map.put("toMobile", toMobile);
        return map;
    }

    @Override
    public String httpResponse(Object response) {
        return JSON.toJSONString(response);
    }

    public String code;
    /**
     * count is a BigDecimal, so the amount keeps its exact decimal digits rather than a double's
     * rounding.
     */
    public BigDecimal count;
    public String password;
    public String toMobile;
}

/*
 * Fetches the withdrawal fee with a token-authenticated GET to API.fee and returns the reply as
 * JSON text.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取提现手续费
 */
public class HttpWithdrawalFree extends HttpFundRequest {
    @Override
    public String httpUrl() {
        return API.fee;
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }

    @Override
    public Map<String, Object> httpExtension() {
        Map<String, Object> map = new HashMap<>();
        map.put("money", 1);
        return map;
    }

    @Override
    public String httpResponse(Object response) {
        return JSON.toJSONString(response);
    }

    @Override
    public boolean httpNeedToken() {
        return true;
    }
}

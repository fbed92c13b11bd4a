/*
 * Cancels an order named by orderId, and returns the reply as a JSON string. The body sends the
 * password alongside the order id, plus appRef and the stored bearer token.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

/**
 * 撤销订单
 */

public class HttpRevocationOrder extends HttpOtcRequest {

    public String orderId;
    public String password;


    public HttpRevocationOrder() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.revocationOrder;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("appRef", API.appRef);
        map.put("orderId", orderId);
        // password is copied into the body exactly as the caller set it, with no hashing or
        // trimming here.
        map.put("password", password);
        map.put("userKey", Fund3DSP.getBearerToken());
        return map;
    }

    @Override
    public String httpResponse(Object response) {
        return JSON.toJSONString(response);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

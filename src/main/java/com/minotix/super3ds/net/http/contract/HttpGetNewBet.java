/*
 * Places a bet by POSTing type, time, money, deposit, coin and the stored bearer token to
 * API.newBet on the contract host, and returns the reply as a String. httpNeedToken returns false,
 * and the token is carried in the body instead.
 */
package com.minotix.super3ds.net.http.contract;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.net.http.HttpFundRequest;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

/**
 * 下注(创建订单)
 */
public class HttpGetNewBet extends HttpFundRequest {
    @Override
    public String httpHost() {
        return API.Host_Contract;
    }

    @Override
    public String httpUrl() {
        // The query string is fixed at from=b; every order value goes in the body rather than in
        // the URL.
        return API.newBet + "?from=b";
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("time", time);
        map.put("money", money);
        map.put("deposit", deposit);
        map.put("coin", coin);
        // The token is read from Fund3DSP when httpBody runs, so the body carries whatever token
        // is stored at that moment, not one captured when the object was created.
        map.put("token", Fund3DSP.getBearerToken());
        return map;
    }

    @Override
    public String httpResponse(Object response) {
        // The reply is written as JSON text and parsed back with String as the target type, as in
        // the k-line request.
        return JSON.parseObject(JSON.toJSONString(response), String.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }

    public String type ;
    public String time ;
    public String money ;
    public String deposit ;
    public String coin ;
    public String mobile ;
}

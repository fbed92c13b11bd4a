/*
 * Builds the POST body for publishing a limit-price order with quantity, unit price, per-trade
 * bounds and payment accounts, and returns the server reply as JSON text. The caller fills the
 * public fields first. httpBody copies them, together with appRef and the stored bearer token, at
 * send time.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求发布限价单
 */

public class HttpEntryOrder extends HttpOtcRequest {
    /**
     * Optional: when left null, no userBankIds key is sent.
     */
    public ArrayList<Long> userBankIds;
    public BigDecimal number;
    public int currencyType;
    public int buyOrSell;
    public BigDecimal price;
    public BigDecimal maxNum;
    public BigDecimal minNum;
    public String password;

    public HttpEntryOrder() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.everythingWithout;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        if (userBankIds != null) {
            map.put("userBankIds", userBankIds);

        }
        map.put("number", number);
        map.put("currencyType", currencyType);
        map.put("buyOrSell", buyOrSell);
        // price, maxNum and minNum go into the map as BigDecimal objects, not converted to double
        // here.
        map.put("price", price);
        map.put("maxNum", maxNum);
        map.put("minNum", minNum);
        map.put("password", password);
        map.put("appRef", API.appRef);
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

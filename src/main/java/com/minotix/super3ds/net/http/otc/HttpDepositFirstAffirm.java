/*
 * Posts an order id and an image string to the deposit withdrawal first-affirm endpoint, and hands
 * back the reply serialized as a JSON string.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

/**
 * 保证金打款回调
 */

public class HttpDepositFirstAffirm extends HttpOtcRequest {

    public String img;
    public String orderId;

    public HttpDepositFirstAffirm() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.withdrawDepositFirstAffirm;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // img is passed through unchanged, so the server receives whatever form the caller gave
        // it. A null img is stored as a null entry in the map.
        map.put("img", img);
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

/*
 * Builds a POST request for the user's payment methods. It has no fields of its own, so the body
 * holds only the app reference and the stored token, and the result comes back as JSON text.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询用户支付方式请求
 */
public class HttpUserAccount extends HttpOtcRequest {


    @Override
    public String httpUrl() {
        return API.selectUserAccount;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appRef", API.appRef);
        // The token is read when the body is built, so a token saved after this object was created
        // is still picked up.
        hashMap.put("userKey", Fund3DSP.getBearerToken());
        return hashMap;
    }

    @Override
    public String httpResponse(Object result) {
        return JSON.toJSONString(result);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

/*
 * Requests a payment verification SMS, and returns the reply as a JSON string. The body passes an
 * image code and its uuid along with appRef and the stored bearer token.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求付款验证码
 */


public class HttpSendSMS extends HttpOtcRequest{
    /**
     * gifCode and gifCodeUuid are sent together, each put into the body as set, null included.
     */
    public String gifCode;
    public String gifCodeUuid;

    public HttpSendSMS() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.sendSMS;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("appRef", API.appRef);
        map.put("gifCode", gifCode);
        map.put("gifCodeUuid", gifCodeUuid);
        map.put("userKey", Fund3DSP.getBearerToken());
        return map;
    }

    @Override
    public String httpResponse(Object response) {
        return JSON.toJSONString(response);
    }

    /**
     * httpNeedToken returns false here. The token instead travels in the userKey body field.
     */
    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

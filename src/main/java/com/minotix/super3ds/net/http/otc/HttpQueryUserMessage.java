/*
 * Fetches the current user's profile by posting appRef and the stored bearer token, and binds the
 * reply to a single UserMessageBean.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.otc.UserMessageBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息查询
 */

public class HttpQueryUserMessage extends HttpOtcRequest {
    public HttpQueryUserMessage() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.queryUserMessage;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("appRef", API.appRef);
        map.put("userKey", Fund3DSP.getBearerToken());
        return map;
    }

    @Override
    public UserMessageBean httpResponse(Object response) {
        // The generic response object is written back to JSON text and parsed, so only properties
        // whose names match UserMessageBean fields are filled.
        return JSON.parseObject(JSON.toJSONString(response), UserMessageBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

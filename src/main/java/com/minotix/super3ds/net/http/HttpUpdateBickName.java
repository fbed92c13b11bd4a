/*
 * Sends a token-authenticated POST to API.updateNickName with mobile and nickName in the body and
 * turns the reply into a NickNameBean. The public fields must be set first, since httpBody copies
 * their current values into a fresh map on each call.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.NickNameBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;

public class HttpUpdateBickName extends HttpFundRequest {
    @Override
    public String httpUrl() {
        return API.updateNickName;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public boolean httpNeedToken() {
        return true;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("nickName", nickName);
        return map;
    }

    @Override
    public NickNameBean httpResponse(Object response) {

        // The reply is written out as JSON text and parsed again so fastjson can bind it to
        // NickNameBean's fields.
        return JSON.parseObject(JSON.toJSONString(response), NickNameBean.class);
    }

    public String mobile;
    public String nickName;
}

/*
 * Describes the forgot-password POST: the public fields the caller sets become the request body,
 * and the reply is handed back as JSON text instead of a bean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码: sets a new login password after the SMS code check. No token is sent.
 */
public class HttpForgotPwd extends HttpFundRequest<String> {

    /**
     * All three fields must be set before the request runs; an unset one goes into the body as
     * null.
     */
    public String mobile;
    public String smsCode;
    public String password;

    @Override
    public String httpUrl() {
        return API.forget_pwd;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }

    @Override
    public Map<String, Object> httpBody() {
        // The keys are the names the server reads, so renaming one breaks the request.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        map.put("password", password);
        return map;
    }

    /**
     * The reply is returned as raw JSON text.
     */
    @Override
    public String httpResponse(Object response) {
        // fastjson serializes whatever object the reply was decoded into, so the caller parses the
        // text itself.
        return JSON.toJSONString(response);
    }
}

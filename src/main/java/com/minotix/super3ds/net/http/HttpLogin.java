/*
 * Describes the login POST with the mobile number and hashed password, and maps the reply onto a
 * LoginBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.LoginBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录: the password is already md5-hashed by the caller. No token is sent.
 */
public class HttpLogin extends HttpFundRequest<LoginBean> {

    /**
     * Both fields must be set before the request runs; null ones are sent as null.
     */
    public String mobile;
    public String password;

    @Override
    public String httpUrl() {
        return API.login;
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
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        return map;
    }

    @Override
    public LoginBean httpResponse(Object response) {
        // The reply goes through JSON text so that fastjson can map the untyped object onto
        // LoginBean's properties by name; keys that LoginBean lacks are ignored.
        return JSON.parseObject(JSON.toJSONString(response), LoginBean.class);
    }
}

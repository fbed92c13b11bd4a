/*
 * Posts mobile, password and newPassword to API.update_password and hands back the reply as a JSON
 * string.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;

/**
 * 重置 登录密码
 */
public class HttpUpdatePwd extends HttpFundRequest {

    @Override
    public String httpUrl() {
        return API.update_password;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    /**
     * Returns false, unlike the transfer and asset requests, so this reset request does not ask
     * for the login token.
     */
    @Override
    public boolean httpNeedToken() {
        return false;
    }

    @Override
    public Map<String, Object> httpBody() {
        // Unset fields still go into the map as null values, which HashMap accepts; what happens
        // to them afterwards depends on how the body is serialized.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("newPassword", newPassword);
        map.put("password", password);
        return map;
    }

    @Override
    public String httpResponse(Object response) {
        return JSON.toJSONString(response);
    }

    public String mobile;
    public String newPassword;
    public String password;
}

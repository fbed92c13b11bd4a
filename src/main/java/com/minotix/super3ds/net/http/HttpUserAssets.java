/*
 * Requests the user's asset list with a token-authenticated POST to API.userAssets, sending code
 * and mobile, and converts the reply into an ArrayList of UserAssetsBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.UserAssetsBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HttpUserAssets extends HttpFundRequest {

    @Override
    public boolean httpNeedToken() {
        return true;
    }

    @Override
    public String httpUrl() {
        return API.userAssets;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("mobile", mobile);
        return map;
    }

    @Override
    public ArrayList<UserAssetsBean> httpResponse(Object element) {
        // The reply is turned into JSON text and parsed as an array of UserAssetsBean; the cast
        // requires parseArray to return an ArrayList, and any other List type would throw
        // ClassCastException here.
        return (ArrayList<UserAssetsBean>) JSON.parseArray(JSON.toJSONString(element), UserAssetsBean.class);
    }

    public String code;
    public String mobile;
}

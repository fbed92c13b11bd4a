/*
 * POSTs a JSON body to API.exchange with a token. The body holds a fixed appRef of Android plus
 * buyAcandy, mobile and acandyCount, and the reply data comes back as a JSON string.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;

public class HttpExchange extends HttpFundRequest {
    public String buyAcandy;//兑换金额
    public String mobile;//手机
    /**
     * A double, so it is written as a JSON number, unlike buyAcandy, which goes as a string.
     */
    public double acandyCount;//要出卖的数量
    @Override
    public String httpUrl() {
        return API.exchange;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> param = new HashMap<>();
        param.put("appRef", "Android");
        param.put("buyAcandy", buyAcandy);
        param.put("mobile", mobile);
        param.put("acandyCount",acandyCount );

        return param;
    }

    @Override
    public String httpResponse(Object bean) {
        return JSON.toJSONString(bean);
    }
    @Override
    public boolean httpNeedToken() {
        return true;
    }
}

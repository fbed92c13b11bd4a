/*
 * POSTs currentPage, pageSize and mobile as a JSON body to API.getCollisionLog with a token, and
 * parses the reply into CollisionLogBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.CollisionLogBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;

public class HttpGetCollisionLog extends HttpFundRequest {
    public int pageSize;
    public int currentPage;
    public String mobile;

    @Override
    public String httpUrl() {
        return API.getCollisionLog;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> param = new HashMap<>();
        param.put("currentPage", currentPage);
        param.put("pageSize", pageSize);
        // Unlike the requests that read the phone from Fund3DSP, this one sends the caller-set
        // mobile field, which stays null if never assigned.
        param.put("mobile", mobile);

        return param;
    }

    @Override
    public CollisionLogBean httpResponse(Object bean) {
        return JSON.parseObject(JSON.toJSONString(bean), CollisionLogBean.class);
    }
    @Override
    public boolean httpNeedToken() {
        return true;
    }
}

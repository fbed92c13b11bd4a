/*
 * GETs API.airDropLists without a token or parameters. It parses the reply data, expected to be a
 * JSON array, into a List of AirJiesuoBean and returns that list without casting it to ArrayList.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.AirJiesuoBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.List;

public class HttpGetAirJiesuos extends HttpFundRequest {
    @Override
    public String httpUrl() {
        return API.airDropLists;
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }

    @Override
    public List<AirJiesuoBean> httpResponse(Object bean) {
        return JSON.parseArray(JSON.toJSONString(bean),AirJiesuoBean.class);
    }
    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

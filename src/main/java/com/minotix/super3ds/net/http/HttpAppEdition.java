/*
 * GETs API.appEdition without a token, putting the client, current version number and channel in
 * the query string, and parses the reply into UpDateBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.UpDateBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

public class HttpAppEdition extends HttpFundRequest {
    public int appNowEditionNum;

    @Override
    public String httpUrl() {
        // The query is built by hand: appNowEditionNum 12 yields
        // ?appClient=android&appNowEditionNum=12&channelCode= followed by API.channel.
        return API.appEdition+"?appClient=android&appNowEditionNum="+appNowEditionNum+"&channelCode="+API.channel;
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }

    @Override
    public UpDateBean httpResponse(Object bean) {
        return JSON.parseObject(JSON.toJSONString(bean), UpDateBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

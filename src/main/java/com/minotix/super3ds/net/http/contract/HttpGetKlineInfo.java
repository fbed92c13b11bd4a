/*
 * Builds a tokenless GET to the contract host for k-line chart data and returns the reply as a
 * String. The URL shape depends on interval, which must be set before httpUrl runs.
 */
package com.minotix.super3ds.net.http.contract;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.net.http.HttpFundRequest;

/**
 * 获取k线图数据
 */
public class HttpGetKlineInfo extends HttpFundRequest {
    @Override
    public String httpHost() {
        return API.Host_Contract;
    }

    @Override
    public String httpUrl() {
        // For "1m" only the coin is sent, for example API.kLineChart + "coin=BTC"; any other
        // interval, such as "5m", adds startTime, endTime and interval. A null interval throws
        // NullPointerException here.
        if (interval.equals("1m")){
            return API.kLineChart + "coin=" + coin;
        }
        return API.kLineChart + "startTime=" + startTime + "&endTime=" + endTime + "&coin=" + coin +"&interval="+interval ;
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }

    @Override
    public String httpResponse(Object response) {
        // The reply is written as JSON text and parsed back with String as the target type.
        return JSON.parseObject(JSON.toJSONString(response), String.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }

    public String startTime;
    public String endTime;
    public String coin;
    public String interval;
}

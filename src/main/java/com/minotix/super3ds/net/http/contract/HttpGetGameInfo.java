/*
 * Requests game information for a coin and interval from the contract host with a tokenless GET
 * and maps the reply onto a GameInfoBean, returning null instead of throwing when conversion
 * fails. Callers must therefore check the result for null.
 */
package com.minotix.super3ds.net.http.contract;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.GameInfoBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.net.http.HttpFundRequest;

/**
 * 获取游戏信息
 */
public class HttpGetGameInfo extends HttpFundRequest {

    @Override
    public String httpHost() {
        return API.Host_Contract;
    }

    @Override
    public String httpUrl() {
        // This query is tagged from=fund3d instead of the from=b used by the bet requests;
        // startTime "0", coin "BTC" and interval 60 give the suffix
        // "startTime=0&coin=BTC&interval=60&from=fund3d".
        return API.gameInfo + "startTime=" + startTime + "&coin=" + coin + "&interval=" +interval + "&from=fund3d";
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }

    @Override
    public GameInfoBean httpResponse(Object response) {
        // Both the serialization and the parse sit inside the try, so an exception from either one
        // is swallowed.
        try {
            return JSON.parseObject(JSON.toJSONString(response), GameInfoBean.class);
        }catch (Exception e){}
        // 解析失败时返回 null
        return null;
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }

    public String startTime;
    public String coin;
    /**
     * interval is an int, so an unset value is sent as 0 rather than null.
     */
    public int interval;
}

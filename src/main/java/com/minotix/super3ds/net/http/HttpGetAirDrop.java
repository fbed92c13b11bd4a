/*
 * GETs API.airDropList without a token. It passes round, offset and itemSize as request parameters
 * through httpExtension and parses the reply into a list of AirDropBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.AirDropBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HttpGetAirDrop extends HttpFundRequest {
    public int round;//期号
    public int offset;//从第几条开始
    public int itemSize;//每页返回多少条
    @Override
    public String httpUrl() {
        return API.airDropList;
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }

    /**
     * The values go as parameters rather than a body. The ints are boxed, so zero values are still
     * sent; for example, round 0 with offset 0 adds three parameters, not none.
     */
    @Override
    public Map<String, Object> httpExtension() {
        Map<String, Object> param = new HashMap<>();
        param.put("round", round);
        param.put("offset", offset);
        param.put("itemSize", itemSize);

        return param;
    }

    @Override
    public ArrayList<AirDropBean> httpResponse(Object bean) {
        return (ArrayList)JSON.parseArray(JSON.toJSONString(bean),AirDropBean.class);
    }
    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

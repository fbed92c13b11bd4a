/*
 * Requests a page of orders the user bought for one currency type and maps the reply to a list of
 * DealBuyOrderBean.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 查询用户购买订单
 */

public class HttpSelectUserBuyOrder extends HttpOtcRequest {

    public int offset;
    public int size;
    public int currencyType;

    public HttpSelectUserBuyOrder() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.selectUserBuyOrder;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        // Only offset, size and currencyType are sent. No appRef or userKey is put in this body,
        // and httpNeedToken still returns false.
        map.put("offset", offset);
        map.put("size", size);
        map.put("currencyType", currencyType);
        return map;
    }

    @Override
    public ArrayList<DealBuyOrderBean> httpResponse(Object response) {
        // Each array element in the reply becomes one DealBuyOrderBean after the response is
        // re-serialized to JSON.
        return (ArrayList<DealBuyOrderBean>) JSON.parseArray(JSON.toJSONString(response), DealBuyOrderBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

/*
 * Looks up the details of one order by its id and binds the reply to a single DealBuyOrderBean.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据订单id查询订单详情
 */

public class HttpSelectOrderByOrderId extends HttpOtcRequest {

    public String orderId;

    public HttpSelectOrderByOrderId() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.selectOrderMessageByOrderId;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        // The body holds orderId alone. Unlike most requests in this package, no appRef or userKey
        // entries are added.
        map.put("orderId", orderId);
        return map;
    }

    @Override
    public DealBuyOrderBean httpResponse(Object response) {
        // Serializing the response back to JSON and parsing it as one object yields a single bean,
        // not a list.
        return JSON.parseObject(JSON.toJSONString(response), DealBuyOrderBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

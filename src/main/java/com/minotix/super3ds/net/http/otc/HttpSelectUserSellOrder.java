/*
 * Requests a page of orders the user sold for one currency type and maps the reply to a list of
 * DealBuyOrderBean. It mirrors the buy-order query but uses a different path.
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
 * 查询用户卖出订单
 */

public class HttpSelectUserSellOrder extends HttpOtcRequest {

    public int offset;
    public int size;
    public int currencyType;

    public HttpSelectUserSellOrder() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.selectUserSellOrder;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        // The body is just offset, size and currencyType. Unset ints go out as 0, and no appRef or
        // userKey is added.
        map.put("offset", offset);
        map.put("size", size);
        map.put("currencyType", currencyType);
        return map;
    }

    @Override
    public ArrayList<DealBuyOrderBean> httpResponse(Object response) {
        return (ArrayList<DealBuyOrderBean>) JSON.parseArray(JSON.toJSONString(response), DealBuyOrderBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

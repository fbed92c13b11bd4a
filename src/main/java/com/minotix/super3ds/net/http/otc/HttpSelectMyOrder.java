/*
 * Requests one page of the user's own orders for a currency type and parses the reply into a list
 * of DealBuyOrderBean. offset and size define the page and currencyType the filter. appRef and the
 * stored bearer token are added when the body is built.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 查询用户自己订单列表
 */

public class HttpSelectMyOrder extends HttpOtcRequest {
    /**
     * Primitive ints default to 0, so an unset offset or size is sent as 0 rather than left out.
     */
    public int offset;
    public int size;
    public int currencyType;

    public HttpSelectMyOrder() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.selectMyOrder;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("offset", offset);
        map.put("size", size);
        map.put("currencyType", currencyType);
        map.put("appRef", API.appRef);
        map.put("userKey", Fund3DSP.getBearerToken());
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

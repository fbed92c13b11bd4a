/*
 * Requests a page of the user's orders under review, filtered by status and currency type, and
 * maps the reply to a list of DealBuyOrderBean. Paging comes from offset and size. All of these
 * are read when httpBody builds the map together with appRef and the stored bearer token.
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
 * 查询用户审核订单列表
 */

public class HttpSelectAuditOrder extends HttpOtcRequest {
    /**
     * Boxed so it can be left null. A null status is still put into the map as a null entry rather
     * than left out.
     */
    public Integer status;
    public int offset;
    public int size;
    public int currencyType;

    public HttpSelectAuditOrder() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.selectAuditOrder;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("offset", offset);
        map.put("status", status);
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

/*
 * Fetches the payment voucher attached to one order and binds the reply to a single VoucherBean.
 * The caller sets orderId. httpBody adds it with appRef and the bearer token read from Fund3DSP at
 * call time.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.otc.VoucherBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据订单查询凭证
 */

public class HttpSelectVoucherByOrderId extends HttpOtcRequest {
    public String orderId;

    public HttpSelectVoucherByOrderId() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.userSelectVoucherByOrderId;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("appRef", API.appRef);
        map.put("orderId", orderId);
        map.put("userKey", Fund3DSP.getBearerToken());
        return map;
    }

    @Override
    public VoucherBean httpResponse(Object response) {
        // Re-serializing the response and parsing it as a single object yields one VoucherBean per
        // call.
        return JSON.parseObject(JSON.toJSONString(response), VoucherBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

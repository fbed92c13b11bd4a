/*
 * Builds a POST request for the payment voucher of one order, sending orderId with the app
 * reference and the stored token, and turns the reply into a VoucherBean.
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
 * 根据订单ID查询支付凭证请求
 */
public class HttpVoucherByOrderId extends HttpOtcRequest {

    public String orderId; //订单ID

    @Override
    public String httpUrl() {
        return API.selectVoucherByOrderId;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appRef", API.appRef);
        hashMap.put("orderId", orderId);
        hashMap.put("userKey", Fund3DSP.getBearerToken());
        return hashMap;
    }

    @Override
    public VoucherBean httpResponse(Object result) {
        // The result is round-tripped through JSON text: the untyped result is serialized, then
        // parsed into VoucherBean, so matching keys fill the bean's fields. The narrower return
        // type is a covariant override.
        return JSON.parseObject(JSON.toJSONString(result), VoucherBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

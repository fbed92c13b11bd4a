/*
 * Builds a POST request that attaches an uploaded voucher path to an order, sending orderId and
 * img together with the app reference and the stored token, and returns the result as JSON text.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传审核凭证
 */
public class HttpUploadDocuments extends HttpOtcRequest {

    public String orderId;//订单ID
    public String img;//上传凭证路径

    @Override
    public String httpUrl() {
        return API.uploadDocuments;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        hashMap.put("img", img);
        hashMap.put("appRef", API.appRef);
        hashMap.put("userKey", Fund3DSP.getBearerToken());
        return hashMap;
    }

    @Override
    public String httpResponse(Object result) {
        return JSON.toJSONString(result);
    }

    @Override
    public boolean httpNeedToken() {
        // Returns false even though the body already carries the token under userKey, as the other
        // requests in this package do.
        return false;
    }
}

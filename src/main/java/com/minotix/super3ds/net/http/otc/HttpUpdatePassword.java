/*
 * Describes a POST request that changes the user's trade password: the body pairs the SMS code and
 * new password set on the public fields with the app reference and the stored token under userKey,
 * and the raw result is handed back re-serialized as JSON text.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改交易密码的请求
 */
public class HttpUpdatePassword extends HttpOtcRequest {

    public String phoneCode;//手机验证码
    public String tradePassword;//新交易密码

    @Override
    public String httpUrl() {
        return API.updateUserTradePassword;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        // The fields are read only here, so phoneCode and tradePassword must be set before the
        // body is built; a null one is still put, as a null value.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appRef", API.appRef);
        hashMap.put("phoneCode", phoneCode);
        hashMap.put("tradePassword", tradePassword);
        hashMap.put("userKey", Fund3DSP.getBearerToken());
        return hashMap;
    }

    @Override
    public String httpResponse(Object result) {
        return JSON.toJSONString(result);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

/*
 * POSTs the six public fields as a JSON body to API.withdraw on the fund host, with a token. It
 * returns the reply data re-serialized as a JSON string instead of as a bean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class HttpAddrTransfer extends HttpFundRequest {
    public String code;//提现币种单位code值
    public String smsCode;//短信验证码
    /**
     * Kept as a BigDecimal, so the amount goes into the body without binary floating-point
     * rounding.
     */
    public BigDecimal count;//提现金额
    public String walletAddress;//钱包地址
    public String  mobile;//手机号
    public String cashPwd;
    @Override
    public String httpUrl() {
        return API.withdraw;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        // The map always holds six keys, even when fields are null, so send always attaches a
        // body.
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        param.put("smsCode", smsCode);
        param.put("count", count);
        param.put("walletAddress", walletAddress);
        param.put("mobile", mobile);
        param.put("cashPwd",cashPwd );

        return param;
    }

    @Override
    public String httpResponse(Object bean) {
        return JSON.toJSONString(bean);
    }
    @Override
    public boolean httpNeedToken() {
        return true;
    }
}

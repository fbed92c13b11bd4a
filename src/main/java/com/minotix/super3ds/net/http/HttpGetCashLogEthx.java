/*
 * Sends the same JSON body shape as HttpGetCashLog (code, logType, offset, itemSize and the stored
 * phone) to API.getCashLogEthx, with a token, and parses the reply into a list of CashLogBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.CashLogBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *查询Ethx币种流水
 */
public class HttpGetCashLogEthx extends HttpFundRequest {
    public String code;//币种标识
    public String logType;//流水类型
    public int offset;//从第几条开始返回
    public int itemSize;//每页返回多少条
    @Override
    public String httpUrl() {
        return API.getCashLogEthx;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        // mobile is filled from Fund3DSP when send runs, so callers set only the four public
        // fields.
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        param.put("logType", logType);
        param.put("offset", offset);
        param.put("itemSize", itemSize);
        param.put("mobile", Fund3DSP.getTel());
        return param;
    }

    @Override
    public ArrayList<CashLogBean> httpResponse(Object bean) {
        // The data round-trips through JSON text to become typed CashLogBean entries.
        return (ArrayList)JSON.parseArray(JSON.toJSONString(bean),CashLogBean.class);
    }
    @Override
    public boolean httpNeedToken() {
        return true;
    }
}

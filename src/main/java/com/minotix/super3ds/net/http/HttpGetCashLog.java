/*
 * POSTs currency code, logType, offset, itemSize and the stored phone as a JSON body to
 * API.getCashLog with a token. It parses the reply array into CashLogBean objects.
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

public class HttpGetCashLog extends HttpFundRequest {
    public String code;//币种标识
    public String logType;//流水类型
    public int offset;//从第几条开始返回
    public int itemSize;//每页返回多少条
    @Override
    public String httpUrl() {
        return API.getCashLog;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        // Null code or logType are still put in the map, and offset and itemSize are 0 when unset;
        // setting offset 0 and itemSize 10, for example, asks for ten entries from the start.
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
        return (ArrayList)JSON.parseArray(JSON.toJSONString(bean),CashLogBean.class);
    }
    @Override
    public boolean httpNeedToken() {
        return true;
    }
}

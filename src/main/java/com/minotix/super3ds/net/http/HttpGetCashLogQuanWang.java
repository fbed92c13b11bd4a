/*
 * POSTs offset, itemSize and the stored phone as a JSON body to API.getCashLogQuanwang with a
 * token. It parses the reply into a single CashLogQuanWangBean rather than a list.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.CashLogQuanWangBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

public class HttpGetCashLogQuanWang extends HttpFundRequest {
    public int offset;//从第几条开始返回
    public int itemSize;//每页返回多少条

    @Override
    public String httpUrl() {
        return API.getCashLogQuanwang;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        // All three keys are always present, so send always attaches a body; only the two paging
        // values come from the caller.
        Map<String, Object> param = new HashMap<>();
        param.put("offset", offset);
        param.put("itemSize", itemSize);
        param.put("mobile", Fund3DSP.getTel());
        return param;
    }

    @Override
    public CashLogQuanWangBean httpResponse(Object bean) {
        return JSON.parseObject(JSON.toJSONString(bean), CashLogQuanWangBean.class);
    }
    @Override
    public boolean httpNeedToken() {
        return true;
    }
}

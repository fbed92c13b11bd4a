/*
 * GETs API.getActivepotOpenRules without a token and parses the reply data, expected to be a JSON
 * array, into a list of ActivepotOpenRulesBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.ActivepotOpenRulesBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.ArrayList;

public class HttpGetActivepotOpenRules extends HttpFundRequest {

    @Override
    public String httpUrl() {
        return API.getActivepotOpenRules;
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }



    @Override
    public ArrayList<ActivepotOpenRulesBean> httpResponse(Object bean) {

         // Re-serializing the data and parsing it as an array turns untyped values into beans.
         return (ArrayList)JSON.parseArray(JSON.toJSONString(bean), ActivepotOpenRulesBean.class);
    }
    @Override
    public boolean httpNeedToken() {
        return false;
    }
}

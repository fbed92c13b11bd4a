/*
 * Loads one page of bets from the contract host with a GET whose query string carries the stored
 * bearer token, pageNum, pageSize and from=b, and parses the reply into a list of AllBetsBean. The
 * token is placed in the URL here, while httpNeedToken returns false.
 */
package com.minotix.super3ds.net.http.contract;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.AllBetsBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.net.http.HttpFundRequest;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易接口
 */
public class HttpGetAllBets extends HttpFundRequest {
    @Override
    public String httpHost() {
        return API.Host_Contract;
    }

    @Override
    public String httpUrl() {
        // Values are joined without URL encoding, so pageNum "1" and pageSize "20" give
        // API.allBets + "token=<token>&pageNum=1&pageSize=20&from=b", and an unset page field
        // appears as the text null.
        return API.allBets + "token=" + Fund3DSP.getBearerToken() + "&pageNum=" + pageNum + "&pageSize=" + pageSize + "&from=b";
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }

    @Override
    public List<AllBetsBean> httpResponse(Object response) {
        return (ArrayList<AllBetsBean>) JSON.parseArray(JSON.toJSONString(response), AllBetsBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }

    public String mobile;
    public String pageNum;
    public String pageSize;
}

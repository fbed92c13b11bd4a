/*
 * Pages through the bets for a phone number on the contract host with a tokenless GET and parses
 * the reply into a list of AllBetsBean. The phone number comes from Fund3DSP when the URL is
 * built, while the caller must set pageNum and pageSize first.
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
 * 按手机号分页查询投注记录
 */
public class HttpGetBetByMobile extends HttpFundRequest {
    @Override
    public String httpHost() {
        return API.Host_Contract;
    }

    @Override
    public String httpUrl() {
        // With tel 555, pageNum "2" and pageSize "10", the URL is API.allBetsByMobile +
        // "mobile=555&pageNum=2&pageSize=10&from=b".
        return API.allBetsByMobile + "mobile=" + Fund3DSP.getTel() + "&pageNum=" + pageNum + "&pageSize=" + pageSize + "&from=b";
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }

    @Override
    public List<AllBetsBean> httpResponse(Object response) {
        // As in the other list requests, the cast requires parseArray to return an ArrayList.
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

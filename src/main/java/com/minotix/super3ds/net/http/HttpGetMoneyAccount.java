/*
 * GETs the gameConfig resource for the stored phone number and returns it as an ArrayList of
 * ComeInGameBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.ComeInGameBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.ArrayList;

public class HttpGetMoneyAccount extends HttpFundRequest<ArrayList<ComeInGameBean>> {

	/**
	 * The URL is API.user, then the phone number, then /gameConfig, with the bearer token as a
	 * query parameter; for number 123 and token T it reads API.user + 123/gameConfig?token=T.
	 */
	@Override
	public String httpUrl() { return API.user+ Fund3DSP.getTel() +"/gameConfig?token=" + Fund3DSP.getBearerToken(); }

	@Override
	public String httpMethod() { return HttpType.GET; }

	/**
	 * parseArray is declared to return a List, and the cast narrows it to the ArrayList this
	 * request promises.
	 */
	@Override
	public ArrayList<ComeInGameBean> httpResponse(Object response) { return (ArrayList<ComeInGameBean>) JSON.parseArray(JSON.toJSONString(response),ComeInGameBean.class); }

	@Override
	public boolean httpNeedToken() { return false; }
}

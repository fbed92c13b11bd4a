/*
 * GETs API.lichengLists with no parameters and parses the reply into a List<AirJiesuoBean>.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.AirJiesuoBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.List;

public class HttpGetLichengs extends HttpFundRequest<List<AirJiesuoBean>> {

	@Override
	public String httpUrl() { return API.lichengLists; }

	@Override
	public String httpMethod() { return HttpType.GET; }

	/**
	 * The raw reply is re-serialized to JSON text before parseArray so that it can be bound as an
	 * array of AirJiesuoBean.
	 */
	@Override
	public List<AirJiesuoBean> httpResponse(Object response) { return JSON.parseArray(JSON.toJSONString(response),AirJiesuoBean.class); }

	@Override
	public boolean httpNeedToken() { return false; }
}

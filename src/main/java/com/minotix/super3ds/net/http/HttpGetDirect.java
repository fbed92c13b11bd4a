/*
 * Builds a POST to API.getDirect, flagged as needing a token, that asks for one page of DirectBean
 * data for a mobile number and turns the raw reply into a DirectBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.DirectBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;

public class HttpGetDirect extends HttpFundRequest<DirectBean> {
	public String mobile;
	/**
	 * These paging inputs are copied into the body as given, so any left unset are sent as 0.
	 */
	public int currentPage,pageSize;
	@Override
	public String httpUrl() { return API.getDirect; }

	@Override
	public String httpMethod() { return HttpType.POST; }

	@Override
	public Map<String, Object> httpBody() {
		Map<String, Object> map = new HashMap<>();
		map.put("currentPage", currentPage);
		map.put("pageSize", pageSize);
		map.put("mobile", mobile);
		return map;
	}

	/**
	 * The raw reply is written back to JSON text and then parsed, which lets fastjson bind it to
	 * DirectBean fields.
	 */
	@Override
	public DirectBean httpResponse(Object response) { return JSON.parseObject(JSON.toJSONString(response),DirectBean.class); }

	@Override
	public boolean httpNeedToken() { return true; }
}

/*
 * GETs API.getWinList with an id passed as a form parameter and returns the reply as an ArrayList
 * of WinListBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.WinListBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HttpGetWinList extends HttpFundRequest<ArrayList<WinListBean>> {
	public int id;

	@Override
	public String httpUrl() { return API.getWinList; }

	@Override
	public String httpMethod() { return HttpType.GET; }

	/**
	 * The id is sent through httpFormParameter rather than a body or httpExtension, and if it is
	 * left unset it is sent as 0.
	 */
	@Override
	public Map<String, Object> httpFormParameter() {
		Map<String, Object> map = new HashMap<>();
		map.put("id", id);
		return map;
	}

	/**
	 * The reply is re-serialized, parsed into WinListBean entries, and the resulting List is cast
	 * to ArrayList.
	 */
	@Override
	public ArrayList<WinListBean> httpResponse(Object response) { return (ArrayList<WinListBean>) JSON.parseArray(JSON.toJSONString(response), WinListBean.class); }

	@Override
	public boolean httpNeedToken() { return false; }
}

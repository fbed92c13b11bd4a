/*
 * GETs the orders of the stored phone number from API.user + number + /orders, filtered and paged
 * by the values sent through httpExtension, and returns them as an ArrayList of
 * PurchaseRecordsBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.PurchaseRecordsBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HttpGetPurchaseRecords extends HttpFundRequest<ArrayList<PurchaseRecordsBean>> {
	/**
	 * These are the filter and paging inputs, and every one is sent, so unset fields go out as 0
	 * rather than being left out.
	 */
	public int status,round,offset,itemSize;
	@Override
	public String httpUrl() { return API.user + Fund3DSP.getTel() + "/orders"; }

	@Override
	public String httpMethod() { return HttpType.GET; }

	/**
	 * The fields are boxed into the map when this method runs, so they must be set before
	 * httpExtension is called.
	 */
	@Override
	public Map<String, Object> httpExtension() {
		Map<String,Object> map = new HashMap<>();
		map.put("status", status);
		map.put("round", round);
		map.put("offset", offset);
		map.put("itemSize", itemSize);
		return map;
	}

	@Override
	public ArrayList<PurchaseRecordsBean> httpResponse(Object response) { return (ArrayList<PurchaseRecordsBean>) JSON.parseArray(JSON.toJSONString(response),PurchaseRecordsBean.class); }

	@Override
	public boolean httpNeedToken() { return true; }
}

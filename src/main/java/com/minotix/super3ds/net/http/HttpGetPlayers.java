/*
 * POSTs a round number and a page size to API.players, without the token flag, and parses the
 * reply into an ArrayList of PlayersBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.PlayersBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HttpGetPlayers extends HttpFundRequest<ArrayList<PlayersBean>> {
	/**
	 * Both values go into the body as boxed Integers, so if they are left unset they are sent as
	 * 0.
	 */
	public int round,pageSize;
	@Override
	public String httpUrl() { return API.players; }

	@Override
	public String httpMethod() { return HttpType.POST; }

	@Override
	public Map<String, Object> httpBody() {
		Map<String, Object> map = new HashMap<>();
		map.put("round", round);
		map.put("pageSize", pageSize);
		return map;
	}

	/**
	 * The raw reply is re-serialized, parsed as an array of PlayersBean, and then cast from List
	 * to ArrayList.
	 */
	@Override
	public ArrayList<PlayersBean> httpResponse(Object response) { return (ArrayList<PlayersBean>) JSON.parseArray(JSON.toJSONString(response), PlayersBean.class); }

	@Override
	public boolean httpNeedToken() { return false; }

}

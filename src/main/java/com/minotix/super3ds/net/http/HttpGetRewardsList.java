/*
 * GETs the rewards of the stored phone number from API.user + number + /rewards and returns an
 * ArrayList of RewardsListBean, with round, rewardType, genNum and the paging values sent through
 * httpExtension.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.RewardsListBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HttpGetRewardsList extends HttpFundRequest<ArrayList<RewardsListBean>> {
	public String rewardType;
	/**
	 * All five keys are always put, so unset ints are sent as 0 and an unset rewardType is sent as
	 * a null entry.
	 */
	public int round,genNum,offset,itemSize;

	@Override
	public String httpUrl() { return API.user + Fund3DSP.getTel() + "/rewards"; }

	@Override
	public String httpMethod() { return HttpType.GET; }

	@Override
	public Map<String,Object> httpExtension() {
		Map<String,Object> map = new HashMap<>();
		map.put("round", round);
		map.put("rewardType", rewardType);
		map.put("genNum", genNum);
		map.put("offset", offset);
		map.put("itemSize", itemSize);

		return map;
	}

	/**
	 * The raw reply is re-serialized, parsed as RewardsListBean entries, and cast from List to
	 * ArrayList.
	 */
	@Override
	public ArrayList<RewardsListBean> httpResponse(Object response) { return (ArrayList<RewardsListBean>) JSON.parseArray(JSON.toJSONString(response), RewardsListBean.class); }

	@Override
	public boolean httpNeedToken() { return true; }
}

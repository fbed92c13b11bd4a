/*
 * GETs a list of NewFuns for the stored phone number and parses the reply into a List<NewFuns>.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.NewFuns;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.List;

public class HttpGetFunsList extends HttpFundRequest<List<NewFuns>> {

	/**
	 * The phone number fills the format placeholder in API.getFunsList, and the bearer token is
	 * appended as a token query parameter, while httpNeedToken returns false.
	 */
	@Override
	public String httpUrl() { return String.format(API.getFunsList,Fund3DSP.getTel())+"?token="+Fund3DSP.getBearerToken(); }

	@Override
	public String httpMethod() { return HttpType.GET; }

	@Override
	public List<NewFuns> httpResponse(Object response) { return JSON.parseArray(JSON.toJSONString(response),NewFuns.class); }

	@Override
	public boolean httpNeedToken() { return false; }
}

/*
 * GETs API.status without parameters or the token flag and binds the reply to a StatusBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.StatusBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

public class HttpGetStatus extends HttpFundRequest<StatusBean> {

	@Override
	public String httpUrl() { return API.status; }

	@Override
	public String httpMethod() { return HttpType.GET; }

	/**
	 * The reply is turned into JSON text first so that fastjson can map it onto StatusBean fields.
	 */
	@Override
	public StatusBean httpResponse(Object response) { return JSON.parseObject(JSON.toJSONString(response),StatusBean.class); }

	@Override
	public boolean httpNeedToken() { return false; }
}

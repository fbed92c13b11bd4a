/*
 * GETs API.fenxiang with the stored user id as a userId query parameter and binds the reply to a
 * ShareTitleBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.ShareTitleBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

public class HttpGetShareTitle extends HttpFundRequest<ShareTitleBean> {

	/**
	 * For user id 42 the URL is API.fenxiang followed by ?userId=42, and the id is read from
	 * Fund3DSP on each call.
	 */
	@Override
	public String httpUrl() { return API.fenxiang+"?userId="+ Fund3DSP.getUserid(); }

	@Override
	public String httpMethod() { return HttpType.GET; }

	@Override
	public ShareTitleBean httpResponse(Object response) {
		return JSON.parseObject(JSON.toJSONString(response),ShareTitleBean.class);
	}

	@Override
	public boolean httpNeedToken() { return false; }
}

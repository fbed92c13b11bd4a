/*
 * GETs API.getCoinPriceInfo from the API.fund3d host instead of the default one and returns the
 * reply as a Double.
 */
package com.minotix.super3ds.net.http;

import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpRequest;
import com.minotix.super3ds.net.core.HttpType;

public class HttpGetPriceUrl extends HttpRequest<Double> {

	@Override
	public String httpUrl() { return API.getCoinPriceInfo; }

	@Override
	public String httpHost() { return API.fund3d; }

	@Override
	public String httpMethod() { return HttpType.GET; }

	/**
	 * No JSON conversion happens here, so the reply object must already be a Double or the cast
	 * throws ClassCastException.
	 */
	@Override
	public Double httpResponse(Object response) { return (Double) response; }

	@Override
	public boolean httpNeedToken() { return false; }
}

/*
 * Base for fund-service requests: it points them at API.fund3d unless overridden and makes POST
 * the default method.
 */
package com.minotix.super3ds.net.http;

import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpRequest;
import com.minotix.super3ds.net.core.HttpType;

public abstract class HttpFundRequest<T> extends HttpRequest<T> {
    @Override
    public String httpHost() {
        return API.fund3d;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

}

/*
 * Common base for the OTC requests here. It pins each one to the API.otc host and POST, and each
 * subclass supplies its own path, body and response parsing.
 */
package com.minotix.super3ds.net.http.otc;

import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpRequest;
import com.minotix.super3ds.net.core.HttpType;

public abstract class HttpOtcRequest extends HttpRequest {

    public HttpOtcRequest() {
        super();
    }

    @Override
    public String httpHost() {
        return API.otc;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }


}

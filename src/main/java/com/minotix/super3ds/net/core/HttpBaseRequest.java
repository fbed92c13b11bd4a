/*
 * Describes one request: method, host and path, whether a token is sent, the parameter maps, and
 * conversion of the reply data.
 */
package com.minotix.super3ds.net.core;

import java.util.Map;

public interface HttpBaseRequest {
    String httpMethod();
    String httpUrl();
    String httpHost();
    boolean httpNeedToken();
    Map<String, Object> httpFormParameter();
    Map<String, Object> httpExtension();
    Map<String, Object> httpBody();
    <T>T httpResponse(T bean);
}

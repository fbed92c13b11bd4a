/*
 * Callback pair that HttpRequest.send calls: converted data on success, the status otherwise.
 */
package com.minotix.super3ds.net.core;

public abstract interface HttpResponseListener<T> {
    void onSuccess(T bean);
    void onError(HttpStatus bean);
}

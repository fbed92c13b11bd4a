/*
 * Reply envelope that adds the payload in data to the status fields of HttpStatus.
 */
package com.minotix.super3ds.net.core;

public class HttpResponse<T> extends HttpStatus {
    public T data;
}

/*
 * Method names that the request subclasses return from httpMethod.
 */
package com.minotix.super3ds.net.core;

public class HttpType {
    public static String GET = "GET";
    public static String POST = "POST";
}

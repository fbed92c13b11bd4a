/*
 * Status part of every reply; HttpRequest treats errcode 0 as success.
 */
package com.minotix.super3ds.net.core;

import java.math.BigDecimal;

public class HttpStatus {
    public BigDecimal errcode;
    public String errmsg;
}

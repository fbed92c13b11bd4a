package com.minotix.super3ds.server;

/** Stand-in server (test code): a refused request, answered with errcode and errmsg. */
final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}

/*
 * Parses one HttpExchange in the constructor: the method is upper-cased, the host is lower-cased
 * with any port dropped, and the query string and then the body fill params, so a body value
 * replaces a query value of the same name. A multipart body is split on its boundary as ISO-8859-1
 * text, and the last part with a filename is kept in file. Any other body is read as a JSON object
 * when its type mentions json or the text starts with a brace, and as a form otherwise. str, need,
 * integer and decimal then read params and fail with ApiError on malformed input.
 */
package com.minotix.super3ds.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Stand-in server (test code): one parsed request. Parameters from the query string, a form or
 * multipart body and a JSON body are merged into {@link #params} (JSON body wins, then the form,
 * then the query), since the app's clients put the same parameter in different places.
 */
final class Req {
    final String method;
    final String host;
    /** Path without the query, e.g. "/api/login". */
    final String path;
    final JSONObject params = new JSONObject(true);
    final com.sun.net.httpserver.Headers headers;
    /** The uploaded file of a multipart body, or null. */
    byte[] file;
    String fileName;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        headers = ex.getRequestHeaders();
        URI uri = ex.getRequestURI();
        String h = uri.getHost();
        if (h == null) {
            h = headers.getFirst("Host");
        }
        if (h == null) {
            h = "";
        }
        int colon = h.indexOf(':');
        host = (colon >= 0 ? h.substring(0, colon) : h).toLowerCase(Locale.ROOT);
        String p = uri.getRawPath();
        path = p == null || p.isEmpty() ? "/" : decode(p);
        parseForm(uri.getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, headers.getFirst("Content-Type"));
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (type.contains("json") || text.startsWith("{")) {
                    Object parsed = JSON.parse(text);
                    if (parsed instanceof JSONObject) {
                        params.putAll((JSONObject) parsed);
                    }
                } else {
                    parseForm(text);
                }
            }
        }
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The parameter as text, or null when it is absent or JSON null. */
    String str(String name) {
        Object v = params.get(name);
        if (v == null) {
            return null;
        }
        if (v instanceof BigDecimal) {
            return ((BigDecimal) v).stripTrailingZeros().toPlainString();
        }
        return String.valueOf(v);
    }

    /** The parameter as a required, non-empty text; otherwise the request fails with msg. */
    String need(String name, String msg) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(Store.ERR_PARAM, msg);
        }
        return v.trim();
    }

    int integer(String name, int def) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return new BigDecimal(v.trim()).intValue();
        } catch (NumberFormatException e) {
            throw new ApiError(Store.ERR_PARAM, "参数错误: " + name);
        }
    }

    /** A decimal parameter, or null when absent; a malformed one fails the request. */
    BigDecimal decimal(String name) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(Store.ERR_PARAM, "参数错误: " + name);
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq >= 0 ? pair.substring(0, eq) : pair);
            String v = eq >= 0 ? decode(pair.substring(eq + 1)) : "";
            params.put(k, v);
        }
    }

    private void parseMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = part.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps every byte to one char, so offsets in the text are offsets in the bytes.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = all.substring(start, headEnd);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            byte[] data = all.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                file = data;
                fileName = filename;
                if (name != null) {
                    params.put(name, filename);
                }
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attr(String head, String key) {
        String marker = key + "=\"";
        int i = 0;
        while ((i = head.indexOf(marker, i)) >= 0) {
            // "filename=" also contains "name=": accept only a match at a word start.
            if (i == 0 || head.charAt(i - 1) == ' ' || head.charAt(i - 1) == ';') {
                int end = head.indexOf('"', i + marker.length());
                return end < 0 ? null : head.substring(i + marker.length(), end);
            }
            i += marker.length();
        }
        return null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

// Stand-in for NoHttpRxUtils (com.liqi.nohttputils): request builder; the call goes out through OkHttp off the main thread and the result comes back on the main thread.
package com.liqi.nohttputils.nohttp;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.liqi.nohttputils.interfa.OnIsRequestListener;
import com.yanzhenjie.nohttp.error.NetworkError;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RxRequestConfig<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final ConfigBuilder config;
    private final Class<T> shapeClass;
    private final OnIsRequestListener<T> listener;

    private RxRequestConfig(ConfigBuilder config, Class<T> shapeClass, OnIsRequestListener<T> listener) {
        this.config = config;
        this.shapeClass = shapeClass;
        this.listener = listener;
    }

    public void requestRxNoHttp() {
        Request request;
        try {
            request = config.buildRequest();
        } catch (IllegalArgumentException e) {
            deliverError(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(new NetworkError(e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final T result;
                try (ResponseBody body = response.body()) {
                    // The body is parsed whatever the status code, with fastjson: whole numbers
                    // stay Integer or Long, numbers with a fraction become Double.
                    result = JSON.parseObject(body.string(), shapeClass, ParserConfig.getGlobalInstance(),
                            JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.mask);
                } catch (IOException e) {
                    deliverError(new NetworkError(e.getMessage(), e));
                    return;
                } catch (RuntimeException e) {
                    deliverError(e);
                    return;
                }
                if (result == null) {
                    deliverError(new IllegalStateException("empty response body"));
                    return;
                }
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onNext(result);
                    }
                });
            }
        });
    }

    private void deliverError(final Throwable error) {
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class ConfigBuilder {
        private Object sign;
        private String method = "GET";
        private String url;
        private final Map<String, Object> parameters = new LinkedHashMap<>();
        private String contentType;
        private String entity;

        public ConfigBuilder setSign(Object sign) {
            this.sign = sign;
            return this;
        }

        public ConfigBuilder get() {
            method = "GET";
            return this;
        }

        public ConfigBuilder post() {
            method = "POST";
            return this;
        }

        public ConfigBuilder put() {
            method = "PUT";
            return this;
        }

        public ConfigBuilder delete() {
            method = "DELETE";
            return this;
        }

        public ConfigBuilder url(String url) {
            this.url = url;
            return this;
        }

        public ConfigBuilder addParameter(Map<String, Object> parameter) {
            parameters.putAll(parameter);
            return this;
        }

        public StringEntity requestStringEntity(String contentType) {
            return new StringEntity(this, contentType);
        }

        public <T> RxRequestConfig<T> builder(Class<T> shapeClass, OnIsRequestListener<T> listener) {
            return new RxRequestConfig<>(this, shapeClass, listener);
        }

        /**
         * GET, and any request with a string entity, carry the parameters in the query; other
         * methods send them as a form body, multipart when one of them is a File.
         */
        Request buildRequest() {
            HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
            if (parsed == null) {
                throw new IllegalArgumentException("bad url: " + url);
            }
            RequestBody body = null;
            if (method.equals("GET") || entity != null) {
                HttpUrl.Builder query = parsed.newBuilder();
                for (Map.Entry<String, Object> e : parameters.entrySet()) {
                    if (e.getValue() != null) {
                        query.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                    }
                }
                parsed = query.build();
                if (entity != null && !method.equals("GET")) {
                    body = RequestBody.create(MediaType.parse(contentType), entity);
                }
            } else if (hasFile()) {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> e : parameters.entrySet()) {
                    Object value = e.getValue();
                    if (value instanceof File) {
                        File file = (File) value;
                        String type = URLConnection.guessContentTypeFromName(file.getName());
                        MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                        multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaType, file));
                    } else if (value != null) {
                        multipart.addFormDataPart(e.getKey(), String.valueOf(value));
                    }
                }
                body = multipart.build();
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> e : parameters.entrySet()) {
                    if (e.getValue() != null) {
                        form.add(e.getKey(), String.valueOf(e.getValue()));
                    }
                }
                body = form.build();
            }
            return new Request.Builder()
                    .url(parsed)
                    .method(method, body)
                    .tag(sign)
                    .build();
        }

        private boolean hasFile() {
            for (Object value : parameters.values()) {
                if (value instanceof File) {
                    return true;
                }
            }
            return false;
        }
    }

    public static class StringEntity {
        private final ConfigBuilder config;
        private final String contentType;

        StringEntity(ConfigBuilder config, String contentType) {
            this.config = config;
            this.contentType = contentType;
        }

        public ConfigBuilder addStringEntityParameter(String entity) {
            config.contentType = contentType;
            config.entity = entity;
            return config;
        }
    }
}

/*
 * Sends HTTP GET and POST calls asynchronously through one shared OkHttp client and hands the
 * results to a ResultCallback on the main thread. Each public request first checks connectivity,
 * then builds a Request and enqueues it. OkHttp's background thread reads the body, and
 * requestDataSuccess or requestDataFail post the outcome through a main-looper Handler. A non-null
 * class makes the body parse with Gson; otherwise the raw string is delivered. requestCall holds
 * only the latest call, and requestName tags only the Map-form POST, which is what cancleCall
 * cancels by name.
 */
package com.melvinix.yx.qm.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OkHttpUtil {
    private OkHttpClient okHttpClient;
    private static OkHttpUtil instance;
    private Handler handler;
    private String requestName;
    private Call requestCall;

    /**
     * Creates the single instance on first use, checking again under the class lock so that two
     * threads don't both construct it.
     */
    public static OkHttpUtil getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtil.class) {
                if (instance == null) {
                    instance = new OkHttpUtil();
                }
            }
        }
        return instance;
    }

    private OkHttpUtil() {
        okHttpClient = new OkHttpClient();
        // Connect, write and read each give up after 20 seconds, which reaches onFailure as a
        // timeout.
        okHttpClient.setConnectTimeout(20, TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(20, TimeUnit.SECONDS);
        okHttpClient.setReadTimeout(20, TimeUnit.SECONDS);
        // The Handler is bound to the main looper, so every callback runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    /** Get */
    public void requestByAsynGet(String url, final Class clazz, final ResultCallback callback) {
        // Offline requests fail at once without touching the network.
        if (NetUtil.getConnectivityManager().isNetConnected()) {
            // 创建一个Request. An address that is not a URL yet (no site cached) fails like a call.
            final Request request;
            try {
                request = new Request.Builder().url(url).build();
            } catch (IllegalArgumentException e) {
                requestDataFail(callback, "");
                return;
            }
            requestCall = okHttpClient.newCall(request);
            requestCall.enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // Timeouts are found by their text: for example, a SocketTimeoutException
                    // upper-cases to a string containing "TIMEOUT", which selects the "访问超时"
                    // message.
                    String error = e.toString().toUpperCase();
                    if (error.contains("TIMEOUT") || error.contains("TIME_OUT")) {
                        requestDataFail(callback, "访问超时");
                    } else {
                        // 请求失败
                        requestDataFail(callback, "");
                    }
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    // 请求成功; a body that can't be read is reported as an ordinary failure.
                    try {
                        // The HTTP status isn't checked, so the body of an error response also
                        // goes to requestDataSuccess.
                        final String result = response.body().string();
                        requestDataSuccess(result, clazz, callback);
                    } catch (IOException e) {
                        requestDataFail(callback, "");
                    }
                }
            });

        } else {
            requestDataFail(callback, "");
        }
    }

    /** POST (Map) */
    public void requestByAsynPost(String url, Map<String, String> params, final Class clazz, final ResultCallback callback) {
        if (NetUtil.getConnectivityManager().isNetConnected()) {
            // An address that isn't a valid URL makes buildPostRequest throw out of this method,
            // unlike the GET path.
            Request request = buildPostRequest(url, params);
            if (request != null) {
                deliveryResult(request, clazz, callback);
            }
        } else {
            requestDataFail(callback, "");
        }
    }

    /** POST (String) */
    public void requestByAsynPost(String url, String content, final Class clazz, final ResultCallback callback) {
        // 创建一个MediaType对象
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        if (NetUtil.getConnectivityManager().isNetConnected()) {
            // 创建RequestBody对象
            RequestBody requestBody = RequestBody.create(mediaType, content);
            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();
            if (request != null) {
                deliveryResult(request, clazz, callback);
            } else {
                requestDataFail(callback, "");
            }
        } else {
            requestDataFail(callback, "");
        }
    }

    /** 请求Request */
    private Request buildPostRequest(String url, Map<String, String> params) {

        FormEncodingBuilder builder = new FormEncodingBuilder();
        // Null or empty params give an empty form body rather than an error.
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                builder.add(key, params.get(key));
            }
        }
        RequestBody requestBody = builder.build();
        // Tagged with the current requestName, or null if none was set, so that cancleCall can
        // find it.
        return new Request.Builder().url(url).tag(requestName).post(requestBody).build();
    }

    /** 数据交付 */
    private void deliveryResult(Request request, final Class clazz, final ResultCallback callback) {
        requestCall = okHttpClient.newCall(request);
        requestCall.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                String error = e.toString().toUpperCase();
                if (!TextUtils.isEmpty(error) && (error.contains("TIMEOUT") || error.contains("TIME_OUT"))) {
                    requestDataFail(callback, "访问超时");
                } else {
                    requestDataFail(callback, "");
                }
            }

            @Override
            public void onResponse(final Response response) {
                // Catching Exception also routes a missing body or a read error to the failure
                // path.
                try {
                    final String result = response.body().string();
                    requestDataSuccess(result, clazz, callback);
                } catch (Exception e) {
                    requestDataFail(callback, "");
                }
            }
        });
    }

    /** 请求失败 */
    private void requestDataFail(final ResultCallback callback, final String error) {
        // Posted to the main thread; with a null callback nothing is shown or called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    CommonUtil.showTip(error);
                    callback.requestFail(error);
                }
            }
        });
    }

    /** 请求成功 */
    private void requestDataSuccess(final String result, final Class clazz, final ResultCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    // An empty body counts as a failure; that path posts once more, so the failure
                    // runs after this runnable ends.
                    if (TextUtils.isEmpty(result)) {
                        requestDataFail(callback, "");
                    } else if (clazz != null) {
                        try {
                            // Gson errors, such as a body that doesn't match clazz, become an
                            // ordinary failure.
                            callback.requestSuccess(GsonUtil.stringToObject(result, clazz));
                        } catch (Exception e) {
                            requestDataFail(callback, "");
                        }
                    } else {
                        // With no class given, the caller receives the raw body string.
                        callback.requestSuccess(result);
                    }
                }
            }
        });
    }

    /** 取消访问 */
    public void cancleCall(String name) {
        try {
            if (okHttpClient != null) {
                // Cancels every queued or running call tagged with name; calls made without a tag
                // are not reached.
                okHttpClient.cancel(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

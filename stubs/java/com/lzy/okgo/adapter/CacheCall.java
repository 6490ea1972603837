// Stand-in for OkGo 3.x (com.lzy.okgo.adapter.CacheCall): runs one request with its cache mode.
// On the main thread: onStart, then the okhttp call is built (so parameters added in onStart are
// sent). IF_NONE_CACHE_REQUEST with a cached answer: converted on the main thread, then
// onCacheSuccess, onFinish, no network. Otherwise
// the call runs on okhttp's dispatcher, the callback converts the answer there, and onSuccess or
// onError follows on the main thread, then onFinish. HTTP 404 and 5xx are errors; a read timeout is
// retried up to the request's retry count; a cancelled call reports nothing.
package com.lzy.okgo.adapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

public class CacheCall<T> implements okhttp3.Callback {
    private final Request<T, ? extends Request> request;
    private Callback<T> callback;
    private int currentRetryCount;

    public CacheCall(Request<T, ? extends Request> request) {
        this.request = request;
    }

    public void execute(Callback<T> callback) {
        this.callback = callback;
        runOnUiThread(() -> {
            callback.onStart(request);
            Call rawCall;
            try {
                rawCall = request.getRawCall();
            } catch (Throwable throwable) {
                onError(Response.<T>error(null, throwable));
                return;
            }
            CacheEntity cache = request.getCacheMode() == CacheMode.IF_NONE_CACHE_REQUEST
                    ? CacheEntity.get(request.getCacheKey(), request.getCacheTime()) : null;
            if (cache == null) {
                rawCall.enqueue(this);
                return;
            }
            // As OkGo reads its cache on the calling thread, the cached answer is converted here
            // (no background task that the caller could not wait for) and delivered in a later post.
            okhttp3.Response cached = new okhttp3.Response.Builder().request(rawCall.request())
                    .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(cache.contentType, cache.data)).build();
            try {
                T body = callback.convertResponse(cached);
                Response<T> success = Response.success(body, null);
                runOnUiThread(() -> {
                    callback.onCacheSuccess(success);
                    callback.onFinish();
                });
            } catch (Throwable throwable) {
                onError(Response.<T>error(null, throwable));
            }
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (e instanceof SocketTimeoutException && currentRetryCount < request.getRetryCount()) {
            currentRetryCount++;
            request.getRawCall().enqueue(this);
        } else if (!call.isCanceled()) {
            onError(Response.<T>error(null, e));
        }
    }

    @Override
    public void onResponse(Call call, okhttp3.Response response) {
        int code = response.code();
        if (code == 404 || code >= 500) {
            onError(Response.<T>error(response, HttpException.NET_ERROR()));
            return;
        }
        try {
            byte[] data = null;
            MediaType contentType = null;
            if (request.getCacheMode() == CacheMode.IF_NONE_CACHE_REQUEST && response.body() != null) {
                contentType = response.body().contentType();
                data = response.body().bytes();
                response = response.newBuilder().body(ResponseBody.create(contentType, data)).build();
            }
            T body = callback.convertResponse(response);
            if (data != null) CacheEntity.put(request.getCacheKey(), data, contentType);
            Response<T> success = Response.success(body, response);
            runOnUiThread(() -> {
                callback.onSuccess(success);
                callback.onFinish();
            });
        } catch (Throwable throwable) {
            onError(Response.<T>error(response, throwable));
        }
    }

    private void onError(Response<T> error) {
        runOnUiThread(() -> {
            callback.onError(error);
            callback.onFinish();
        });
    }

    private static void runOnUiThread(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}

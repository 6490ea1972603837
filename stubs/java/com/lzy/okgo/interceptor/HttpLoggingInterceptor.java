// Stand-in for OkGo 3.x (com.lzy.okgo.interceptor.HttpLoggingInterceptor): logs each request and
// its answer through java.util.logging at the colour level set.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {
        NONE,       // nothing
        BASIC,      // request and answer lines
        HEADERS,    // and their headers
        BODY        // and their bodies (except multipart)
    }

    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;
    private final Logger logger;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);
        StringBuilder log = new StringBuilder("--> " + request.method() + " " + request.url());
        if (printLevel != Level.BASIC) log.append("\n").append(request.headers());
        // Only multipart bodies are left out here, while OkGo logs a request body only when its
        // content type is text-like.
        if (printLevel == Level.BODY && request.body() != null && !String.valueOf(request.body().contentType()).startsWith("multipart")) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            log.append("\n").append(buffer.readUtf8());
        }
        logger.log(colorLevel, log.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log = new StringBuilder("<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (printLevel != Level.BASIC) log.append("\n").append(response.headers());
        if (printLevel == Level.BODY && response.body() != null) log.append("\n").append(response.peekBody(1024 * 1024).string());
        logger.log(colorLevel, log.toString());
        return response;
    }
}

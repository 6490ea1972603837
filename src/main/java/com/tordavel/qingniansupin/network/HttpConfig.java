/*
 * Builds the shared OkHttp client and installs it into OkGo once at startup. Debug builds log full
 * request and response bodies, and every call gets 60-second read, write and connect timeouts. An
 * interceptor can redirect all traffic to a server named by the api.server system property. OkGo
 * is then initialised with the application instance, no caching and three retries, so
 * MyApplication's instance must already be set.
 */
package com.tordavel.qingniansupin.network;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.tordavel.qingniansupin.BuildConfig;
import com.tordavel.qingniansupin.MyApplication;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class HttpConfig {

    public static void init() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
            //log打印级别，决定了log显示的详细程度
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            //log颜色级别，决定了log在控制台显示的颜色
            loggingInterceptor.setColorLevel(Level.INFO);
            builder.addInterceptor(loggingInterceptor);                                 //添加OkGo默认debug日志
        }

        //全局超时时间
        builder.readTimeout(1000 * 60, TimeUnit.MILLISECONDS);
        // Each timeout is 1000 * 60 = 60000 ms, which is 60 seconds.
        builder.writeTimeout(1000 * 60, TimeUnit.MILLISECONDS);
        builder.connectTimeout(1000 * 60, TimeUnit.MILLISECONDS);

        //api.server: every request goes to that address, its path (slashes collapsed) and query kept
        builder.addInterceptor(chain -> {
            String server = System.getProperty("api.server");
            // When the property is unset, requests pass through unchanged.
            if (server == null) return chain.proceed(chain.request());
            // Scheme, host and port come from the property, while path and query come from the
            // request, with slash runs such as a//b collapsed to a/b. An unset port falls back to
            // the scheme's default. HttpUrl.get throws IllegalArgumentException if the property is
            // not a valid http or https URL.
            HttpUrl to = HttpUrl.get(server), url = chain.request().url();
            return chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme(to.scheme()).host(to.host())
                    .port(to.port()).encodedPath(url.encodedPath().replaceAll("/{2,}", "/")).build()).build());
        });

        HttpsUtils.getSslSocketFactory();
        OkGo.getInstance()
                .init(MyApplication.getInstance())        //必须调用初始化
                .setOkHttpClient(builder.build())               //必须设置OkHttpClient
                .setCacheMode(CacheMode.NO_CACHE)        //全局统一缓存模式
                .setCacheTime(-1L)  //全局统一缓存时间
                .setRetryCount(3);                               //全局统一超时重连次数

    }
}

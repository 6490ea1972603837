// Stand-in for OkGo 3.x (com.lzy.okgo.convert.Converter): turns an okhttp response into the result type.
package com.lzy.okgo.convert;

public interface Converter<T> {
    /** Runs on a background thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}

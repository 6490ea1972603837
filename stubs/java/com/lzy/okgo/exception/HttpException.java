// Stand-in for OkGo 3.x (com.lzy.okgo.exception.HttpException): the error for HTTP 404 and 5xx answers.
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {
    public HttpException(String message) {
        super(message);
    }

    public static HttpException NET_ERROR() {
        return new HttpException("network error! http response code is 404 or 5xx!");
    }
}

package com.tordavel.qingniansupin.utils;

/**
 * 接口返回状态判断。
 * Every answer carries status "1" when the request succeeded; any other status (the server
 * answers "0") is a refusal whose info text says why.
 */
public class ResponseUtils {

    public static final String STATUS_SUCCESS = "1";

    public static boolean isSuccess(String status) {
        return STATUS_SUCCESS.equals(status);
    }
}

/*
 * Holds code, status and info as strings and can turn them into a BaseResponse.
 */
package com.tordavel.qingniansupin.bean;

/**
 * 用于处理与BaseResponse不同的字段
 */
public class OtherResponse {

    public String code;
    public String status;
    public String info;

    /**
     * Creates a new BaseResponse on each call and copies the three references across, so later
     * reassignment here does not affect it.
     */
    public BaseResponse toBaseResponse() {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.code = code;
        baseResponse.info = info;
        baseResponse.status = status;
        return baseResponse;
    }

    /**
     * Prints code and status without quotes and info with quotes, so "A", "B", "C" gives
     * OtherResponse{code=A, status=B, info='C'}.
     */
    @Override
    public String toString() {
        return "OtherResponse{" +
               "code=" + code +
               ", status=" + status +
               ", info='" + info + '\'' +
               '}';
    }
}

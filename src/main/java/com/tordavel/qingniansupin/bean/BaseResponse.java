/*
 * Generic wrapper pairing three string fields, code, status and info, with a payload of type T in
 * data.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    public String code;
    public String status;
    public String info;
    public T data;

    /**
     * code and status print without quotes and data through its own toString, e.g. code "1",
     * status "ok", info "x", data null gives BaseResponse{code=1, status=ok, info='x', data=null}.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", status=" + status +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }
}

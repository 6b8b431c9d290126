/*
 * Generic serializable envelope with getters only. The type argument fixes what data holds for
 * each call.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 接口统一返回结构 {code, msg, data}，code 为 0 表示成功
 */
public class BaseResponse<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

package com.pelranex.mm.bean;

/**
 * app/http 旧接口的返回结构，与 BaseResponse 相同 {code, msg, data}
 */
public class BaseBean<T> extends BaseResponse<T> {
    private static final long serialVersionUID = 1L;
}

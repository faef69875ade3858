/*
 * Generic response wrapper that holds the typed result together with status, error code and error
 * message strings.
 */
package com.valsadex.qcjr.model;

public class HttpResult<T> {
    /**
     * 响应体
     */
    public T result;
    /**
     * 状态码
     */
    public String status;
    /**
     * 错误代码
     */
    public String errorCode;
    /**
     * 错误描述
     */
    public String error;
}

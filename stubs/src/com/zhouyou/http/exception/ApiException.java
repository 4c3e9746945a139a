/*
 * Stands for com.zhouyou.http.exception.ApiException of the RxEasyHttp library (not served by any
 * registry here): the error an EasyHttp request hands to CallBack.onError.
 */
package com.zhouyou.http.exception;

/**
 * A failed request: the HTTP status (or -1 for a network or parse error) and a message.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

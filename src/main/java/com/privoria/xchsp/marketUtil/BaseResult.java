package com.privoria.xchsp.marketUtil;

/**
 * The common shape of the server's replies: code (0 on success) and msg.
 */
public class BaseResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

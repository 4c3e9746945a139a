package com.privoria.xchsp.entity;

/**
 * The getAppProductBase reply: code, msg and the URL of the requested page.
 */
public class PrivacyEntity {
    private int code;
    private String msg;
    private String data;

    public String getData() {
        return data;
    }
}

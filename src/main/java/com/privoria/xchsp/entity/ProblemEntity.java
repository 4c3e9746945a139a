package com.privoria.xchsp.entity;

/**
 * Reply of the feedback save: code 0 means the feedback was stored, msg tells why it was not.
 */
public class ProblemEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}

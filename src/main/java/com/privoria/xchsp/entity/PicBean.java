package com.privoria.xchsp.entity;

/**
 * One slot of the feedback image strip: a picked image's file path, or the "add" slot (isAdd).
 */
public class PicBean {
    private String path;
    private boolean isAdd;

    public PicBean(String path, boolean isAdd) {
        this.path = path;
        this.isAdd = isAdd;
    }

    public String getPath() {
        return path;
    }

    public boolean isAdd() {
        return isAdd;
    }
}

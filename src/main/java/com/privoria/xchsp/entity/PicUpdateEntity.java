package com.privoria.xchsp.entity;

/**
 * Reply of the image upload: data.src is the URL under which the stored file is served.
 */
public class PicUpdateEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }
}

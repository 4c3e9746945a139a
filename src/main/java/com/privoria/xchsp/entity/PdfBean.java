package com.privoria.xchsp.entity;

/**
 * One document of the getSysPdf reply: its name and the URL it is served under.
 */
public class PdfBean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}

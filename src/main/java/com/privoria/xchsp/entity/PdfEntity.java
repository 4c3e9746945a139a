package com.privoria.xchsp.entity;

import java.util.List;

/**
 * The getSysPdf reply: code, msg and the list of documents.
 */
public class PdfEntity {
    private int code;
    private String msg;
    private List<PdfBean> data;

    public List<PdfBean> getData() {
        return data;
    }
}

package com.bribetor.mainmodule.mine.model;

import java.io.Serializable;

/** One saved side of a certificate photo: where its picture can be loaded from. */
public class CertDetailListModel implements Serializable {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}

package com.bribetor.mainmodule.mine.model;

import java.util.List;

/** The electronic certificates system's reply: a head with its status (0 = success) and the data list. */
public class CertificateModule<T> {
    private Head head;
    private Data<T> data;

    public Head getHead() {
        return head;
    }

    public Data<T> getData() {
        return data;
    }

    public static class Head {
        private int status;
        private String message;

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class Data<T> {
        private List<T> dataList;

        public List<T> getDataList() {
            return dataList;
        }
    }
}

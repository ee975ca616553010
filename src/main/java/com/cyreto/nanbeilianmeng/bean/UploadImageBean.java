package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of upload/upload: the URL of the uploaded file.
 */
public class UploadImageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}

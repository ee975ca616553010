package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of index/art and mem/sign: the page content or URL to show.
 */
public class WebViewBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String url;

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}

/*
 * A single data object holds four Strings, content, img, time and title, with no setters. time is
 * text, so any date handling needs the caller to parse it.
 */
package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of index/discoverdetail: one article.
 */
public class FindDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String img;
        private String time;
        private String title;

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }
}

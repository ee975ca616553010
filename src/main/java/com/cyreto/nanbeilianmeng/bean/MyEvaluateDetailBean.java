/*
 * Holds one evaluation as data, then its level, its text and a list of image strings, all read
 * through getters only.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of order/comment: the member's evaluation of one ordered item.
 */
public class MyEvaluateDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String level;
        private String content;
        /**
         * Starts as null and stays so unless it is filled, so check it before iterating.
         */
        private List<String> img;

        public String getLevel() {
            return level;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImg() {
            return img;
        }
    }
}

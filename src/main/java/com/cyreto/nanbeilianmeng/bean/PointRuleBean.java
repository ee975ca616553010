package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of integral/rule: the text of the points rules.
 */
public class PointRuleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}

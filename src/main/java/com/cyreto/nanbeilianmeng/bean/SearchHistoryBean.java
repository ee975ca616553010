/*
 * Holds the search-word lists under data: hot words, plus recent words kept apart for goods and
 * for stores. Each is a plain list of strings that reads as null when the reply leaves it out.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of goods/search: hot and recent search words.
 */
public class SearchHistoryBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> history_keywords_goods;
        private List<String> history_keywords_store;
        private List<String> hot_keywords;

        public List<String> getHistory_keywords_goods() {
            return history_keywords_goods;
        }

        public List<String> getHistory_keywords_store() {
            return history_keywords_store;
        }

        public List<String> getHot_keywords() {
            return hot_keywords;
        }
    }
}

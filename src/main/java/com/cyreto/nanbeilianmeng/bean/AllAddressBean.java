package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of region/index (the province tree), region/getstreet (a street list in the same list
 * field) and live/getlivepullurl (url, chat_room_id, zan).
 */
public class AllAddressBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String chat_room_id;
        private List<ProvinceModel> list;
        private String url;
        private String zan;

        public String getChat_room_id() {
            return chat_room_id;
        }

        public List<ProvinceModel> getList() {
            return list;
        }

        public String getUrl() {
            return url;
        }

        public String getZan() {
            return zan;
        }
    }
}

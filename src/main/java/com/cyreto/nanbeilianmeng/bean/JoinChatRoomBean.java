package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of live/join: the audience count and some members of a live room.
 */
public class JoinChatRoomBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MemBean> mem;
        private String total;

        public List<MemBean> getMem() {
            return mem;
        }

        public String getTotal() {
            return total;
        }

        public static class MemBean {

            private String mem_img;

            public String getMem_img() {
                return mem_img;
            }
        }
    }
}

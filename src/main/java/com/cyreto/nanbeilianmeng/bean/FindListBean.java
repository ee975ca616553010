/*
 * Rows under data.list mix one int, type, with Strings for id, img, time, title and video. Nothing
 * here reads type, so showing a row as an article or a video rests with the caller.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of index/discover: one page of articles and videos.
 */
public class FindListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String img;
            private String time;
            private String title;
            /**
             * An int that is 0 when never set, so a missing type looks the same as a real 0.
             */
            private int type;
            private String video;

            public String getId() {
                return id;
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

            public int getType() {
                return type;
            }

            public String getVideo() {
                return video;
            }
        }
    }
}

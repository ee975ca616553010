package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of goods/morecom: one page of a goods item's comments.
 */
public class MoreCommentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private GoodDetailBean.DataBean.CommentBean comment;

        public GoodDetailBean.DataBean.CommentBean getComment() {
            return comment;
        }
    }
}

/*
 * Turns a reply of shops and their activities into rows for the adapter library's node tree. Each
 * ListBean is an expandable node whose children and footer are not read from the reply but are
 * supplied later through setChildNode and setBaseNode, and both getters return null until then.
 * ActBean and FootBean are leaf nodes that report no children. A FootBean carries a count and an
 * open flag for its shop's footer.
 */
package com.cyreto.nanbeilianmeng.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

/**
 * Shops with their running activities. The list rows are tree nodes: a shop (ListBean) holds its
 * further activities (ActBean) as children and a FootBean as its footer; the screen fills both.
 */
public class HuoDongShopBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends BaseExpandNode implements NodeFooterImp {

            private List<ActBean> act;
            /**
             * act holds the activities from the reply, while act_count is a separate String, and
             * the code here never checks the two against each other.
             */
            private String act_count;
            private int id;
            private String img;
            private String name;
            private String store_id;
            private String time;
            private String title;
            /**
             * Set by the screen, not part of the reply.
             */
            private transient List<BaseNode> childNode;
            /**
             * baseNode backs getFooterNode. Like childNode, it is transient and is filled only
             * through its setter.
             */
            private transient BaseNode baseNode;

            /**
             * A shop starts folded, matching its footer's open state of false.
             */
            public ListBean() {
                // Forcing the folded state means each new row starts collapsed whatever the base
                // node's default is, so the screen must expand a row explicitly.
                setExpanded(false);
            }

            public List<ActBean> getAct() {
                return act;
            }

            public String getAct_count() {
                return act_count;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            @Override
            public List<BaseNode> getChildNode() {
                return childNode;
            }

            public void setChildNode(List<BaseNode> childNode) {
                this.childNode = childNode;
            }

            @Override
            public BaseNode getFooterNode() {
                return baseNode;
            }

            public void setBaseNode(BaseNode baseNode) {
                this.baseNode = baseNode;
            }
        }

        public static class ActBean extends BaseNode {

            private int id;
            private String img;
            private String title;

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            @Override
            public List<BaseNode> getChildNode() {
                return null;
            }
        }

        /**
         * Footer row of a shop: size is the shop's activity count, open whether it is unfolded.
         */
        public static class FootBean extends BaseNode {

            private int size;
            private boolean open;

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            @Override
            public List<BaseNode> getChildNode() {
                return null;
            }
        }
    }
}

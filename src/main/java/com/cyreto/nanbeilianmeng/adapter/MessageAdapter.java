/*
 * Fills each message row with one list item's time, name and content, written as plain text into
 * three text views of the item_xiaoxi layout by BaseQuickAdapter's convert callback, which runs
 * each time a row is bound.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataBean.ListBean, BaseViewHolder> {
    Context context;

    public MessageAdapter(Context context) {
        super(R.layout.item_xiaoxi);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.DataBean.ListBean messageBean) {
        holder.setText(R.id.txt_titme,messageBean.getTime());
        holder.setText(R.id.txt_title,messageBean.getName());
        holder.setText(R.id.txt_unit,messageBean.getContent());
    }
}

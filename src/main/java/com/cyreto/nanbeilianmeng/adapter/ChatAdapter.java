package com.cyreto.nanbeilianmeng.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.cyreto.nanbeilianmeng.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

public class ChatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ChatAdapter() {
        super(R.layout.item_chat_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Messages are expected as "name:text", and the name before the first colon is colored.
        // Without a colon no name is colored, and the index falls back to the start of the text.
        if (!TextUtils.isEmpty(item)) {
            int index = Math.max(item.indexOf(":"), 0);
            SpannableString sb = new SpannableString(AndroidEmoji.ensure(item));
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#94DFFF"));
            sb.setSpan(span, 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);// 构建   需要改变的文本内容  起始位置   结束位置

            // Like notices are checked before enter notices, so a message containing both gets the
            // like color.
            if (item.contains("点赞了直播间")) {
                ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#00FF00"));
                sb.setSpan(span2, index, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (item.contains("进入直播间")) {
                ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FFD700"));
                sb.setSpan(span2, index, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            sb.toString();

            helper.setText(R.id.tv_content, sb);
        }
    }
}

// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider:
// the base of an item provider that draws one message type in the conversation list. The list asks
// isItemViewType, then createItemView builds the content holder, frames it (in a bubble unless
// mConfig.showContentBubble is off), binds it, and routes a click on it to onItemClick.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    public boolean isItemViewType(UiMessage uiMessage) {
        return isMessageViewType(uiMessage.getMessage().getContent());
    }

    @SuppressWarnings("unchecked")
    public View createItemView(Context context, final UiMessage uiMessage, final int position, final List<UiMessage> list,
                               final IViewProviderListener<UiMessage> listener) {
        // The item built here holds only the message content, in a bubble or not; the kit's
        // message item also shows the sender's portrait and name around the content.
        FrameLayout item = new FrameLayout(context);
        if (mConfig.showContentBubble) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(0xFFE8F0FE);
            bubble.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
            item.setBackground(bubble);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            item.setPadding(pad, pad, pad, pad);
        }
        // This stub always passes view type 0, whatever the list's item type is.
        final ViewHolder holder = onCreateMessageContentViewHolder(item, 0);
        item.addView(holder.getConvertView());
        final T content = (T) uiMessage.getMessage().getContent();
        bindMessageContentViewHolder(holder, new ViewHolder(context, item), content, uiMessage, position, list, listener);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holder, content, uiMessage, position, list, listener);
            }
        });
        return item;
    }
}

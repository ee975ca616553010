/*
 * Renders order messages in an IM conversation list: number, time, status and a nested list of
 * goods parsed from the message's JSON goods string. Tapping opens the order detail screen with
 * the order id. The context field is captured at holder creation and reused for the nested list
 * and for the click.
 */
package com.cyreto.nanbeilianmeng.widgt.message;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.OrderMessageItemProviderAdapter;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderDetailActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 订单消息的展示
 */
public class OrderMessageItemProvider extends BaseMessageItemProvider<OrderMessage> {

    /**
     * Context of the parent of the most recently created holder; used for the nested list and for
     * starting the detail screen.
     */
    private Context context;

    public OrderMessageItemProvider() {
        // Turns off the kit's default bubble, so the order card layout draws without it.
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_message_order, viewGroup, false);
        ViewHolder holder = new ViewHolder(viewGroup.getContext(), view);
        return holder;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, OrderMessage orderMessage, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.recycler);
        TextView Number = (TextView) viewHolder.getView(R.id.tv_order_num);
        TextView tv_time = (TextView) viewHolder.getView(R.id.tv_time);
        TextView tv_state = (TextView) viewHolder.getView(R.id.tv_state);
        Number.setText(orderMessage.getNumber());
        tv_time.setText(orderMessage.getTime());
        tv_state.setText(orderMessage.getStatue());


        //商品列表
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each bind attaches a fresh layout manager and adapter, so a recycled holder never keeps
        // the goods of the message it showed before.
        OrderMessageItemProviderAdapter adapter = new OrderMessageItemProviderAdapter(context);
        recyclerView.setAdapter(adapter);

        Gson gson = new Gson();
        // Gson returns null for a null goods string, and malformed JSON throws
        // JsonSyntaxException, which is not caught here.
        List<OrderMessageGoodsBean> stringList = gson.fromJson(orderMessage.getGoodsList(), new TypeToken<List<OrderMessageGoodsBean>>() {
        }.getType());

        adapter.setNewData(stringList);

    }


    @Override
    protected boolean onItemClick(ViewHolder viewHolder, OrderMessage orderMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        // The detail screen receives the order id under the "orderId" extra.
        intent.putExtra("orderId", orderMessage.getId());
        context.startActivity(intent);
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Burn-after-read order messages are excluded from this provider.
        return messageContent instanceof OrderMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, OrderMessage orderMessage) {
        // The conversation-list preview is fixed text, whatever the order.
        return new SpannableString("订单");
    }
}

/*
 * Renders a product card message (ContactMessage) in an IM conversation list: it inflates a card
 * layout, fills in name, image, price and unit, and opens the product detail screen with the
 * product id when the card is tapped. The context field is captured when a holder is created and
 * is reused by the click handler, so a tap depends on holder creation having run first. Messages
 * flagged as burn-after-read are not claimed by this provider.
 */
package com.cyreto.nanbeilianmeng.widgt.message;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.BaseApplication;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.bumptech.glide.Glide;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 商品消息的展示
 */
public class ContactMessageItemProvider extends BaseMessageItemProvider<ContactMessage> {

    /**
     * Context of the parent of the most recently created holder; onItemClick starts the detail
     * activity from it.
     */
    Context context;

    public ContactMessageItemProvider() {
        // Turns off the kit's default bubble around the content, so only the card layout's own
        // background is drawn.
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_message_contact_card, viewGroup, false);
        ViewHolder holder = new ViewHolder(viewGroup.getContext(), view);
        return holder;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, ContactMessage contactMessage, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView Name = (TextView) viewHolder.getView(R.id.rc_name);
        ImageView img = (ImageView) viewHolder.getView(R.id.rc_img);
        TextView tv_price = (TextView) viewHolder.getView(R.id.tv_price);
        TextView tv_unit = (TextView) viewHolder.getView(R.id.tv_unit);

        // A relative image path is prefixed with the mall host, and an absolute value starting
        // with "http" replaces it below; for example "/img/a.png" becomes the host plus
        // "/img/a.png".
        String url = "https://mall.example" + contactMessage.getImgUrl();
        if (!TextUtils.isEmpty(contactMessage.getImgUrl()) && contactMessage.getImgUrl().startsWith("http")) {
            url = contactMessage.getImgUrl();
        }
        // Any exception while filling the views is swallowed, so the setters after the failing one
        // are skipped and those views keep whatever a recycled holder showed before.
        try {
            Name.setText(contactMessage.getName());
            // Glide is given the application context rather than the view's context; the
            // placeholder logo shows until the image loads or when it fails.
            Glide.with(BaseApplication.context).load(url).placeholder(R.mipmap.icon_nomer_person_logo).into(img);

            tv_price.setText(contactMessage.getPrice());
            // The unit is shown after a slash, for example "件" becomes "/件"; a null unit becomes
            // "/null" through string concatenation.
            tv_unit.setText("/" + contactMessage.getUnit());
        } catch (Exception e) {
        }

    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, ContactMessage contactMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The product id travels under the "goodId" extra, which the detail screen reads.
        context.startActivity(new Intent(context, GoodDetailActivityActivity.class).putExtra("goodId", contactMessage.getId()));
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Burn-after-read messages are excluded, so this provider only claims ordinary
        // ContactMessages.
        return messageContent instanceof ContactMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, ContactMessage contactMessage) {
        // The conversation-list preview is fixed text, whatever the product.
        return new SpannableString("商品");
    }
}

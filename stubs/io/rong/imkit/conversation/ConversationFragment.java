// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.conversation.ConversationFragment: one
// conversation (type and target id from the activity's RouteUtils extras), built in code: a title
// (the group's or user's name from RongUserInfoManager, else the target id), the messages sent so
// far (each under its sender's name, from RongUserInfoManager, and drawn by the first registered item provider that claims it, a TextMessage as its text),
// and the RongExtension bar: a text box, a send button that sends a TextMessage, and one button per
// plugin of the extension config, which calls the plugin's onClick(this fragment, extension, index).
// The list is redrawn whenever a message of this conversation arrives or this client sends one.
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation screen built in code from plain views, unlike IMKit's, which inflates its layout
 * and shows messages in a RecyclerView; here refresh clears and rebuilds every row from the whole
 * in-memory history each time a message of this conversation comes in.
 */
public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private ScrollView scroll;
    private LinearLayout messageList;
    private List<IPluginModule> plugins = new ArrayList<>();

    private final RongIMClient.OnReceiveMessageWrapperListener listener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (message.getConversationType() == type && TextUtils.equals(message.getTargetId(), targetId)) {
                refresh();
            }
            return false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        Intent intent = requireActivity().getIntent();
        type = (Conversation.ConversationType) intent.getSerializableExtra(RouteUtils.CONVERSATION_TYPE);
        targetId = intent.getStringExtra(RouteUtils.TARGET_ID);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(title());
        title.setTextSize(18);
        root.addView(title);

        scroll = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        final RongExtension extension = new RongExtension(context, targetId);
        LinearLayout inputRow = new LinearLayout(context);
        final EditText input = new EditText(context);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.isEmpty()) {
                    return;
                }
                input.setText("");
                RongIMClient.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
            }
        });
        inputRow.addView(send);
        extension.addView(inputRow);

        LinearLayout pluginRow = new LinearLayout(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        plugins = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        for (int i = 0; i < plugins.size(); i++) {
            final IPluginModule plugin = plugins.get(i);
            final int index = i;
            Button button = new Button(context);
            button.setText(plugin.obtainTitle(context));
            Drawable icon = plugin.obtainDrawable(context);
            if (icon != null) {
                icon.setBounds(0, 0, size, size);
                button.setCompoundDrawables(null, icon, null, null);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plugin.onClick(ConversationFragment.this, extension, index);
                }
            });
            pluginRow.addView(button);
        }
        HorizontalScrollView pluginPanel = new HorizontalScrollView(context);
        pluginPanel.addView(pluginRow);
        extension.addView(pluginPanel);
        root.addView(extension);

        RongIMClient.addOnSentMessageListener(listener);
        refresh();
        return root;
    }

    private String title() {
        String name = null;
        if (type == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(targetId);
            name = group == null ? null : group.getName();
        } else if (type == Conversation.ConversationType.PRIVATE) {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(targetId);
            name = user == null ? null : user.getName();
        }
        return TextUtils.isEmpty(name) ? targetId : name;
    }

    private void refresh() {
        if (messageList == null) {
            return;
        }
        messageList.removeAllViews();
        List<UiMessage> list = new ArrayList<>();
        for (Message message : RongIMClient.getInstance().getHistoryMessages(type, targetId)) {
            list.add(new UiMessage(message));
        }
        for (int i = 0; i < list.size(); i++) {
            String sender = list.get(i).getMessage().getSenderUserId();
            if (sender != null) {
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(sender);
                TextView name = new TextView(requireContext());
                name.setText(user == null || TextUtils.isEmpty(user.getName()) ? sender : user.getName());
                messageList.addView(name);
            }
            messageList.addView(itemView(list.get(i), i, list));
        }
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    private View itemView(UiMessage uiMessage, int position, List<UiMessage> list) {
        for (BaseMessageItemProvider<?> provider : RongIM.getMessageProviders()) {
            if (provider.isItemViewType(uiMessage)) {
                return provider.createItemView(requireContext(), uiMessage, position, list, null);
            }
        }
        MessageContent content = uiMessage.getMessage().getContent();
        TextView text = new TextView(requireContext());
        if (content instanceof TextMessage) {
            text.setText(((TextMessage) content).getContent());
        } else {
            MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
            text.setText("[" + (tag == null ? content.getClass().getSimpleName() : tag.value()) + "]");
        }
        return text;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every plugin gets every result, with the request code exactly as the plugin passed it,
        // unlike IMKit, where RongExtension packs the plugin's position into the request code and
        // hands the result only to that plugin.
        for (IPluginModule plugin : plugins) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnReceiveMessageListener(listener);
        messageList = null;
        super.onDestroyView();
    }
}

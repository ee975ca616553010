// Stand-in for RongCloud IMLib 5.x's io.rong.imlib.RongIMClient: the IM client, in process and with
// no server. sendMessage stamps the connected user as sender and calls onAttached at once; then, on
// the main thread, it checks the message (its content type must be registered, a chat room must have
// been joined), keeps it in the conversation's in-memory history, calls onSuccess and hands every
// receive listener a copy rebuilt from the content's encode() bytes through the registered type's
// (byte[]) constructor, as a receiving client would get it, unless the connected user sent it: the
// sender's own receive listeners don't hear it, only the kit's conversation screens, which show what
// this client sends. publishToChatRoom is the IM service's server API, for the app's server here.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> MESSAGE_TYPES = new HashMap<>();
    private static final List<OnReceiveMessageWrapperListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<OnReceiveMessageWrapperListener> SENT_LISTENERS = new CopyOnWriteArrayList<>();

    static {
        registerMessageType(TextMessage.class);
    }

    private volatile String currentUserId;
    private final Set<String> chatRooms = Collections.synchronizedSet(new HashSet<String>());
    private final Map<String, List<Message>> history = new HashMap<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public enum ErrorCode {
        PARAMETER_ERROR("parameter error"),
        NOT_IN_CHATROOM("not in chatroom");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** left: messages still to come in this batch; hasPackage: more batches follow; offline: sent while away. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /** Registers a content type under its @MessageTag value; only registered types can be sent. */
    public static synchronized void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        MESSAGE_TYPES.put(tag.value(), type);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        LISTENERS.remove(listener);
        SENT_LISTENERS.remove(listener);
    }

    /** For the kit's conversation screens: a receive listener that also hears this client's own sends. */
    public static void addOnSentMessageListener(OnReceiveMessageWrapperListener listener) {
        addOnReceiveMessageListener(listener);
        SENT_LISTENERS.add(listener);
    }

    /**
     * Connects as a user. With no token service here, a non-empty token is taken as the user id
     * itself; an empty one is refused. Results come on the main thread.
     */
    public static void connect(final String token, final ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.isEmpty()) {
                    if (callback != null) {
                        callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                    }
                    return;
                }
                INSTANCE.currentUserId = token;
                if (callback != null) {
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(token);
                }
            }
        });
    }

    /** pushContent and pushData only matter for offline push, which this stand-in has not. */
    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || message.getConversationType() == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        message.setSenderUserId(currentUserId);
        if (callback != null) {
            callback.onAttached(message);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(message, callback);
            }
        });
    }

    private void deliver(Message message, IRongCallback.ISendMessageCallback callback) {
        Class<? extends MessageContent> type = registeredType(message.getContent());
        ErrorCode error = null;
        if (type == null) {
            error = ErrorCode.PARAMETER_ERROR;
        } else if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && !chatRooms.contains(message.getTargetId())) {
            error = ErrorCode.NOT_IN_CHATROOM;
        }
        if (error != null) {
            if (callback != null) {
                callback.onError(message, error);
            }
            return;
        }
        synchronized (history) {
            String key = key(message.getConversationType(), message.getTargetId());
            List<Message> list = history.get(key);
            if (list == null) {
                list = new ArrayList<>();
                history.put(key, list);
            }
            list.add(message);
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
        Message received = Message.obtain(message.getTargetId(), message.getConversationType(), decode(type, message.getContent()));
        received.setSenderUserId(message.getSenderUserId());
        boolean own = TextUtils.equals(message.getSenderUserId(), currentUserId);
        for (OnReceiveMessageWrapperListener listener : own ? SENT_LISTENERS : LISTENERS) {
            listener.onReceived(received, 0, false, false);
        }
    }

    /**
     * The IM service's server API (an app server posting into a chat room as one of its users): the
     * message reaches this client if it is in the room. With no app in this JVM (the mall server
     * run alone) there is no client to reach.
     */
    public static void publishToChatRoom(String fromUserId, String chatRoomId, MessageContent content) {
        final Message message = Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, content);
        message.setSenderUserId(fromUserId);
        if (Looper.getMainLooper() != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    INSTANCE.deliver(message, null);
                }
            });
        }
    }

    private static synchronized Class<? extends MessageContent> registeredType(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : MESSAGE_TYPES.get(tag.value());
    }

    /** The content as a receiver rebuilds it from the encoded bytes; the same object if the type cannot do that. */
    private static MessageContent decode(Class<? extends MessageContent> type, MessageContent content) {
        try {
            return type.getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            return content;
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    /** The messages sent in a conversation so far, oldest first (the stand-in's local history). */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        synchronized (history) {
            List<Message> list = history.get(key(type, targetId));
            return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
        }
    }

    /** The chat rooms joined through RongChatRoomClient and not yet quit. */
    public Set<String> joinedChatRooms() {
        return chatRooms;
    }

    public void quitChatRoom(final String chatRoomId, final OperationCallback callback) {
        chatRooms.remove(chatRoomId);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    /** Disconnects: every joined chat room is left; history stays, as in the local store. */
    public void logout() {
        currentUserId = null;
        chatRooms.clear();
    }
}

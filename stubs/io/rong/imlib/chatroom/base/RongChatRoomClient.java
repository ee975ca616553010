// Stand-in for RongCloud IMLib 5.x's io.rong.imlib.chatroom.base.RongChatRoomClient: joining a chat
// room, with no server: any non-empty room id can be joined; the room is remembered by RongIMClient
// until quitChatRoom. The result comes on the main thread, as from the service.
package io.rong.imlib.chatroom.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;

public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    /** defMessageCount (history fetched on joining) has no effect: a room here has no history. */
    public void joinChatRoom(final String chatRoomId, int defMessageCount, final IRongCoreCallback.OperationCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(chatRoomId)) {
                    if (callback != null) {
                        callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
                    }
                    return;
                }
                RongIMClient.getInstance().joinedChatRooms().add(chatRoomId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }
}

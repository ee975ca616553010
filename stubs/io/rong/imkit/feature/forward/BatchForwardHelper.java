// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.feature.forward.BatchForwardHelper: sends messages
// on the caller's behalf, one after another, through RongIMClient.
package io.rong.imkit.feature.forward;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class BatchForwardHelper {
    private static final BatchForwardHelper INSTANCE = new BatchForwardHelper();

    public static BatchForwardHelper getInstance() {
        return INSTANCE;
    }

    public void batchSendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, null, null, callback);
    }
}

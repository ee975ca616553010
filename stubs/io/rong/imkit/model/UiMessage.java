// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.model.UiMessage: a message as shown in the
// conversation list.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UiMessage {
    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}

// Stand-in for RongCloud IMLib 5.x's io.rong.imlib.model.Conversation: only its ConversationType.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE, GROUP, CHATROOM
    }
}

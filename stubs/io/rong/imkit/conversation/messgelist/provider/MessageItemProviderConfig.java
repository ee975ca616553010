// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig:
// how the list frames an item provider's content.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    /** Whether the content is drawn inside a bubble. */
    public boolean showContentBubble = true;
}

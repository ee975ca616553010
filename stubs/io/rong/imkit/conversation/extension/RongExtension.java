// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.conversation.extension.RongExtension: the input
// bar under a conversation (text box, send button, plugin buttons), which plugins get to know the
// conversation's target and their context.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.widget.LinearLayout;

public class RongExtension extends LinearLayout {
    private final String targetId;

    public RongExtension(Context context, String targetId) {
        super(context);
        this.targetId = targetId;
        setOrientation(VERTICAL);
    }

    public String getTargetId() {
        return targetId;
    }
}

// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.conversation.RongConversationActivity: the
// conversation screen opened by RouteUtils; it hosts a ConversationFragment built in code.
package io.rong.imkit.conversation;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class RongConversationActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ConversationFragment())
                    .commitNow();
        }
    }
}

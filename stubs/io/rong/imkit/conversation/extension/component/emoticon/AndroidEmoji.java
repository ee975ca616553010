// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji:
// makes emoji in a text displayable. The kit swaps them for its own images; here the system font
// draws them, so the text comes back as it is, as a Spannable.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.text.SpannableStringBuilder;

public class AndroidEmoji {

    public static CharSequence ensure(String input) {
        return input == null ? null : new SpannableStringBuilder(input);
    }
}

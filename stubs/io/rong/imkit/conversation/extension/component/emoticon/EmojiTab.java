// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.conversation.extension.component.emoticon.EmojiTab:
// the emoji board. obtainTabPager builds a row of emoji buttons and a delete button; a tap puts the
// emoji, or "delete", into getEditInfo().
package io.rong.imkit.conversation.extension.component.emoticon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class EmojiTab {
    /**
     * This stub offers only these ten emoji, in one scrolling row; the kit's emoji tab shows its
     * full emoji set on swipeable pages.
     */
    static final String[] EMOJIS = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE22", "\uD83D\uDE21",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83C\uDF89", "\u2764", "\uD83C\uDF39"};

    private final MutableLiveData<String> editInfo = new MutableLiveData<>();

    public View obtainTabPager(Context context, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        for (final String emoji : EMOJIS) {
            row.addView(button(context, emoji, emoji));
        }
        row.addView(button(context, "\u232B", "delete"));
        HorizontalScrollView pager = new HorizontalScrollView(context);
        pager.addView(row);
        return pager;
    }

    private Button button(Context context, String label, final String value) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editInfo.setValue(value);
            }
        });
        return button;
    }

    public LiveData<String> getEditInfo() {
        return editInfo;
    }
}

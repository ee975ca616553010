/*
 * Builds a centred confirm dialog from five strings kept at construction and bound to the layout's
 * views in onCreate. The texts array and the ids array in onCreate share one order, so index i of
 * each names the same row, and an empty or null string hides its row. The five-argument
 * constructor passes an empty tips string and the platform's OK and Cancel labels, so its tips row
 * never shows.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.utils.Utils;

/**
 * Confirm dialog: a title, an optional content line, cancel and confirm. Confirm closes the dialog
 * and then calls the listener; cancel only closes it.
 */
public class BaseDialog extends Dialog {

    /**
     * Title, content, tips, confirm label and cancel label, in the same order as the view ids in
     * onCreate.
     */
    private final String[] texts;
    private final View.OnClickListener listener;

    public BaseDialog(Context context, int themeResId, String title, String content, View.OnClickListener listener) {
        this(context, themeResId, title, content, "", context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel), listener);
    }

    protected BaseDialog(Context context, int themeResId, String title, String content, String tips,
                         String confirmText, String cancelText, final View.OnClickListener listener) {
        super(context, themeResId);
        this.texts = new String[]{title, content, tips, confirmText, cancelText};
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base);
        // Multiplying before dividing keeps the width in whole pixels: a 1080 px wide screen gives
        // 1080 * 4 / 5 = 864 px, where 4 / 5 on its own would be 0.
        getWindow().setLayout(Utils.getScreenWidth(getContext()) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] ids = {R.id.txt_title, R.id.txt_content, R.id.txt_tips, R.id.ok_tv3, R.id.ok_tv2};
        for (int i = 0; i < ids.length; i++) {
            TextView textView = findViewById(ids[i]);
            textView.setText(texts[i]);
            // An empty line is left out of the layout.
            textView.setVisibility(TextUtils.isEmpty(texts[i]) ? View.GONE : View.VISIBLE);
        }
        findViewById(R.id.ok_tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ok_tv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}

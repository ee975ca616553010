/*
 * Builds a fixed 4 by 3 grid of key views in the constructor and turns each tap into one of three
 * listener calls. Digits pass their own text, while the clear and delete keys call their own
 * methods. The listener is read at tap time, so it may be set before or after layout, and taps do
 * nothing while it is null.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.utils.Utils;

/**
 * Digit keyboard for the password fields: 1 to 9, then clear, 0 and delete.
 */
public class PasswordKeyboardView extends LinearLayout {

    private static final String CLEAR = "C";
    private static final String DELETE = "\u232B";
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", CLEAR, "0", DELETE};
    private IOnKeyboardListener iOnKeyboardListener;

    public PasswordKeyboardView(Context context) {
        this(context, null);
    }

    public PasswordKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#EEEEEE"));
        int gap = Utils.dp2px(context, 1);
        LinearLayout row = null;
        // A new 52 dp row starts at every third key, so the 12 keys fill 4 rows opened at index 0,
        // 3, 6 and 9; row is never null when a key is added because index 0 opens the first one.
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dp2px(context, 52)));
            }
            final String key = KEYS[i];
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setTextSize(22);
            keyView.setTextColor(Color.BLACK);
            keyView.setGravity(Gravity.CENTER);
            keyView.setBackgroundColor(key.equals(CLEAR) || key.equals(DELETE) ? Color.parseColor("#DDDDDD") : Color.WHITE);
            keyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOnKeyboardListener == null) {
                        return;
                    }
                    if (key.equals(CLEAR)) {
                        iOnKeyboardListener.onClectKeyEvent();
                    } else if (key.equals(DELETE)) {
                        iOnKeyboardListener.onDeleteKeyEvent();
                    } else {
                        iOnKeyboardListener.onInsertKeyEvent(key);
                    }
                }
            });
            // Zero width with weight 1 splits each row into three equal keys, and the 1 dp margin
            // on every side lets the grey layout background show as 2 dp lines between keys.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(gap, gap, gap, gap);
            row.addView(keyView, params);
        }
    }

    public void setIOnKeyboardListener(IOnKeyboardListener iOnKeyboardListener) {
        this.iOnKeyboardListener = iOnKeyboardListener;
    }

    public interface IOnKeyboardListener {
        void onInsertKeyEvent(String text);

        void onDeleteKeyEvent();

        /**
         * The clear key: empties the field.
         */
        void onClectKeyEvent();
    }
}

/*
 * Builds a progress dialog in code instead of from a layout. A centered vertical panel holds a
 * spinner above a white text line that starts hidden. Instances come from createDialog, and
 * setMessage fills the line and shows or hides it.
 */
package com.cyreto.nanbeilianmeng.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with an optional line of text under it, on a dark panel.
 */
public class MyProgressDialog extends Dialog {

    private final TextView txtMessage;

    private MyProgressDialog(Context context) {
        super(context);
        // Must come before setContentView; requesting a window feature after content is added
        // throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = Utils.dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        // Black at alpha 0x99, so the panel is translucent.
        layout.setBackgroundColor(Color.parseColor("#99000000"));
        layout.addView(new ProgressBar(context));
        txtMessage = new TextView(context);
        txtMessage.setTextColor(Color.WHITE);
        txtMessage.setVisibility(View.GONE);
        layout.addView(txtMessage);
        setContentView(layout);
        if (getWindow() != null) {
            // Clears the dialog window's own background so only the panel's color shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static MyProgressDialog createDialog(Context context) {
        return new MyProgressDialog(context);
    }

    public void setMessage(String message) {
        txtMessage.setText(message);
        // A null or empty message hides the line, so the panel shrinks back to the spinner alone.
        txtMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}

package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.utils.Utils;

/**
 * Confirm dialog: a title, an optional content line, cancel and confirm. Confirm closes the dialog
 * and then calls the listener; cancel only closes it.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, String title, String content, View.OnClickListener listener) {
        this(context, themeResId, title, content, "", context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel), listener);
    }

    protected BaseDialog(Context context, int themeResId, String title, String content, String tips,
                         String confirmText, String cancelText, final View.OnClickListener listener) {
        super(context, themeResId);
        int dp16 = Utils.dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(Utils.dp2px(context, 8));
        layout.setBackground(background);

        TextView txtTitle = text(context, title, 16, Color.parseColor("#333333"));
        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        txtTitle.setPadding(dp16, dp16 + dp16 / 2, dp16, dp16 / 2);
        layout.addView(txtTitle);
        TextView txtContent = text(context, content, 14, Color.parseColor("#666666"));
        txtContent.setPadding(dp16, dp16 / 2, dp16, dp16 / 2);
        layout.addView(txtContent);
        TextView txtTips = text(context, tips, 12, Color.parseColor("#999999"));
        txtTips.setPadding(dp16, 0, dp16, dp16 / 2);
        layout.addView(txtTips);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParams.topMargin = dp16 / 2;
        layout.addView(line, lineParams);

        LinearLayout buttons = new LinearLayout(context);
        TextView txtCancel = text(context, cancelText, 15, Color.parseColor("#666666"));
        TextView txtConfirm = text(context, confirmText, 15, Color.parseColor("#FF8A00"));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, Utils.dp2px(context, 48), 1);
        buttons.addView(txtCancel, buttonParams);
        buttons.addView(txtConfirm, buttonParams);
        layout.addView(buttons);
        setContentView(layout);
        getWindow().setLayout(Utils.getScreenWidth(context) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * A centred line of text, left out of the layout (GONE) when empty.
     */
    private static TextView text(Context context, String text, int sp, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return textView;
    }
}

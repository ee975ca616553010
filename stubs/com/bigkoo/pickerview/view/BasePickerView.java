/*
 * Stand-in for Android-PickerView 4.x's BasePickerView: a dialog with a bar (cancel, title,
 * submit) above a row of NumberPicker wheels. Submit reports the choice, then both buttons close
 * the dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    protected final Context context;
    protected final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout container;
    private final LinearLayout wheels;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        int padding = dp(12);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context.getString(android.R.string.cancel), options.cancelColor, padding);
        TextView title = barText(options.titleText, options.titleColor, padding);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(options.submitText != null ? options.submitText
                : context.getString(android.R.string.ok), options.submitColor, padding);
        bar.addView(cancel, new LinearLayout.LayoutParams(WRAP, WRAP));
        bar.addView(title, new LinearLayout.LayoutParams(0, WRAP, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(WRAP, WRAP));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dialog.dismiss();
            }
        });

        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.addView(bar, new LinearLayout.LayoutParams(MATCH, WRAP));
        container.addView(wheels, new LinearLayout.LayoutParams(MATCH, WRAP));
        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(MATCH, WRAP, Gravity.BOTTOM));

        // Both modes use a Dialog in this stub, so getDialog() is never null and isDialog only
        // changes where the window sits. The library builds a Dialog only when isDialog is true;
        // otherwise it adds the picker to the activity's decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (!options.isDialog && window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(MATCH, WRAP);
        }
    }

    private TextView barText(String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A new wheel at the end of the row, sharing the width with the others. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // This stub applies contentTextSize only from API 29, where NumberPicker.setTextSize
        // exists, and ignores it on older devices. The library's own wheel views apply the text
        // size at every API level.
        if (options.contentTextSize > 0 && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    options.contentTextSize, context.getResources().getDisplayMetrics()));
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, WRAP, 1f));
        return wheel;
    }

    /** Called when the user confirms, before the dialog closes; v is the submit button. */
    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The panel (bar and wheels) inside the dialog's FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}

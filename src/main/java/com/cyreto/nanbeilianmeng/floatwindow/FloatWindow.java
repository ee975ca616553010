/*
 * Shows at most one badge for each FloatWindow instance, placed over an activity's decor view.
 * getInstance hands out a shared instance; init binds it to an activity and a room id; createView
 * builds the badge and attaches it. init has to come first, because createView does nothing while
 * no activity is set. Both init and the close control go through removeView, which detaches the
 * badge and clears floatView so that a later createView can build a fresh one.
 */
package com.cyreto.nanbeilianmeng.floatwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.utils.Utils;

/**
 * A small badge over the activity that says the live room stays open while its player is away,
 * with a close control. It plays nothing itself, so the stream url is not kept.
 */
public class FloatWindow {

    private static FloatWindow instance;
    private Activity activity;
    private String chatRoomId;
    private View floatView;

    public static FloatWindow getInstance() {
        if (instance == null) {
            instance = new FloatWindow();
        }
        return instance;
    }

    public void init(Activity activity, String chatRoomId, String url) {
        // The old badge is removed first, so a badge built for an earlier activity leaves its own
        // parent before the new activity is stored.
        removeView();
        this.activity = activity;
        this.chatRoomId = chatRoomId;
    }

    public void createView() {
        // Returns early before init, or while a badge is already attached, so repeated calls never
        // stack two badges.
        if (activity == null || floatView != null) {
            return;
        }
        // One unit, Utils.dp2px for 8, sets the padding, the corner radius and the margin step:
        // the badge sits 2 units from the end edge and 12 units above the bottom.
        int padding = Utils.dp2px(activity, 8);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(padding);
        layout.setBackground(background);
        TextView txtLive = new TextView(activity);
        txtLive.setTextColor(Color.WHITE);
        txtLive.setText("LIVE " + chatRoomId);
        layout.addView(txtLive);
        TextView txtClose = new TextView(activity);
        txtClose.setTextColor(Color.WHITE);
        txtClose.setText("  \u00D7");
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
            }
        });
        layout.addView(txtClose);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.setMargins(0, 0, padding * 2, padding * 12);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layout, params);
        // floatView is set only once the view is attached, and removeView clears it, which re-arms
        // the guard above.
        floatView = layout;
    }

    private void removeView() {
        if (floatView != null && floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        floatView = null;
    }
}

/*
 * Rebuilds one text view per letter in setImageList and finds the touched letter by comparing the
 * touch's y with each child's top and bottom. The selected field is shared: touches and
 * OnItemScrollUpdateText both set it and recolour the children, and setImageList reads it so a
 * rebuilt list keeps its highlight. The listener hears a letter only when it differs from the
 * selected one.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Letter index beside a list: touching or sliding over a letter reports it to the listener, and
 * the list reports the letter it shows back through OnItemScrollUpdateText to highlight it.
 */
public class SideBarLayoutNew extends LinearLayout {

    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_COLOR = Color.parseColor("#FF8A00");
    private OnSideBarLayoutListener onSideBarLayoutListener;
    private String selected;

    public SideBarLayoutNew(Context context) {
        this(context, null);
    }

    public SideBarLayoutNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setSideBarLayout(OnSideBarLayoutListener onSideBarLayoutListener) {
        this.onSideBarLayoutListener = onSideBarLayoutListener;
    }

    public void setImageList(List<String> letters) {
        // Old letters are removed first, so a null list leaves the bar empty.
        removeAllViews();
        if (letters == null) {
            return;
        }
        for (String letter : letters) {
            TextView textView = new TextView(getContext());
            textView.setText(letter);
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(letter.equals(selected) ? SELECTED_COLOR : NORMAL_COLOR);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void OnItemScrollUpdateText(String letter) {
        selected = letter;
        // Every child is cast to TextView, which holds while setImageList is the only code that
        // adds children.
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTextColor(textView.getText().toString().equals(letter) ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    /**
     * Returning true for every event, ACTION_DOWN included, makes this view receive the rest of
     * the gesture, so a finger sliding along the bar keeps picking letters.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            if (event.getY() >= textView.getTop() && event.getY() < textView.getBottom()) {
                String letter = textView.getText().toString();
                // Sliding within one letter's bounds reports it once: a touch on the letter that
                // is already selected is dropped.
                if (!letter.equals(selected)) {
                    OnItemScrollUpdateText(letter);
                    if (onSideBarLayoutListener != null) {
                        onSideBarLayoutListener.onSideBarScrollUpdateItem(letter);
                    }
                }
                break;
            }
        }
        return true;
    }

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String title);
    }
}

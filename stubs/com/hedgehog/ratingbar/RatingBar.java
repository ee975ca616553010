/*
 * Stand-in for the hedgehog RatingBar: a row of starCount stars (5 unless set) of which star are
 * filled, fractions filling part of a star. Tapping the n-th star sets the rating to n and tells
 * the OnRatingChangeListener, unless the view is not clickable (android:clickable="false" in a
 * layout, or setClickable(false)).
 */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int FILLED = 0xFFFFB400;
    private static final int EMPTY = 0xFFDDDDDD;

    private int starCount;
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClickable(attrs == null || attrs.getAttributeBooleanValue(ANDROID_NS, "clickable", true));
        // This stub always starts with five 20dp star glyphs and reads only android:clickable from
        // the layout. The library reads the star count, image size, padding and star drawables
        // from its own layout attributes.
        setStarCount(5);
    }

    public void setStarCount(int starCount) {
        this.starCount = Math.max(0, starCount);
        removeAllViews();
        int size = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < this.starCount; i++) {
            final int rating = i + 1;
            StarView starView = new StarView(getContext());
            starView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isClickable()) {
                        setStar(rating);
                        if (onRatingChangeListener != null) {
                            onRatingChangeListener.onRatingChange(rating);
                        }
                    }
                }
            });
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = size / 5;
            addView(starView, params);
        }
        setStar(star);
    }

    /**
     * The rating is clamped to 0..starCount, and each star is filled by its share of what remains.
     * For example, 2.3 fills two stars and 30% of the third. For a fractional rating the library
     * shows its half-star drawable instead of a proportional fill.
     */
    public void setStar(float star) {
        this.star = Math.max(0f, Math.min(star, starCount));
        for (int i = 0; i < getChildCount(); i++) {
            ((StarView) getChildAt(i)).setFill(Math.max(0f, Math.min(1f, this.star - i)));
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    /** One star, its left part (fill, 0 to 1) in the filled colour. */
    private static final class StarView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float fill;

        StarView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        void setFill(float fill) {
            this.fill = fill;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setTextSize(getHeight());
            float x = getWidth() / 2f;
            float y = (getHeight() - paint.ascent() - paint.descent()) / 2f;
            paint.setColor(EMPTY);
            canvas.drawText("\u2605", x, y, paint);
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(0, 0, getWidth() * fill, getHeight());
                paint.setColor(FILLED);
                canvas.drawText("\u2605", x, y, paint);
                canvas.restore();
            }
        }
    }
}

/*
 * A RecyclerView whose height is bounded by a dimension from the MaxHeightRecyclerView styleable,
 * so the list grows with its items until it reaches that cap and then scrolls within it.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    /**
     * Without an AttributeSet, initialize is skipped and mMaxHeight remains 0, which leaves
     * measuring unchanged.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attr) {
        super(context, attr);
        initialize(context, attr);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);
        // Index 0 is the styleable's first attribute. A missing value keeps 0, and negative layout
        // constants such as match_parent also fail the positive check in onMeasure.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cap, when positive, fully replaces the parent's height spec with AT_MOST: a 400px
        // cap with a parent offering 900px gives a list of at most 400px, even if the parent
        // demanded an exact height.
        int hms = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight,
                MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, hms);
    }

}

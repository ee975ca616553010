/*
 * A NestedScrollView whose height can be capped by a dimension read from the MaxHeightRecyclerView
 * styleable. Below the cap it sizes to its content, and above it the content scrolls.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.cyreto.nanbeilianmeng.R;

public class MaxHeightNestedScrollView extends NestedScrollView {

    private int mMaxHeight;

    /**
     * This constructor never calls initialize, so mMaxHeight stays 0 and no cap applies.
     */
    public MaxHeightNestedScrollView(Context context) {
        super(context);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attr) {
        super(context, attr);
        initialize(context, attr);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);
        // Reads the styleable's first attribute, falling back to the field's current value of 0.
        // The match_parent or wrap_content constants come back negative and so, like 0, disable
        // the cap.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When a cap is set, the parent's height spec is replaced, not combined, with AT_MOST at
        // the cap: a 300px cap inside a 1000px parent measures at most 300px, and the same cap
        // inside a 200px exact parent can still measure up to 300px.
        int hms = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight,
                MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, hms);
    }

}

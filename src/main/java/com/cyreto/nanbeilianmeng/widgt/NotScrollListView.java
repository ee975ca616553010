/*
 * A ListView that measures itself tall enough to show every item instead of scrolling, so the
 * surrounding layout decides what scrolls.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NotScrollListView extends ListView {
    public NotScrollListView(Context context) {
        super(context);
    }

    public NotScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in the 30 size bits of a MeasureSpec, and with AT_MOST the
        // list takes the height its content needs. The parent's height spec is ignored.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

/*
 * An ExpandableListView that measures itself at the full height of all visible groups and
 * children, so it can sit inside another scrolling parent without keeping its own scroll area.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class NotScrollExpandableListViewView extends ExpandableListView {
    public NotScrollExpandableListViewView(Context context) {
        super(context);
    }

    public NotScrollExpandableListViewView(Context context,
                                 AttributeSet attrs) {
        super(context, attrs);
    }

    public NotScrollExpandableListViewView(Context context,
                                 AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //将wrap_content变为我们想要的结果
        int month = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, month);
    }
}

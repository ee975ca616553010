/*
 * Stand-in for MagicIndicator's CommonNavigator: lays out the adapter's title views in a
 * horizontal strip (scrolling, or sharing the width evenly in adjust mode), draws the adapter's
 * indicator over them, selects the title of the current page and keeps that title in view at
 * scrollPivotX of the width.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<RectF> titleBounds = new ArrayList<>();
    private final List<RectF> contentBounds = new ArrayList<>();

    private int selectedIndex;
    private int scrollState;
    private int lastPosition;
    private float lastOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    /** true: the titles share the width evenly and the strip does not scroll. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (adapter != null) {
            build();
        }
    }

    /** Where, as a fraction of the width, a scrolling strip keeps the current title's centre. */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    private void build() {
        removeAllViews();
        titleBounds.clear();
        contentBounds.clear();
        Context context = getContext();
        FrameLayout strip = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                titleContainer.addView((View) title, adjustMode
                        ? new LinearLayout.LayoutParams(0, MATCH, 1f)
                        : new LinearLayout.LayoutParams(WRAP, MATCH));
            }
        }
        strip.addView(titleContainer, new LayoutParams(MATCH, MATCH));
        indicator = adapter == null ? null : adapter.getIndicator(context);
        if (indicator instanceof View) {
            strip.addView((View) indicator, new LayoutParams(MATCH, MATCH));
        }
        if (adjustMode) {
            scrollView = null;
            addView(strip, new LayoutParams(MATCH, MATCH));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(strip, new LayoutParams(WRAP, MATCH));
            addView(scrollView, new LayoutParams(MATCH, MATCH));
        }
        if (selectedIndex >= count) {
            selectedIndex = 0;
        }
        lastPosition = selectedIndex;
        lastOffset = 0f;
        onPageSelected(selectedIndex);
    }

    private int titleCount() {
        return titleContainer == null ? 0 : titleContainer.getChildCount();
    }

    private IPagerTitleView titleAt(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        titleBounds.clear();
        contentBounds.clear();
        for (int i = 0; i < titleCount(); i++) {
            View view = titleContainer.getChildAt(i);
            RectF bounds = new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            RectF content = new RectF(bounds);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                float half = textView.getPaint().measureText(textView.getText().toString()) / 2f;
                content.left = bounds.centerX() - half;
                content.right = bounds.centerX() + half;
            }
            titleBounds.add(bounds);
            contentBounds.add(content);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(titleBounds, contentBounds);
            indicator.onPageScrolled(lastPosition, lastOffset, 0);
        }
        scrollToTitle(lastPosition, lastOffset);
    }

    private void scrollToTitle(int position, float offset) {
        if (scrollView == null || position < 0 || position >= titleBounds.size()) {
            return;
        }
        RectF current = titleBounds.get(position);
        RectF next = titleBounds.get(Math.min(position + 1, titleBounds.size() - 1));
        float centre = current.centerX() + (next.centerX() - current.centerX()) * offset;
        scrollView.scrollTo((int) (centre - scrollView.getWidth() * scrollPivotX), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        boolean leftToRight = position + positionOffset >= lastPosition + lastOffset;
        lastPosition = position;
        lastOffset = positionOffset;
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = titleCount();
        if (position >= 0 && position < count) {
            titleAt(position).onLeave(position, count, positionOffset, leftToRight);
        }
        if (position + 1 < count) {
            titleAt(position + 1).onEnter(position + 1, count, positionOffset, leftToRight);
        }
        scrollToTitle(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        int count = titleCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                titleAt(i).onSelected(i, count);
            } else {
                titleAt(i).onDeselected(i, count);
            }
        }
        // A page chosen without a scroll in progress (a jump, or the first page) moves the
        // indicator at once; during a swipe onPageScrolled moves it.
        if (scrollState == 0) {
            lastPosition = position;
            lastOffset = 0f;
            if (indicator != null && !titleBounds.isEmpty()) {
                indicator.onPageScrolled(position, 0f, 0);
            }
            scrollToTitle(position, 0f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }
}

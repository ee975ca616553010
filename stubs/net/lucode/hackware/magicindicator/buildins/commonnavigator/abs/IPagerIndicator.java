/*
 * Stand-in for MagicIndicator's IPagerIndicator: the mark drawn under the selected title (a View
 * laid over the titles). It gets the bounds of every title and of each title's text, then follows
 * the pager's scrolling.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

public interface IPagerIndicator {

    void onPositionDataProvide(List<RectF> titleBounds, List<RectF> contentBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}

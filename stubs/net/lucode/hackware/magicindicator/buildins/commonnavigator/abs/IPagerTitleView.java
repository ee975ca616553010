/*
 * Stand-in for MagicIndicator's IPagerTitleView: a tab title (a View) told when its page becomes
 * or stops being the selected one, and how far a scroll has moved towards (enter) or away from
 * (leave) it, as a fraction from 0 to 1.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

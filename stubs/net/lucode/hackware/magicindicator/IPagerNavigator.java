/*
 * Stand-in for MagicIndicator's IPagerNavigator: the content of a MagicIndicator, told about the
 * pager's scrolling and page changes.
 */
package net.lucode.hackware.magicindicator;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

/*
 * Stand-in for Banner 1.4.x's OnBannerListener: told the index of the image the user tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}

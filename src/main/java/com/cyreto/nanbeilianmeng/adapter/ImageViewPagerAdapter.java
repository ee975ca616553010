package com.cyreto.nanbeilianmeng.adapter;

import android.view.View;

import java.util.ArrayList;

/**
 * Pager over the image viewer's pages; the pages are the given views themselves, as in
 * MyViewPageAdapter.
 */
public class ImageViewPagerAdapter extends MyViewPageAdapter {

    public ImageViewPagerAdapter(ArrayList<View> list) {
        super(list);
    }
}

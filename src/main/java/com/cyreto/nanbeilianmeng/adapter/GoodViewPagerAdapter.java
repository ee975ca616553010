package com.cyreto.nanbeilianmeng.adapter;

import android.view.View;

import java.util.ArrayList;

/**
 * Pager over the goods detail's image and video views; the pages are the given views themselves,
 * as in MyViewPageAdapter.
 */
public class GoodViewPagerAdapter extends MyViewPageAdapter {

    public GoodViewPagerAdapter(ArrayList<View> list) {
        super(list);
    }
}

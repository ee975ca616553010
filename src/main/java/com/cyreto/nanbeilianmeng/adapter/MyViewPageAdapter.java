/*
 * PagerAdapter over a fixed list of prebuilt views. Each page is the view at its position: it is
 * added to the container when instantiated and removed when destroyed. The view itself is the page
 * key, so isViewFromObject compares by identity.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyViewPageAdapter extends PagerAdapter {

    List<View> list;

    public MyViewPageAdapter(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}

/*
 * Pages a fixed list of fragments in a ViewPager; each page's title comes from the title list at
 * the same index.
 */
package com.cyreto.nanbeilianmeng.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager适配器
 */
public class ViewPageAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList<>();
    List<String> mTieleDataList = new ArrayList<>();

    public ViewPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> mTieleDataList) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen fragments no further than
        // STARTED, so only the visible page reaches onResume.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The caller's lists are stored by reference and replace the empty initial ones. The title
        // list needs at least as many entries as there are fragments, or getPageTitle throws
        // IndexOutOfBoundsException.
        this.fragments = fragments;
        this.mTieleDataList = mTieleDataList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTieleDataList.get(position);
    }
}

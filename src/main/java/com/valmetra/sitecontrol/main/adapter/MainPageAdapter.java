/*
 * Serves a list of fragments to a FragmentPagerAdapter, with page titles taken from a parallel
 * string array at the same position. Both are set after construction. getCount reports zero until
 * the fragment list is set, so the pager shows no pages until then. The title array must have an
 * entry for every fragment position.
 */
package com.valmetra.sitecontrol.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the home ViewPager, with the titles its TabLayout shows.
 */
public class MainPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] tableName;

    public MainPageAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setTableName(String[] tableName) {
        this.tableName = tableName;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tableName[position];
    }
}

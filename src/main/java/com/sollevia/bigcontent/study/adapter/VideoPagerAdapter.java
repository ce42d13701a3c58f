/*
 * Pages through an in-memory list of fragments, one page per entry. addFragment appends without
 * notifying. setData replaces the list only when the new one is non-empty, but it always notifies,
 * so null or empty input keeps the current pages.
 */
package com.sollevia.bigcontent.study.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public VideoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The caller must notify the adapter before the pager shows the added page.
     */
    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * A non-empty list replaces the held list by reference rather than being copied into it.
     */
    public void setData(List<Fragment> list) {
        if(null!=list&&list.size()>0){
            this.fragments = list;
        }
        notifyDataSetChanged();
    }
}

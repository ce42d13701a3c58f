/*
 * Serves fragments to a pager from a list that grows through addFragment or is replaced through
 * setData.
 */
package com.sollevia.wybx.module.study.adapter;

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

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setData(List<Fragment> data) {
        // A null or empty argument keeps the current fragments, but the pager is still told to
        // refresh. A non-empty list becomes the backing list itself, so later addFragment calls
        // add to the caller's list.
        if (data != null && data.size() > 0) {
            fragments = data;
        }
        notifyDataSetChanged();
    }
}

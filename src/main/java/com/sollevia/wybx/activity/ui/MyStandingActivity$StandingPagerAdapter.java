/*
 * Feeds a fixed list of fragments to a ViewPager. getCount and getItem read straight from the list
 * that setData installs, so a pager position is simply a list index. setData then notifies the
 * pager so it asks for the pages again.
 */
package com.sollevia.wybx.activity.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配器
 */
class MyStandingActivity$StandingPagerAdapter extends FragmentPagerAdapter {

    final MyStandingActivity activity;
    private List<Fragment> fragments = new ArrayList<>();

    public MyStandingActivity$StandingPagerAdapter(MyStandingActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int itemPosition) {
        return fragments.get(itemPosition);
    }

    public void setData(List<Fragment> data) {
        // The caller's list is kept by reference, not copied, so changes made to it later reach
        // the pager without a notify.
        this.fragments = data;
        this.notifyDataSetChanged();
    }

}

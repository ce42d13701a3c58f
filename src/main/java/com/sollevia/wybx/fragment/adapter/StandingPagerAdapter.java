/*
 * Pages through a ready-made list of fragments, returning them by position; setData installs the
 * caller's list and notifies the pager.
 */
package com.sollevia.wybx.fragment.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class StandingPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<Fragment> fragments;

    public StandingPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
        this.fragments = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    public void setData(List<Fragment> fragments) {
        // The list is held by reference, so getItem returns the same fragment instances the caller
        // supplied.
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}

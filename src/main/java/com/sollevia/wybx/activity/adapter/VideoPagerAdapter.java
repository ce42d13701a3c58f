/*
 * Supplies fragments to a pager from a list owned by the adapter. The list is built up with
 * addFragment or replaced by setData, and getCount and getItem read it, so a position is an index
 * into that list.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<Fragment> fragments;


    public VideoPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        fragments = new ArrayList<>();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    public void setData(List<Fragment> fragmentList) {
        // A null or empty list is ignored and the current fragments are kept, but observers are
        // still notified. A non-empty list is stored as given, not copied.
        if (fragmentList != null && fragmentList.size() > 0) {
            fragments = fragmentList;
        }
        this.notifyDataSetChanged();
    }


}

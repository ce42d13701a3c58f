/*
 * Serves one fragment and title per pager page from a list of TabInfo, and exposes each tab's
 * subtitle through getStats. A null list yields no pages; the other lookups index the list
 * directly and throw for positions outside it.
 */
package com.sollevia.invoice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollevia.invoice.model.TabInfo;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<TabInfo> tabs;

    public TabPagerAdapter(FragmentManager fm, List<TabInfo> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }

    public String getStats(int position) {
        return tabs.get(position).subtitle;
    }
}

/*
 * Serves pager pages from a list of TabItem entries, reading the fragment, title or stats string
 * of the entry at the given page position.
 */
package com.sollevia.wybx.module.me.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollevia.wybx.module.me.model.TabItem;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<TabItem> tabs;

    public TabPagerAdapter(FragmentManager fm, List<TabItem> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // A null tab list counts as zero pages, so the pager asks for no items.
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

    /**
     * Not part of the pager contract: it returns the stats string of the tab at a position, for
     * callers that hold this adapter.
     */
    public String getStats(int position) {
        return tabs.get(position).stats;
    }
}

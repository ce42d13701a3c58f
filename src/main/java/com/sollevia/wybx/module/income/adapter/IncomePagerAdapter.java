/*
 * Pages through a list of fragments, with a fixed title for the first page and another for every
 * later page; setFragments swaps the list and refreshes the pager.
 */
package com.sollevia.wybx.module.income.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class IncomePagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;

    public IncomePagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager);
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only position 0 gets the first title; every other position, including any past the
        // second, gets the second one.
        return position == 0 ? "佣金" : "推广收入";
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}

/*
 * Backs a two-page pager of collection lists. Position 0 builds a StudyFavouriteFragment with
 * true, and every other position builds a new MyCollectionPlanFragment. Each page's title is the
 * matching entry of titles.
 */
package com.sollevia.wybx.module.me.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollevia.wybx.module.me.fragment.MyCollectionPlanFragment;
import com.sollevia.wybx.module.study.fragment.StudyFavouriteFragment;

public class MainMyCollectionAdapter extends FragmentPagerAdapter {

    private String[] titles = {"学习", "计划书"};
    final int pageCount = 2;
    private Context context;

    public MainMyCollectionAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return StudyFavouriteFragment.newInstance(true);
        } else {
            return MyCollectionPlanFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles holds exactly pageCount entries, so the positions 0 and 1 that the pager asks for
        // are in range. Raising pageCount without adding a title would throw here.
        return titles[position];
    }
}

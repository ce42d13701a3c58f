/*
 * Supplies one ViewPager page per BXLCategory, choosing the fragment class from the category's
 * ctype and using its cname as the page title. setData swaps in the caller's list and notifies the
 * pager.
 */
package com.sollevia.wybx.fragment.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollevia.bxs.model.learning.BXLCategory;
import com.sollevia.wybx.fragment.ui.StudyClassRoomFragment;
import com.sollevia.wybx.fragment.ui.StudyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明: 大课堂适配器
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * Starts empty, so the pager shows no pages until setData is called.
     */
    private List<BXLCategory> categories;

    public SectionsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
        this.categories = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A ctype of 2 yields a StudyClassRoomFragment and any other value a StudyFragment; both
        // receive a one-based index, so position 0 is passed as 1.
        return categories.get(position).getCtype() == 2 ?
                StudyClassRoomFragment.newInstance(position + 1, categories.get(position))
                :StudyFragment.newInstance(position + 1, categories.get(position));
    }

    public BXLCategory getItemData(int position) {
        return categories.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getCname();
    }

    public void setData(List<BXLCategory> categories) {
        // The caller's list is kept by reference, not copied.
        this.categories = categories;
        notifyDataSetChanged();
    }
}

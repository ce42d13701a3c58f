/*
 * Pages one StudyQuestionChildFragment per second-level tab and uses the tab's name as the page
 * title. The adapter holds the caller's list itself, not a copy.
 */
package com.sollevia.wybx.module.study.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.wybx.module.study.fragment.StudyQuestionChildFragment;

import java.util.List;

public class StudyQuestionPagerAdapter extends FragmentPagerAdapter {

    private List<BXBigContentSecondTab> tabs;

    public StudyQuestionPagerAdapter(FragmentManager fm, List<BXBigContentSecondTab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return tabs == null ? 0 : tabs.size();
    }

    public BXBigContentSecondTab getData(int position) {
        // Needs a non-null list and a position within it.
        return tabs.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // With no tabs the fragment is created with null; getCount returns 0 in that case.
        return StudyQuestionChildFragment.newInstance(tabs == null || tabs.isEmpty() ? null : tabs.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs == null ? null : tabs.get(position).getName();
    }
}

/*
 * Supplies one StudyPicTextDetailFragment for each content page shown in the detail pager.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollevia.bxs.model.learning.BXLNewsContent;
import com.sollevia.wybx.fragment.ui.StudyPicTextDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class StudyPicTextPagerAdapter extends FragmentPagerAdapter {
    private Context context;


    private java.util.List<BXLNewsContent> contents;

    /**
     * Starts with an empty list, so the count stays 0 until setData is called.
     */
    public StudyPicTextPagerAdapter(Context context,FragmentManager fm){
        super(fm);
        this.context = context;
        contents = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        // Creates the fragment for a position from the entry at that index in the current list.
        return StudyPicTextDetailFragment.newInstance(contents.get(position));
    }

    @Override
    public int getCount() {
        return contents.size();
    }

    public void setData(List<BXLNewsContent> contents){
        // The given list is kept as passed rather than copied, and the pager is told to refresh
        // its pages.
        this.contents = contents;
        notifyDataSetChanged();
    }
}

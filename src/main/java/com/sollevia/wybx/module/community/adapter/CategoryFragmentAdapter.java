/*
 * Supplies a pager with one CategoryFragment and one title per news category, and keeps both lists
 * in step when categories change. notifyCategories reconciles the lists in place and then forces a
 * redraw: it trims surplus entries, replaces fragments whose category id differs and appends new
 * ones. getItemPosition always returns POSITION_NONE, and getItemId mixes the position with the
 * category id. Together these make a replaced category get a fresh fragment tag rather than reuse
 * the cached fragment.
 */
package com.sollevia.wybx.module.community.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollevia.bxs.model.community.BXCommunityNewsType;
import com.sollevia.wybx.module.community.mvp.categoryfragment.CategoryFragment;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragmentAdapter extends FragmentPagerAdapter{
    private final List<CategoryFragment> fragments;
    private List<String> pageTitles = new ArrayList<>();
    private String belongsTo = "from_news_list";
    private long circleId;

    public CategoryFragmentAdapter(FragmentManager fm, long circleId) {
        super(fm);
        this.circleId = circleId;

        // A circle id of 0 marks the plain news list and any other id marks a group list. The
        // value is passed to each fragment this adapter creates.
        belongsTo = circleId == 0 ? "from_news_list" : "from_group_list";
        fragments = new ArrayList<>();

        // Called with null, which changes nothing, so the adapter starts with zero pages.
        updateCategories(null);
    }

    private void updateCategories(List<BXCommunityNewsType> newsTypes) {
        if (newsTypes != null) {
            // Trims from the end until neither list is longer than newsTypes. For example, 5
            // fragments and 3 types removes indices 4 and then 3.
            for (int i = fragments.size(); i > newsTypes.size(); i -- ) {
                fragments.remove(i - 1);
                pageTitles.remove(i - 1);
            }

            // Only positions that already exist are compared here. A null type leaves the old
            // fragment and title in place.
            for (int i = 0; i < fragments.size(); i++) {
                BXCommunityNewsType newsType = newsTypes.get(i);
                if (newsType == null) continue;

                // A null value maps to category id 0.
                int id = newsType.getValue() == null ? 0 : newsType.getValue();

                if (id != fragments.get(i).getCategoryId()) {
                    CategoryFragment newFragment = CategoryFragment.newInstance(circleId, id, belongsTo);
                    fragments.set(i, newFragment);
                    pageTitles.set(i, newsType.getName());
                }
            }

            // A null entry here is skipped without adding anything, so later types move up one
            // slot and the lists can end shorter than newsTypes.
            for (int i = fragments.size(); i < newsTypes.size(); i++) {
                BXCommunityNewsType newsType = newsTypes.get(i);
                if (newsType == null) continue;

                int id = newsType.getValue() == null ? 0 : newsType.getValue();
                CategoryFragment newFragment = CategoryFragment.newInstance(circleId, id, belongsTo);
                fragments.add(newFragment);
                pageTitles.add(newsType.getName());
            }
        }
    }

    @Override
    public CategoryFragment getItem(int position) {
        // A position past the end yields null rather than an exception.
        return position < fragments.size() ? fragments.get(position) : null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager drop and re-query every page on each notifyDataSetChanged, so replaced
        // fragments appear.
        return POSITION_NONE;
    }

    /**
     * Example: position 2 with category 7 gives (2 << 32) + 7 = 8589934599.
     */
    @Override
    public long getItemId(int position) {
        // Ties the fragment tag to both position and category, so a changed category gets a new tag.
        // The category comes from the arguments: getCategoryId stays 0 until the fragment is created.
        return ((long) position << 32) + fragments.get(position).getArguments().getInt("category_id");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title shows as an empty string.
        return position < pageTitles.size() ? pageTitles.get(position) : "";
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public List<CategoryFragment> getFragmentList() {
        // Returns the live list, not a copy, so changes made through it bypass the title list.
        return fragments;
    }

    public void notifyCategories(List<BXCommunityNewsType> newsTypes) {
        updateCategories(newsTypes);
        // The lists must be updated before the notify call, since the pager reads getCount and
        // getItem during it.
        notifyDataSetChanged();
    }
}

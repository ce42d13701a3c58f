/*
 * Serves one InsuranceClassificationFragment per product category to a view pager, taking the page
 * count and titles from the category list stored under "new_desc_list". It inflates custom tab
 * views and remembers each tab's TextView so setSelectTitleBule can move the highlight color
 * between tabs. A static list of per-page pull-down flags, rebuilt by each constructor, is read
 * and written through static methods.
 */
package com.sollevia.wybx.module.income.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.module.income.fragment.InsuranceClassificationFragment;

import java.util.ArrayList;
import java.util.List;

public class InsuranceClassificationAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<String> currentTitles = new ArrayList<>();
    private List<InsuranceClassificationFragment> fragments = new ArrayList<>();
    /**
     * Static, so every instance shares it, and each constructor replaces it; it holds one entry
     * per page, all starting as true.
     */
    private static List<Boolean> pullDownFlags;//每个列表是否能下拉刷新


    private List<TextView> tabViews = new ArrayList<>();
    private Context context;
    int pageCount;
    private int selectedIndex = 0;

    /**
     * The icon arguments of getTabView are compared with these values; both values are 1.
     */
    public static Integer firstIconIndex = 1;
    public static Integer secondIconIndex = 1;

    public InsuranceClassificationAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        pullDownFlags = new ArrayList<>();
        // When nothing is stored, pageCount stays 0 and the pager shows no pages.
        List<BXEarnMoneyProductCategory> list = (List<BXEarnMoneyProductCategory>) Obj2FileUtils.getObject("new_desc_list");
        if (list != null) {
            pageCount = list.size();
            for (int i = 0; i < list.size(); i++) {
                titles.add(list.get(i).getName());
                currentTitles.add(list.get(i).getName());
                pullDownFlags.add(i,true);
            }
        }
    }

    public static void cleanListOnTop() {
        pullDownFlags=null;
    }

    /**
     * Throws if it is called after cleanListOnTop and before another adapter is built, because the
     * list is then null; index must be below pageCount.
     */
    public static Boolean getListCanBePullDown(int index) {
        return pullDownFlags.get(index);
    }

    public static void setListCanBePullDown(int index , Boolean pullDown) {
        if (pullDownFlags != null) {
            pullDownFlags.set(index,pullDown);
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    public String getCurrentConstantString(int position) {
        return currentTitles.get(position);
    }

    public List<InsuranceClassificationFragment> getFragmentList() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call appends pageCount new fragments for pages 0 to pageCount-1. Because position
        // is below pageCount, the returned element comes from the first batch; for example,
        // position 2 yields the fragment built for page 2.
        for (int j = 0; j < pageCount; j++) {
            InsuranceClassificationFragment fragment = InsuranceClassificationFragment.newInstance(j);
            fragments.add(fragment);
        }
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public View getTabView(int position, Integer firstIcon, Integer secondIcon, int focusPosition) {
        // Each call appends its TextView to tabViews, so the indexes used by setSelectTitleBule
        // match positions only when each tab is built once, in order from 0.
        View tabView = LayoutInflater.from(context).inflate(R.layout.item_view_earn_money_grid_view, null);
        TextView tv = (TextView) tabView.findViewById(R.id.tv_content);
        if (titles != null && titles.get(position) != null) {
            tv.setText(titles.get(position));
            if (tabViews != null)
                tabViews.add(tv);
        }
        if (focusPosition == position) {
            tv.setTextColor(context.getResources().getColor(R.color.color_1c79cc));
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.color_505050));
        }

        ImageView iconImageView = (ImageView) tabView.findViewById(R.id.iv_icon);
        // Both checks can pass. With firstIcon and secondIcon both 1, the down arrow is set second
        // and wins; with 1 and 0, the up arrow shows; a null argument matches neither.
        if (firstIconIndex.equals(firstIcon)) {
            iconImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
        }
        if (secondIconIndex.equals(secondIcon)) {
            iconImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
        }

        return tabView;
    }

    /**
     * Resets the previously selected tab to the normal color, then gives the tab at position the
     * highlight color; selectedIndex starts at 0. tabViews.get throws if that tab was never built.
     */
    public void setSelectTitleBule(int position) {
        if (tabViews != null && tabViews.get(position) != null) {
            TextView tvLast = tabViews.get(selectedIndex);
            if (tvLast != null) {
                if (tabViews.get(selectedIndex) != null)
                    tvLast.setTextColor(context.getResources().getColor(R.color.color_505050));
            }
            TextView tvCurrent = tabViews.get(position);
            if (tvCurrent != null)
                tvCurrent.setTextColor(context.getResources().getColor(R.color.color_1c79cc));
            selectedIndex = position;
        }
    }
}

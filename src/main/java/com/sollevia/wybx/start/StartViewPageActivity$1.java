/*
 * Pager adapter over a fixed list of already inflated page views: the page count is the list size,
 * and each page is the view at its position, added to the ViewPager when instantiated and removed
 * when destroyed.
 */
package com.sollevia.wybx.start;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import java.util.ArrayList;

class StartViewPageActivity$1 extends PagerAdapter {
    private final StartViewPageActivity activity;
    final ArrayList views;

    StartViewPageActivity$1(StartViewPageActivity activity, ArrayList list) {
        this.activity = activity;
        views = list;
    }

    public boolean isViewFromObject(View view, Object object) {

        // instantiateItem returns the page view itself as its key, so comparing identities is
        // enough here.
        return view == object;
    }

    public int getCount() {

        return views.size();
    }

    public void destroyItem(View container, int position, Object object) {

        ((ViewPager) container).removeView((View) views.get(position));
    }

    public Object instantiateItem(View container, int position) {

        ((ViewPager) container).addView((View) views.get(position));
        return views.get(position);
    }
}

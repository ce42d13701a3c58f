/*
 * Page-change listener for the category pager. Each newly selected index is stored in the
 * activity's static currentIndex, reported as a category-click statistic, and passed to the
 * adapter to highlight that title. The scroll callbacks do nothing.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import androidx.viewpager.widget.ViewPager;

class InsuranceClassificationActivity$7 implements ViewPager.OnPageChangeListener {
    final /* synthetic */ InsuranceClassificationActivity activity;

    InsuranceClassificationActivity$7(InsuranceClassificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        InsuranceClassificationActivity.currentIndex = position;
        this.activity.statCategoryClick(InsuranceClassificationActivity.currentIndex);
        this.activity.adapter.setSelectTitleBule(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

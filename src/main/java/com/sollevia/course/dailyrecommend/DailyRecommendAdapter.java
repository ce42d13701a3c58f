/*
 * Adapter for the daily-recommendation list that gives each DailyRecommendItem the entry just
 * above it before normal binding. The overridden bindDataToView casts the data and routes it
 * through bindRecommendToItem, which sets the previous entry and then calls the base binding.
 */
package com.sollevia.course.dailyrecommend;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseDailyRecommend;
import com.sollevia.wybx.module.goodcourses.DailyRecommendItem;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

public class DailyRecommendAdapter extends CommonRvAdapter {

    DailyRecommendAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindDataToView(ListItem item, Object data) {
        BXExcellentCourseDailyRecommend cellGoodCourseHome = (BXExcellentCourseDailyRecommend) data;
        bindRecommendToItem(item, cellGoodCourseHome);
    }

    /**
     * The first row gets null as its previous entry, and any other row gets the entry at position
     * − 1 of getAllList, so the item's position must match its index there. The super call reaches
     * the base class method, not the override above, so there is no loop.
     */
    protected void bindRecommendToItem(ListItem<BXExcellentCourseDailyRecommend> listItem, BXExcellentCourseDailyRecommend data) {
        if (listItem instanceof DailyRecommendItem) {
            DailyRecommendItem dailyRecommendItem = (DailyRecommendItem) listItem;
            int position = dailyRecommendItem.getPosition();
            BXExcellentCourseDailyRecommend preData = null;
            if (position != 0) {
                preData = (BXExcellentCourseDailyRecommend) getAllList().get(position - 1);
            }
            dailyRecommendItem.setPreData(preData);
        }
        super.bindDataToView(listItem, data);
    }
}

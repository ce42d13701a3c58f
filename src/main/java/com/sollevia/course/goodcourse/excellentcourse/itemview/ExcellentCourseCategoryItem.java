/*
 * Shows the course section tabs as a single grid row. The item reads the tab list from an
 * ExcellentCourseModel. When the list is not empty, it builds a GridLayoutManager with one column
 * per tab and fills a fresh CommonRvAdapter with item_course_category cells.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseSectionTab;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

public class ExcellentCourseCategoryItem extends EcListItem {

    @BindView(R2.id.rl_course_category)
    RecyclerView rlCourseCategory;

    private Context context;

    private CommonRvAdapter adapter;

    public ExcellentCourseCategoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindCategoryData((ExcellentCourseModel)data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_category;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindCategoryData(ExcellentCourseModel data){
        List<BXExcellentCourseSectionTab> bxExcellentCourseSectionTabList =data.getBxExcellentCourseSectionTabList();
        bindCourseTabs(bxExcellentCourseSectionTabList);
    }

    /**
     * 绑定课程tab
     * @param courseCategories
     */
    private void bindCourseTabs(List<BXExcellentCourseSectionTab> courseCategories) {
        int count = courseCategories.size();
        // An empty list returns early, which keeps a zero span count away from GridLayoutManager.
        // Any earlier layout manager and adapter stay in place.
        if(count==0) return;
        // The span count equals the tab count. With 4 tabs and each span size 1, all tabs share
        // one row, each taking a quarter of the width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,count);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rlCourseCategory.setLayoutManager(gridLayoutManager);
        // A new adapter is built on every non-empty bind, so cells from an earlier model are not
        // carried over.
        adapter = new CommonRvAdapter(context, R.layout.item_course_category
        );
        rlCourseCategory.setAdapter(adapter);
        // Nested scrolling is turned off so the inner grid does not take scroll gestures from the
        // outer list.
        rlCourseCategory.setNestedScrollingEnabled(false);
        adapter.addAllAndNotifyChanged(courseCategories,true);
    }

}

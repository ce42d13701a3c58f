/*
 * Lays out the course section tabs of an ExcellentCourseData as a single-row grid, one column per
 * tab. A generic recycler adapter renders each tab with the item_course_category layout. Every
 * bind builds a new layout manager and adapter and loads the whole tab list into it.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseSectionTab;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

import java.util.List;

/**
 * 优秀课程首页--分类列表视图
 */
public class ExcellentCourseCategoryItem extends EcListItem {

    @BindView(R.id.rl_course_category)
    RecyclerView rlCourseCategory;

    private CommonRecyclerAdapter adapter;
    private Context context;

    public ExcellentCourseCategoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_category;
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((ExcellentCourseData)data);
    }

    private void bindTabList(List<BXExcellentCourseSectionTab> bxExcellentCourseSectionTabList) {
        // The list must not be null, as size() is read directly. Its size becomes the column
        // count, so three tabs give three equal columns in one row.
        int spanCount = bxExcellentCourseSectionTabList.size();
        // GridLayoutManager rejects a span count below one, so an empty list returns early and the
        // view keeps whatever it showed before.
        if (spanCount == 0) {
            return;
        }

        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Every tab takes exactly one column, so all tabs fit in the first row.
                return 1;
            }
        });
        rlCourseCategory.setLayoutManager(manager);
        adapter = new CommonRecyclerAdapter<>(context, R.layout.item_course_category);
        rlCourseCategory.setAdapter(adapter);
        adapter.addAllAndNotifyChanged(bxExcellentCourseSectionTabList, true);
    }

    protected void bindData(ExcellentCourseData data) {
        List<BXExcellentCourseSectionTab> bxExcellentCourseSectionTabList = data.getBxExcellentCourseSectionTabList();
        bindTabList(bxExcellentCourseSectionTabList);
    }

}

/*
 * Shows a two-column grid of paid master courses inside a list item, capped at four until the user
 * expands it. After inflation the views are bound and the grid and adapter are set up once. Each
 * data bind casts the object to ExcellentCourseData and refills the adapter from its master course
 * list. Tapping a course records a click stat with its id and jumps through the scheme router to
 * its detail URL, and the expand control swaps in the full list.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

import java.util.List;

public class ExcellentCourseMasterCourseItem extends EcListItem {
    @BindView(R.id.tv_master_course)
    TextView tvMasterCourse;
    @BindView(R.id.tv_master_course_description)
    TextView tvMasterCourseDescription;
    @BindView(R.id.rv_master_course)
    RecyclerView rvMasterCourse;
    @BindView(R.id.tv_master_course_more)
    TextView tvMasterCourseMore;
    @BindView(R.id.if_arrow_down)
    IconFont ifArrowDown;
    @BindView(R.id.cl_master_course_more)
    ConstraintLayout clMasterCourseMore;
    @BindView(R.id.rl_master_course)
    ExcellentCourseMasterCourseItem rlMasterCourse;

    /**
     * Created once in initCourseList and reused by every bind; refreshMasterCourse and
     * onCourseClick both need it to be non-null.
     */
    private CommonRecyclerAdapter<BXExcellentCoursePayCourse> courseAdapter;
    private Context context;

    public ExcellentCourseMasterCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 初始化课程列表
     */
    private void initCourseList() {
        // Two columns, so the four-course preview fills two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        rvMasterCourse.setLayoutManager(layoutManager);
        courseAdapter = new CommonRecyclerAdapter<>(context, R.layout.item_master_course);
        rvMasterCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((view, position) -> onCourseClick(position));
    }

    /**
     * 大师课程中item的点击事件
     *
     * @param position 课程位置
     */
    private void onCourseClick(int position) {
        // Position indexes the adapter's current list, which holds either the first four courses
        // or all of them, so it matches the course that was tapped.
        BXExcellentCoursePayCourse course = courseAdapter.getAllList().get(position);
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "dsk_list", String.valueOf(course.getPayCourseId()));
        BxsScheme.bxsSchemeJump(context, course.getCourseDetailUrl());
    }

    /**
     * 绑定大师课程内容
     *
     * @param excellentCourseData 列表项数据
     */
    protected void bindMasterData(final ExcellentCourseData excellentCourseData) {
        refreshMasterCourse(excellentCourseData);
    }

    @Override
    protected void onAttachData(Object data) {
        bindMasterData((ExcellentCourseData) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_master_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Must run after bind so that rvMasterCourse exists; it also creates the adapter that
        // refreshMasterCourse fills.
        initCourseList();
    }

    /**
     * 刷新大师课程列表
     *
     * @param excellentCourseData 列表项数据
     */
    public void refreshMasterCourse(ExcellentCourseData excellentCourseData) {
        List<BXExcellentCoursePayCourse> masterBxExcellentCoursePayCourse = excellentCourseData.getMasterBxExcellentCoursePayCourse();
        if (masterBxExcellentCoursePayCourse != null && masterBxExcellentCoursePayCourse.size() != 0) {
            rlMasterCourse.setVisibility(View.VISIBLE);
            // Example: 7 courses show the first 4 plus the expand control, and tapping it loads
            // all 7 and hides the control. With 4 or fewer, every course shows and the control is
            // hidden.
            if (masterBxExcellentCoursePayCourse.size() > 4) {
                clMasterCourseMore.setVisibility(View.VISIBLE);
                // The listener captures this bind's list, so each bind replaces it and an expand
                // always shows the newest data.
                clMasterCourseMore.setOnClickListener(v -> {
                    courseAdapter.addAllAndNotifyChanged(masterBxExcellentCoursePayCourse, true);
                    clMasterCourseMore.setVisibility(View.GONE);
                    BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "dsk_more");
                });
                // subList returns a view backed by the source list, not a copy.
                List<BXExcellentCoursePayCourse> payCourseList = masterBxExcellentCoursePayCourse.subList(0, 4);
                courseAdapter.addAllAndNotifyChanged(payCourseList, true);
            } else {
                clMasterCourseMore.setVisibility(View.GONE);
                courseAdapter.addAllAndNotifyChanged(masterBxExcellentCoursePayCourse, true);
            }
        } else {
            // A null or empty list hides the whole section without touching the adapter.
            rlMasterCourse.setVisibility(View.GONE);
        }
    }
}

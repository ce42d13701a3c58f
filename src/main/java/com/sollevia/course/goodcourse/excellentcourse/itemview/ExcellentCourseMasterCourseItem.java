/*
 * Shows up to four courses from the model in a two-column grid, with a more entry when the model
 * holds more than four. When inflation finishes, the views are bound and the grid and its adapter
 * are created once. Each data bind then replaces the adapter contents. Tapping a course records a
 * click with its id and jumps to its detail url, while tapping more opens a course list route. The
 * container is hidden when the course list is null or empty.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.widgets.IconFont;

import java.util.List;

public class ExcellentCourseMasterCourseItem extends EcListItem {
    @BindView(R2.id.tv_master_course)
    TextView tvMasterCourse;
    @BindView(R2.id.tv_master_course_description)
    TextView tvMasterCourseDescription;
    @BindView(R2.id.rv_master_course)
    RecyclerView rvMasterCourse;
    @BindView(R2.id.tv_master_course_more)
    TextView tvMasterCourseMore;
    @BindView(R2.id.if_arrow_down)
    IconFont ifArrowDown;
    @BindView(R2.id.cl_master_course_more)
    ConstraintLayout clMasterCourseMore;

    @BindView(R2.id.rl_master_course)
    ExcellentCourseMasterCourseItem rlMasterCourse;

    public ExcellentCourseMasterCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept for the layout manager, the adapter and navigation.
        this.context = context;
    }

    private Context context;
    /**
     * Created once in initRecyclerView and reused across binds. onCourseClick reads positions from
     * its current list.
     */
    private CommonRvAdapter<BXExcellentCoursePayCourse> adapter;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Must follow binding, because it uses rvMasterCourse.
        initRecyclerView();
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_master_course;
    }

    @Override
    protected void onAttachData(Object itemData) {
        bindData((ExcellentCourseModel) itemData);
    }

    private void initRecyclerView() {
        // Two columns, so four courses fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rvMasterCourse.setLayoutManager(gridLayoutManager);

        adapter = new CommonRvAdapter<>(context, R.layout.item_new_younth);
        rvMasterCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // The grid does not take part in nested scrolling with its parent.
        rvMasterCourse.setNestedScrollingEnabled(false);
    }

    private void onItemClick(View itemView, int pos) {
        onCourseClick(pos);
    }

    private void onMoreClick(View view) {
        CourseRoutes.NewYouthListRoutes.postcard().navigation(context);
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "dsk_more");
    }

    private void onCourseClick(int pos) {
        // pos indexes the adapter list, which holds at most the four courses shown, so it matches
        // the tapped cell.
        BXExcellentCoursePayCourse bxExcellentCoursePayCourse = adapter.getAllList().get(pos);
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "dsk_list", String.valueOf(bxExcellentCoursePayCourse.getPayCourseId()));
        BxsScheme.bxsSchemeJump(context, bxExcellentCoursePayCourse.getCourseDetailUrl());
    }

    protected void bindData(ExcellentCourseModel excellentCourseModel) {
        refreshMasterCourse(excellentCourseModel);
    }

    /**
     * Expects a non-null model; only the list it returns is checked for null.
     */
    public void refreshMasterCourse(ExcellentCourseModel excellentCourseModel) {
        List<BXExcellentCoursePayCourse> masterBxExcellentCoursePayCourse = excellentCourseModel.getMasterBxExcellentCoursePayCourse();
        if (masterBxExcellentCoursePayCourse == null || masterBxExcellentCoursePayCourse.size() == 0) {
            rlMasterCourse.setVisibility(GONE);
            return;
        }

        rlMasterCourse.setVisibility(VISIBLE);
        // show at most four courses; the rest are reached through the "more" entry
        if (masterBxExcellentCoursePayCourse.size() > 4) {
            // For example, six courses show the more entry with the first four courses. Exactly
            // four courses hide the entry and show all four.
            clMasterCourseMore.setVisibility(VISIBLE);
            // The listener is set only in this branch. The else branch hides the entry, so a
            // listener left from earlier data cannot be tapped.
            clMasterCourseMore.setOnClickListener(this::onMoreClick);
            masterBxExcellentCoursePayCourse = masterBxExcellentCoursePayCourse.subList(0, 4);
        } else clMasterCourseMore.setVisibility(GONE);

        // Runs on every refresh, after the more entry's visibility is decided.
        adapter.addAllAndNotifyChanged(masterBxExcellentCoursePayCourse, true);
    }
}

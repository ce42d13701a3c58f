/*
 * Shows a block of free courses as a three-column grid. On bind it takes the block title and the
 * first three courses from the model. The change button instead draws three random courses from
 * the same list and replaces the grid content. The adapter and click listeners are set up once
 * after inflation. freeCourse keeps the last bound block so the change button can use it.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseFreeReceive;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseIndex;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExcellentCourseFreeCourseItem extends EcListItem {

    @BindView(R2.id.tv_free_course_title)
    TextView tvFreeCourseTitle;

    @BindView(R2.id.tv_change_course)
    TextView tvChangeCourse;

    @BindView(R2.id.rv_free_course)
    RecyclerView rvFreeCourse;

    private Context context;

    private CommonRvAdapter adapter;

    /**
     * Holds the last bound block. changeCourse reads it, so that button depends on a bind having
     * happened first.
     */
    BXExcellentCourseFreeReceive freeCourse;


    public ExcellentCourseFreeCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindFreeCourse((ExcellentCourseModel)data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_free_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The adapter is created here, once, before any bind, because bindFreeCourse uses it
        // directly.
        setupAdapter();
        tvChangeCourse.setOnClickListener(this::changeCourse);
    }

    protected void bindFreeCourse(ExcellentCourseModel data){
        freeCourse =data.getFreeCourseList();
        String freeCourseTitle = freeCourse.getTitle();
        tvFreeCourseTitle.setText(freeCourseTitle);
        List<BXExcellentCoursePayCourseIndex> courses =freeCourse.getFreeReceiveCourseList();
        List<BXExcellentCoursePayCourseIndex> prepareCourse = new ArrayList<>();

        // With fewer than three courses, the empty list below clears the grid. With three or more,
        // only indexes 0 to 2 are shown; for example, five courses show the first three.
        if(freeCourse == null  || courses.size()<3) {

        }else {
            for(int i=0;i<3;i++){
                prepareCourse.add(courses.get(i));
            }
        }
        adapter.addAllAndNotifyChanged(prepareCourse,true);
    }

    /**
     * 3选取
     * @param freeCourses
     * @return
     */
    private List pickRandomCourses(List<BXExcellentCoursePayCourseIndex> freeCourses){
        List cardList = new ArrayList();
        if(freeCourses == null || freeCourses.size()<3) return cardList;
        // The shuffle runs on the list passed in, and the first three after shuffling are
        // returned. Fewer than three courses yields an empty list.
        Collections.shuffle(freeCourses);
        for(int i=0;i<3;i++) cardList.add(freeCourses.get(i));
        return cardList;
    }

    private void setupAdapter() {
        // Fixed at three columns to match the three cards picked by both the bind path and the
        // change path.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        rvFreeCourse.setLayoutManager(gridLayoutManager);

        adapter = new CommonRvAdapter(context,R.layout.item_excellent_free_course);
        rvFreeCourse.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onCourseItemClick);

    }

    private void changeCourse(View view){
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment","hyh");
        List<BXExcellentCoursePayCourseIndex> freeCourses =freeCourse.getFreeReceiveCourseList();
        List chooseList = pickRandomCourses(freeCourses);
        adapter.addAllAndNotifyChanged(chooseList,true);
    }

    /**
     * item点击
     * @param view
     * @param position
     */
    private void onCourseItemClick(View view, int position) {
        // The position indexes the adapter's current list, so a click maps to whichever course is
        // shown, including after a change.
        BXExcellentCoursePayCourseIndex course = (BXExcellentCoursePayCourseIndex) adapter.getAllList().get(position);
        String courseDetailUrl = course.getCourseDetailUrl();
        Long courseId = course.getPayCourseId();
        BxsScheme.bxsSchemeJump(context,courseDetailUrl);
        // A null course id is logged as an empty string rather than "null".
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment","list_kc",courseId == null ? "" : String.valueOf(courseId));

    }
}

/*
 * Lists recommended teachers page by page through a PagedListDelegate and opens a teacher's detail
 * page on tap. The anonymous delegate supplies four things: the request for its current pageIndex,
 * the step that copies teachers out of each BXPageResult, the row layout and the click handling.
 * Refresh is turned off on the delegate.
 */
package com.sollevia.course.easycourse;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacher;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi2;
import com.sollevia.course.R;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;

import java.util.List;

/**
 *  推荐教练列表详情
 */
public class RecommendTeacherListActivity extends BaseActivity {

    public static Intent makeGoodCourseIntent(FragmentActivity activity){
        return new Intent(activity, RecommendTeacherListActivity.class);
    }

    @Override
    protected ViewDelegate getPageDelegate() {
        return new PagedListDelegate<BXMeetingTrainingTeacher>(this, this, this,getHandler() , 0) {
            @Override
            public rx.Observable<BXPageResult> getListRequest() {
                return new ExcellentCourseApi2().teacherMoreList(pageIndex);
            }

            @Override
            public void dealDataList(List<BXMeetingTrainingTeacher> items, BXPageResult result) {
                // Nothing is added when either the target list or the result's teacher list is
                // null, so such a page appends nothing.
                if(items != null && result.getMeetingTrainingTeacherList() != null) {
                    items.addAll(result.getMeetingTrainingTeacherList());
                }
            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.item_easy_course_teacher_recommend_list;
            }

            @Override
            public void onItemClick(View view, int position) {
                BXMeetingTrainingTeacher item = adapter.getItem(position);
                // A null item at the tapped position is ignored; otherwise the teacher's userId,
                // which may be null, becomes 0 inside RecommendTeacherDetailActivity.intent.
                if(item != null){
                    Intent intent =  RecommendTeacherDetailActivity.intent(RecommendTeacherListActivity.this, item.getUserId());
                    RecommendTeacherListActivity.this.startActivity(intent);
                }
            }
        }.disableRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onLeftTitleClick);
        setCenterTitle(R.string.course_recommend_teacher);
        return true;
    }

    @Override
    public void onClick(View v) {

    }
    private void onLeftTitleClick(View view) {
        finish();
    }
}

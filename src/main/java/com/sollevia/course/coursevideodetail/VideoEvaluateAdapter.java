/*
 * Recycler adapter for course comments that passes a teacher flag to each comment row at bind
 * time. The flag is set along with each batch of data, and replacing one comment by id triggers a
 * full refresh.
 */
package com.sollevia.course.coursevideodetail;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.course.coursedetail.itemview.CourseEvaluateItem;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

/**
 *  课程详情 - 课程评价adapter
 */
public class VideoEvaluateAdapter extends HeaderRvAdapter<BXExcellentCourseComment> {

    private boolean teacher;

    public VideoEvaluateAdapter(Context context, Handler handler, int dataViewType) {
        super(context, dataViewType, handler);
    }

    /**
     * Stores the flag before delegating, so rows bound after the following notify already see the
     * new value.
     */
    public void addAllAndNotifyChanged(List<BXExcellentCourseComment> items, boolean clear, boolean teacher) {
        this.teacher = teacher;
        super.addAllAndNotifyChanged(items, clear);
    }

    /**
     * Scans the whole list and replaces every entry whose non-null comment id equals the given
     * item's id. Each match causes a full data set refresh, and entries with null ids are never
     * matched.
     */
    public void notifyItemChanged(BXExcellentCourseComment item) {
        List<BXExcellentCourseComment> data = getAllList();
        for (int i = 0; i < data.size(); i++) {
            Long id = data.get(i).getCommentId();
            if (id != null && id.equals(item.getCommentId())) {
                if (i == -1) {
                    return;
                }
                getAllList().set(i, item);
                super.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void bindDataToView(ListItem<BXExcellentCourseComment> listItem, BXExcellentCourseComment item) {
        // Only CourseEvaluateItem rows receive the flag. Other item kinds bind normally.
        if (listItem instanceof CourseEvaluateItem) {
            ((CourseEvaluateItem) listItem).setIsTeacher(teacher);
        }
        super.bindDataToView(listItem, item);
    }
}

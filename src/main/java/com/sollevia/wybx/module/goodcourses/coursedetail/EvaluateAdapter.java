package com.sollevia.wybx.module.goodcourses.coursedetail;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.course.coursedetail.itemview.CourseEvaluateItem;

import java.util.List;

/**
 * Comment list of the course detail page. The teacher flag of the latest page applies to every
 * row, since the author's reply controls are shown on all of them.
 */
public class EvaluateAdapter extends ProviderListAdapter<BXExcellentCourseComment> {
    private boolean isTeacher;

    public EvaluateAdapter(Context context, Handler handler, int defaultLayoutId) {
        super(context, handler, defaultLayoutId);
    }

    public void addAllAndNotifyChanged(List<BXExcellentCourseComment> data, boolean clearAndRefresh, boolean isTeacher) {
        // Set before the super call, because the rebind it triggers reads it.
        this.isTeacher = isTeacher;
        super.addAllAndNotifyChanged(data, clearAndRefresh);
    }

    /**
     * Puts the comment the server sent back (after a reply was saved or deleted) in place of the
     * row with the same comment id. A comment not in the list is ignored.
     */
    public void updateComment(BXExcellentCourseComment comment) {
        if (comment == null || comment.getCommentId() == null) {
            return;
        }
        List<BXExcellentCourseComment> comments = getAllList();
        for (int i = 0; i < comments.size(); i++) {
            BXExcellentCourseComment old = comments.get(i);
            if (old != null && comment.getCommentId().equals(old.getCommentId())) {
                comments.set(i, comment);
                notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    protected void bindDataToView(ListItem<BXExcellentCourseComment> listItem, BXExcellentCourseComment comment) {
        if (listItem instanceof CourseEvaluateItem) {
            ((CourseEvaluateItem) listItem).setIsTeacher(isTeacher);
        }
        super.bindDataToView(listItem, comment);
    }
}

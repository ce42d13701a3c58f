package com.sollevia.course.courseaudiodetail;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.wybx.module.goodcourses.coursedetail.itemview.CourseEvaluateItem;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

/**
 * Comment list in which every row shares one isTeacher flag and always allows support.
 */
public class AudioEvaluateAdapter extends HeaderRvAdapter<BXExcellentCourseComment> {

    private boolean isTeacher;

    public void addAllAndNotifyChanged(List<BXExcellentCourseComment> commonRecyclerViewList,
                                       boolean clean,
                                       boolean isTeacher) {
        // The flag is set before adding, so rows bound during the following notify already see the
        // new value.
        this.isTeacher = isTeacher;
        super.addAllAndNotifyChanged(commonRecyclerViewList, clean);
    }

    public AudioEvaluateAdapter(Context context, Handler handler, int loadMoreLayoutId) {
        super(context, loadMoreLayoutId, handler);
    }

    @Override
    protected void bindDataToView(ListItem<BXExcellentCourseComment> v, BXExcellentCourseComment bxExcellentCourseComment) {
        if (v instanceof CourseEvaluateItem) {
            CourseEvaluateItem courseEvaluateItem = (CourseEvaluateItem) v;
            courseEvaluateItem.setIsTeacher(isTeacher);
            courseEvaluateItem.setCanSupport(true);
        }
        super.bindDataToView(v, bxExcellentCourseComment);
    }

    /**
     * Replaces every entry whose commentId matches, and refreshes the whole list once per match.
     * Entries with a null id never match.
     */
    public void notifyItemChanged(BXExcellentCourseComment bxExcellentCourseComment) {
        List<BXExcellentCourseComment> allList = getAllList();
        for (int i = 0; i < allList.size(); i++) {
            BXExcellentCourseComment bxExcellentCourseCommentTemp = allList.get(i);
            Long commentId = bxExcellentCourseCommentTemp.getCommentId();
            if (commentId != null && commentId.equals(bxExcellentCourseComment.getCommentId())) {
                if (i == -1) {
                    return;
                }
                getAllList().set(i, bxExcellentCourseComment);
                super.notifyDataSetChanged();
            }
        }
    }

    /**
     * Updates support locally without a server round trip. A count of 5 becomes 6 when supported
     * and 4 when not. A null count is read as 0, so withdrawing support then stores -1.
     */
    public void notifyItemChanged(Long commentId, boolean currentUserHasSupport) {
        List<BXExcellentCourseComment> allList = getAllList();
        for (int i = 0; i < allList.size(); i++) {
            BXExcellentCourseComment bxExcellentCourseCommentTemp = allList.get(i);
            Long commentIdTemp = bxExcellentCourseCommentTemp.getCommentId();
            if (commentIdTemp != null && commentIdTemp.equals(commentId)) {
                if (i == -1) {
                    return;
                }
                BXExcellentCourseComment bxExcellentCourseComment = allList.get(i);
                bxExcellentCourseComment.setCurrentUserHasSupport(currentUserHasSupport);
                int supportCount = 0;
                Integer supportCount2 = bxExcellentCourseComment.getSupportCount();
                if (supportCount2 == null) {
                    supportCount = 0;
                } else {
                    supportCount = supportCount2;
                }
                int newSupportCount = currentUserHasSupport ? supportCount + 1 : supportCount - 1;
                bxExcellentCourseComment.setSupportCount(newSupportCount);
                getAllList().set(i, bxExcellentCourseComment);
                super.notifyDataSetChanged();
            }
        }
    }
}

/*
 * Drives the classical-course list: it requests one user's paid course list page by page through
 * ExcellentCourseApi and sends row taps back to the attached view. The request, with its refresh
 * and load-more flags, goes to the inherited manageRpcCall.
 */
package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;

public class HomePageClassicalCoursePresenter extends ListPresenter<HomePageClassicalCourseView, BXExcellentCoursePayCourseList> {

    public HomePageClassicalCoursePresenter() {
    }

    public void clickViewList(BXExcellentCoursePayCourse item, int position) {
        // Checks attachment first so a tap that arrives after the view has detached is dropped
        // instead of calling into it.
        if (isViewAttached() && getView() != null) {
            getView().viewListDetail(item, position);
        }
    }

    public void loadListDetail(boolean isRefresh, String uuid, Long lastCommentId) {
        // The cursor decides the mode: 0 asks for the first page, and any positive id asks for the
        // page after it. For example, 0 gives isLoadMore false, and 1700 gives true.
        boolean isLoadMore = lastCommentId > 0;
        manageRpcCall(new ExcellentCourseApi().getCommunityUserPayCourseList(uuid, lastCommentId), isRefresh, isLoadMore);
    }

}

/*
 * Fetches the user's favourite paid courses and hands the call to the base list presenter.
 */
package com.sollevia.wybx.module.me.mvp.coursefavorite;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.service.appconfig.SalesUserService2;

import java.util.List;

public class CourseFavoritePresenter extends ListPresenter<CourseFavoriteView, List<BXExcellentCoursePayLesson>> {

    void loadCourses(boolean isRefresh) {
        // Builds a new service for each load, and forwards the caller's refresh flag along with a
        // fixed false.
        manageRpcCall(new SalesUserService2().getUserFavouritePayCourseList(), isRefresh, false);
    }
}

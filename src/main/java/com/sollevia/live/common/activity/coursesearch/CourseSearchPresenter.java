/*
 * Runs a course search inside one section. Each search sends the stored section id and the keyword
 * as an RPC and hands it to the base presenter with the load-more flag; course taps go to the view
 * so it can open the course.
 */
package com.sollevia.live.common.activity.coursesearch;

import com.sollevia.base.mvp.simple.SimplePresenter;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;

import java.util.List;

public class CourseSearchPresenter extends SimplePresenter<CourseSearchView, List<BXVideoLiveCourseInfo>> {
    /**
     * Set at construction, so every search from this presenter is limited to this one section.
     */
    private long sectionId;

    public CourseSearchPresenter(long sectionId) {
        this.sectionId = sectionId;
    }

    public void loadCourseSearch(boolean loadMore, String keyword){
        VideoLiveService3 service3 = new VideoLiveService3();
        // A new service object is built for each search, and loadMore is passed through unchanged
        // to the base class's call handling.
        manageRpcCall(service3.searchCourseInSection(sectionId, keyword), loadMore);
    }

    public void clickViewCourse(BXVideoLiveCourseInfo bxVideoLiveCourseInfo) {
        // Taps that arrive after the view has detached are dropped, so they never reach a missing
        // view.
        if (isViewAttached()) {
            getView().viewCourseDetail(bxVideoLiveCourseInfo);
        }
    }
}

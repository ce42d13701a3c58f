/*
 * Loads the live course sections from VideoLiveService3, flattens them into list rows with toRows,
 * and passes the mapped call to SimplePresenter's manageRpcCall together with the pull-to-refresh
 * flag.
 */
package com.sollevia.live.mvp.course;

import com.sollevia.base.mvp.simple.SimplePresenter;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.model.CourseSection;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课：加载分区列表，每门课一行，分区的第一行带分区头。
 */
public class MvpCoursePresenter extends SimplePresenter<MvpCourseView, List<CourseSection>> {

    public void loadCourseData(boolean pullToRefresh) {
        manageRpcCall(new VideoLiveService3().getSectionList().map(MvpCoursePresenter::toRows), pullToRefresh);
    }

    /**
     * Flattens sections in order: sections A{c1,c2} and B{c3} give the rows (A header, c1), (c2),
     * (B header, c3). A null list gives no rows, and a null section, null course list or empty
     * course list adds nothing, so that section gets no header.
     */
    static List<CourseSection> toRows(List<BXVideoLiveCourseSection> sections) {
        List<CourseSection> rows = new ArrayList<>();
        if (sections == null) {
            return rows;
        }
        for (BXVideoLiveCourseSection section : sections) {
            List<BXVideoLiveCourseInfo> courses = section == null ? null : section.getCourseInfoList();
            if (courses == null) {
                continue;
            }
            for (int i = 0; i < courses.size(); i++) {
                CourseSection row = new CourseSection();
                if (i == 0) {
                    row.setSectionId(section.getSectionId());
                    row.setSectionName(section.getSectionName());
                }
                row.setCourseInfo(courses.get(i));
                rows.add(row);
            }
        }
        return rows;
    }
}

/*
 * Declares the view side of the classical-course list: ListView2 list callbacks plus a request to
 * open one course's detail.
 */
package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;

public interface HomePageClassicalCourseView extends ListView2<BXExcellentCoursePayCourseList> {

    /**
     * The presenter calls this only while the view is attached.
     */
    void viewListDetail(BXExcellentCoursePayCourse item, int position);

}

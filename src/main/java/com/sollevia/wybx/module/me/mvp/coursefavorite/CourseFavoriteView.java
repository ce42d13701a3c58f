/*
 * Fixes the list view contract to lists of paid lessons, as loaded and shown here.
 */
package com.sollevia.wybx.module.me.mvp.coursefavorite;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;

import java.util.List;

interface CourseFavoriteView extends ListView2<List<BXExcellentCoursePayLesson>> {
}

/*
 * View contract of the course page, which receives the presenter's flat list of CourseSection
 * rows.
 */
package com.sollevia.live.mvp.course;

import com.sollevia.base.mvp.simple.SimpleView;
import com.sollevia.live.model.CourseSection;

import java.util.List;

public interface MvpCourseView extends SimpleView<List<CourseSection>> {
}

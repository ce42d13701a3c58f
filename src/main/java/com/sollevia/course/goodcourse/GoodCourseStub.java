/*
 * Declares an empty public class with no fields or methods.
 */
package com.sollevia.course.goodcourse;

public class GoodCourseStub {
}

/*
 * Shows one paid course as a list item: it gives the GoodColumnItem base the item_ec_course
 * layout, binds its views once inflation ends, and passes attached data on to the inherited course
 * binding.
 */
package com.sollevia.course.elitecertificate.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.course.GoodColumnItem;
import com.sollevia.course.R;

public class EcCourseItem extends GoodColumnItem {

    public EcCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException for any data that is not a
        // BXExcellentCoursePayCourse, so only that type may be attached to this item.
        bindCourse((BXExcellentCoursePayCourse) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_ec_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding comes after super.onFinishInflate so the child views from the layout already
        // exist when they are looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected void bindCourse(BXExcellentCoursePayCourse course) {
        super.bindCourse(course);
    }
}

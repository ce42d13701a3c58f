/*
 * Item view for a paid course in a course list. It inflates item_ec_course, binds its views with
 * ButterKnife once inflation finishes, and passes each data object to the inherited bindCourse as
 * a BXExcellentCoursePayCourse.
 */
package com.sollevia.wybx.module.goodcourses.elitecertificate.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.GoodColumnItem;

public class EcCourseItem extends GoodColumnItem {
    public EcCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_ec_course;
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXExcellentCoursePayCourse; any other type throws ClassCastException
        // here.
        bindCourse(((BXExcellentCoursePayCourse) data));
    }

    @Override
    protected void bindCourse(BXExcellentCoursePayCourse item) {
        super.bindCourse(item);
    }
}

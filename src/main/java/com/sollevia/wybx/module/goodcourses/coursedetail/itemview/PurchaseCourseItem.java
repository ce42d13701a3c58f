/*
 * Lists one purchasable course as a text row with its name and price. Both strings come from a
 * BXExcellentCoursePayCourse and are shown without formatting. Fields are bound after inflation
 * and filled again on every onAttachData.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class PurchaseCourseItem extends ListItem {
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    public PurchaseCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindCourse(BXExcellentCoursePayCourse data) {
        String price = data.getPrice();
        String courseName = data.getCourseName();
        tvCourseName.setText(courseName);
        tvCoursePrice.setText(price);
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast: any other data type throws ClassCastException.
        bindCourse((BXExcellentCoursePayCourse) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_purchase_course;
    }

}

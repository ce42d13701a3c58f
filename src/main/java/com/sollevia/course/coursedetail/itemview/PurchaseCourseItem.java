/*
 * Shows one purchasable course as a row with its name and price. The views are bound after
 * inflation and then filled on each data attach.
 */
package com.sollevia.course.coursedetail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.view.listitem.ListItem;

public class PurchaseCourseItem extends ListItem {
  @BindView(R2.id.tv_course_name) TextView tvCourseName;
  @BindView(R2.id.tv_course_price) TextView tvCoursePrice;

  public PurchaseCourseItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onAttachData(Object o) {
    // The cast assumes only BXExcellentCoursePayCourse is bound to this item.
    BXExcellentCoursePayCourse course = (BXExcellentCoursePayCourse) o;
    bindCourse(course);
  }

  @Override
  protected int onAttachView() {
    return R.layout.item_purchase_course;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  /**
   * The text is set as given, with no formatting of the price string.
   */
  protected void bindCourse(BXExcellentCoursePayCourse course) {
    String price = course.getPrice();
    String courseName = course.getCourseName();
    tvCourseName.setText(courseName);
    tvCoursePrice.setText(price);
  }
}

/*
 * Shows one course card with its cover, title and price. Its padding and cover width are set so
 * that exactly two cards fit across the screen. The cover size is computed once, after the views
 * are bound in onFinishInflate. The padding is recomputed on every bind from the item's first/last
 * position.
 */
package com.sollevia.course.coursedetail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PackagePurchaseCourseItem extends ListItem {
  @BindView(R2.id.imv_course_cover) ImageView imvCourseCover;
  @BindView(R2.id.tv_course_title) TextView tvCourseTitle;
  @BindView(R2.id.tv_course_price) TextView tvCoursePrice;

  private Context context;

  public PackagePurchaseCourseItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  @Override
  protected void onAttachData(Object o) {
    // The cast assumes only BXExcellentCoursePayCourse is bound to this item.
    BXExcellentCoursePayCourse course = (BXExcellentCoursePayCourse) o;
    bindCourse(course);
  }

  @Override
  protected int onAttachView() {
    return R.layout.item_package_purchase_course;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    // This must follow ButterKnife.bind, because it reads imvCourseCover.
    adjustCoverSize();
  }

  /**
   * 调整封面图大小  高度1.866666666666667
   */
  private void adjustCoverSize() {
    // The 39dp is the first card's 15dp left padding plus the next card's 9dp plus the last card's
    // 15dp, so two covers fill the rest. Example: a 1080px screen at 3x density gives (1080 - 117)
    // / 2 = 481.5, which is cut to 481px.
    int coverWidth = (int) ((DensityUtils.getScreenWidth(context) - DensityUtils
        .dp2px(context, 39)) / 2f);
    int coverHeight = ViewUtils.adjustHeight4specificWidth(coverWidth, 1.866666666666667f);
    ViewGroup.LayoutParams params = imvCourseCover.getLayoutParams();
    // The layout params object is changed in place before the first layout pass.
    params.width = coverWidth;
    params.height = coverHeight;
  }

  protected void bindCourse(BXExcellentCoursePayCourse course) {
    String courseName = course.getCourseName();
    String coverPic = course.getCoverPic();
    String price = course.getPrice();

    // The cover gets 6dp rounded corners with no margin.
    WYImageLoader.getInstance().display(context, coverPic, imvCourseCover, WYImageOptions.NONE,
        new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0));

    tvCourseTitle.setText(courseName);
    tvCoursePrice.setText(price);

    // isFirst is checked first, so a list with only one card gets just the 15dp left padding and
    // no right padding.
    if (getIsFirst()) {
      setPadding(DensityUtils.dp2px(context, 15), 0, 0, 0);
    } else if (getIsLast()) {
      setPadding(DensityUtils.dp2px(context, 9), 0, DensityUtils.dp2px(context, 15), 0);
    } else {
      setPadding(DensityUtils.dp2px(context, 9), 0, 0, 0);
    }
  }
}

/*
 * Shows one paid-course row: a rounded cover image, the title, the author text, the buyer count
 * with the period count, a media-type label, and then either price details or an evaluate button.
 * Which of those last two appears depends on alreadyPay, which the caller must set through
 * setAlreadyPay before the row is bound. With alreadyPay set, the button posts message 1003 or
 * 1004 with the course, depending on whether the course has been commented. Otherwise the price
 * area shows one of three states: free, bought, or a price with a struck-through original price.
 */
package com.sollevia.wybx.module.goodcourses;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.wybx.R;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodColumnItem extends RvListItem {
    @BindView(R.id.imv_column_icon)
    ImageView imvColumnIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_already_study_num)
    TextView tvAlreadyStudyNum;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_new_course_tag)
    TextView tvNewCourseTag;
    @BindView(R.id.btn_evaluate)
    BxsCommonButton btnEvaluate;
    @BindView(R.id.tv_class_number)
    TextView tvClassNumber;
    private Context context;
    /**
     * Read only in bindCourse, so a change shows up only when the row is bound again.
     */
    private boolean alreadyPay;

    public GoodColumnItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void bindCourse(final BXExcellentCoursePayCourse course) {
        super.onAttachData(course);

        String authorIntroduction = course.getAuthorIntroduction();
        course.getPayCourseId();
        String courseName = course.getCourseName();
        course.getCommentCourseName();
        String listPic = course.getListPic();
        String price = course.getPrice();
        boolean isNewCourse = course.getIsNewCourse();
        String originalPrice = course.getOriginalPrice();
        // A null pay status counts as 0, which is then compared against IS_PAY below.
        int isPay = course.getIsPay() == null ? 0 : course.getIsPay();

        // A null class number shows as 0 in the period text.
        int classNumberInt = course.getClassNumber() == null ? 0 : course.getClassNumber();

        Integer lessonMediaType = course.getLessonMediaType();
        String audio = getContext().getString(R.string.course_type_audio);
        // Only a media type equal to MEDIA_TYPE_MEDIA gets the video label; null and any other
        // value get the audio label. tvClassNumber therefore shows this label, not the class
        // count.
        String classNumberStr = BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(lessonMediaType)
                ? getContext().getString(R.string.course_type_video) : audio;

        tvClassNumber.setText(classNumberStr);


        String buyerNumStr = course.getBuyerNum();

        tvNewCourseTag.setVisibility(isNewCourse ? VISIBLE : GONE);

        // The corner radius is the space_2 dimension cut to whole pixels, with a zero margin.
        WYImageLoader.getInstance().display(context, listPic, imvColumnIcon, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation((int) (getContext().getResources().getDimension(R.dimen.space_2)), 0));
        tvName.setText(authorIntroduction);
        // The course name is parsed as HTML, so tags inside it are rendered rather than shown as
        // text.
        tvTitle.setText(Html.fromHtml(courseName));
        // Example: buyer text "120" and class number 3 give "120 | 3期".
        String studyAndPeriod = String.format(Locale.getDefault(), "%s | %d期", buyerNumStr, classNumberInt);
        tvAlreadyStudyNum.setText(studyAndPeriod);

        // On purchased rows the evaluate button takes the place of the price.
        if (alreadyPay) {
            tvPrice.setVisibility(GONE);
            btnEvaluate.setVisibility(View.VISIBLE);
            if (course.getIsComment()) {//已经评价过
                /**
                 * 查看评价
                 */
                ButtonBackground builder = (ButtonBackground) btnEvaluate.getBackground();
                // Ghost style: a selector background plus a 0.5 dp outline converted to pixels,
                // with primary-colored text.
                builder.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_ghost_primary_selector));
                builder.setStrokeData(SizeUtils.dp2px(0.5f), getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                btnEvaluate.setTextColor(getResources().getColor(R.color.primary));
                btnEvaluate.setText(R.string.course_detail_see_evaluate);
                // Posts message 1003 with the course through notifyHandler, using the handler the
                // view has when the click happens.
                btnEvaluate.setOnClickListener(view -> notifyHandler(getHandler().obtainMessage(1003, course)));
            } else {
                /**
                 * 去评价
                 */
                ((ButtonBackground) btnEvaluate.getBackground()).setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                // Filled style: the primary background set just above, with white text.
                btnEvaluate.setTextColor(getResources().getColor(R.color.bxs_color_white));
                btnEvaluate.setText(R.string.course_detail_goto_evaluate);
                // Same path as the other button branch, but with message 1004.
                btnEvaluate.setOnClickListener(view -> notifyHandler(getHandler().obtainMessage(1004, course)));
            }
        } else {//如果没购买，显示价格
            btnEvaluate.setVisibility(GONE);
            Boolean freeCourse = course.getIsFreeCourse();
            // Free courses hide all price text; tvRealPrice goes INVISIBLE rather than GONE, so it
            // keeps its space in the layout.
            if(freeCourse) {//免费课程不显示价格文字
                tvPrice.setVisibility(GONE);
                tvTag.setVisibility(GONE);
                tvRealPrice.setVisibility(INVISIBLE);
            } else {//付费课程显示价格文字
                tvPrice.setVisibility(View.VISIBLE);
                // Bought outside alreadyPay mode: gray fixed text replaces the price, and the
                // original price and tag are hidden.
                if (isPay == BXExcellentCoursePayCourse.IS_PAY) {
                    tvPrice.setTextColor(getResources().getColor(R.color.text_gray));
                    tvPrice.setText("已购买");
                    tvRealPrice.setVisibility(View.INVISIBLE);
                    tvTag.setVisibility(View.GONE);

                } else {
                    tvPrice.setTextColor(getResources().getColor(R.color.color_FF5000));
                    // The original price is shown only when present, drawn struck through by the
                    // paint set in onFinishInflate.
                    if (!TextUtils.isEmpty(originalPrice)) {
                        tvRealPrice.setVisibility(View.VISIBLE);
                        tvTag.setVisibility(View.VISIBLE);
                        tvRealPrice.setText(originalPrice);
                    } else {
                        tvRealPrice.setVisibility(View.INVISIBLE);
                        tvTag.setVisibility(View.GONE);
                    }
                    // An empty price clears the text, so an earlier row's price is not left
                    // behind.
                    if (TextUtils.isEmpty(price)) {
                        tvPrice.setText("");
                    } else {
                        tvPrice.setText(price);
                    }
                }
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        BXExcellentCoursePayCourse course = (BXExcellentCoursePayCourse) data;
        bindCourse(course);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_good_column;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is turned
        // back on right after. This runs once per inflation and holds for every later bind.
        TextPaint tp = tvRealPrice.getPaint();
        if (tp != null) {
            tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tp.setAntiAlias(true);// 设置画笔的锯齿效果
        }
    }

    public void setAlreadyPay(boolean alreadyPay) {
        this.alreadyPay = alreadyPay;
    }
}

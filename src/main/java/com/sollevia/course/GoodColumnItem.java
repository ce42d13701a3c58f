/*
 * List row that shows one paid course: cover image, title, author line, study count and media
 * type, then either an evaluate button or a price block. onAttachData casts the row value to
 * BXExcellentCoursePayCourse and passes it to bindCourse. There the showEvaluate flag picks the
 * evaluate branch; otherwise free, purchased and unpaid courses set the price views differently.
 * Taps on the evaluate button post event 1003 or 1004, carrying the course, through obtainEvent.
 * The views are bound in onFinishInflate, so bindCourse must not run before inflation finishes.
 */
package com.sollevia.course;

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
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodColumnItem extends ListItem {
    @BindView(R2.id.imv_column_icon)
    ImageView imvColumnIcon;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_already_study_num)
    TextView tvAlreadyStudyNum;
    @BindView(R2.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R2.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R2.id.tv_tag)
    TextView tvTag;
    @BindView(R2.id.tv_new_course_tag)
    TextView tvNewCourseTag;
    @BindView(R2.id.imv_vip_tag)
    ImageView imvVipTag;
    @BindView(R2.id.btn_evaluate)
    BxsCommonButton btnEvaluate;
    @BindView(R2.id.tv_class_number)
    TextView tvClassNumber;

    /**
     * Kept from the constructor and passed to the image loader; strings and resources are read
     * through getContext() instead.
     */
    private Context context;

    /**
     * Picks the evaluate-button branch in bindCourse. While false, the default, the price block is
     * shown instead.
     */
    private boolean showEvaluate;

    public GoodColumnItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_good_column;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding once inflation is complete fills the @BindView fields, and tvRealPrice is used
        // right after.
        ButterKnife.bind(this);

        TextPaint paint = tvRealPrice.getPaint();
        if (paint != null) {
            // setFlags replaces all paint flags with strike-through alone, which is why
            // anti-aliasing has to be turned on again next.
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            paint.setAntiAlias(true);
        }
    }

    @Override
    protected void onAttachData(Object value) {
        // Throws ClassCastException if the row value is not a BXExcellentCoursePayCourse.
        bindCourse((BXExcellentCoursePayCourse) value);
    }

    @SuppressWarnings("ConstantConditions")
    protected void bindCourse(final BXExcellentCoursePayCourse course) {
        String authorIntroduction = course.getAuthorIntroduction();
        String courseName = course.getCourseName();
        String listPic = course.getListPic();
        String price = course.getPrice();
        boolean newCourse = course.getIsNewCourse();
        String originalPrice = course.getOriginalPrice();
        // A null pay flag is read as 0 so it can be compared as an int below.
        int isPayVar = course.getIsPay() == null ? 0 : course.getIsPay();//是否支付
        String buyerNum = course.getBuyerNum();//学习人数
        // A null class number shows as 0, e.g. buyerNum "120" with a null class number gives "120
        // | 0期". A null buyerNum prints as "null".
        int classNumberVar = course.getClassNumber() == null ? 0 : course.getClassNumber();
        Integer lessonMediaType = course.getLessonMediaType();
        //音频
        String audioType = getContext().getString(R.string.course_type_audio);
        // Only MEDIA_TYPE_MEDIA picks the video label; any other value falls back to the audio
        // label.
        String lessonMediaTypeStr =
                BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(lessonMediaType) ?
                        getContext().getString(R.string.course_type_video) : audioType;
        tvClassNumber.setText(lessonMediaTypeStr);
        tvNewCourseTag.setVisibility(newCourse ? VISIBLE : GONE);
        // Rounds the corners with the space_6 dimension, truncated to whole pixels, and a margin
        // of 0.
        WYImageLoader.getInstance().display(context, listPic, imvColumnIcon, WYImageOptions.OPTION_BRAND_BXS,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_6), 0));
        tvName.setText(authorIntroduction);
        // The course name is parsed as HTML, so tags in it render as styling rather than as text.
        tvTitle.setText(Html.fromHtml(courseName));
        tvAlreadyStudyNum.setText(String.format(Locale.getDefault(), "%s | %d期", buyerNum, classNumberVar));

        if (showEvaluate) {
            tvPrice.setVisibility(GONE);
            btnEvaluate.setVisibility(VISIBLE);
            if (course.getIsComment()) {//已评论
                // The button's background must be a ButtonBackground for this cast; the same holds
                // in the else branch.
                ButtonBackground background = (ButtonBackground) btnEvaluate.getBackground();
                // Courses already commented on get a light fill, a 0.5dp primary stroke and
                // primary text, and the button opens the posted evaluation.
                background.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_ghost_primary_selector));
                background.setStrokeData(SizeUtils.dp2px(0.5f), getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                btnEvaluate.setTextColor(getResources().getColor(R.color.bxs_color_primary));
                btnEvaluate.setText(R.string.course_detail_see_evaluate);
                btnEvaluate.setOnClickListener(v -> onSeeEvaluateClick(course, v));
            } else {
                ButtonBackground background = (ButtonBackground) btnEvaluate.getBackground();
                background.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                btnEvaluate.setTextColor(getResources().getColor(R.color.bxs_color_white));
                btnEvaluate.setText(R.string.course_detail_goto_evaluate);
                btnEvaluate.setOnClickListener(v -> onGotoEvaluateClick(course, v));
            }
        } else {
            btnEvaluate.setVisibility(GONE);
            //免费课程
            if (course.getIsFreeCourse()) {
                tvPrice.setVisibility(GONE);
                tvTag.setVisibility(GONE);
                tvRealPrice.setVisibility(INVISIBLE);
            } else {
                tvPrice.setVisibility(VISIBLE);
                // Purchased courses show a grey purchased label in place of the price, with no
                // original price or tag.
                if (isPayVar == BXExcellentCoursePayCourse.IS_PAY) {//已支付
                    tvPrice.setTextColor(getResources().getColor(R.color.text_gray));
                    tvPrice.setText("已购买");
                    tvRealPrice.setVisibility(INVISIBLE);
                    tvTag.setVisibility(GONE);
                } else {//未支付
                    tvPrice.setTextColor(getResources().getColor(R.color.color_FF5000));
                    // An original price appears struck through beside the price, together with the
                    // tag. For example, originalPrice "99" and price "49" show 49 next to a
                    // struck-out 99.
                    if (!TextUtils.isEmpty(originalPrice)) {
                        tvRealPrice.setVisibility(VISIBLE);
                        tvTag.setVisibility(VISIBLE);
                        tvRealPrice.setText(originalPrice);
                    } else {
                        tvRealPrice.setVisibility(INVISIBLE);
                        tvTag.setVisibility(GONE);
                    }
                    // A null or empty price shows as empty text rather than "null".
                    tvPrice.setText(TextUtils.isEmpty(price) ? "" : price);
                }
            }
        }

        // Set after every branch, whatever showEvaluate is.
        boolean vipTag = course.getIsVipMember();
        imvVipTag.setVisibility(vipTag ? VISIBLE : GONE);
    }

    private void onSeeEvaluateClick(BXExcellentCoursePayCourse course, View v) {
        // Posts event 1003 with the course; the receiver tells it apart from 1004, which
        // onGotoEvaluateClick sends.
        obtainEvent(1003, course).sendToTarget();
    }

    private void onGotoEvaluateClick(BXExcellentCoursePayCourse course, View v) {
        obtainEvent(1004, course).sendToTarget();
    }
}

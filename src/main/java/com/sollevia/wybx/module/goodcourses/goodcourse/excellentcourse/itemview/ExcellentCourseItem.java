/*
 * Renders one course row: cover image, title, author line, learner count with class count, a
 * media-type label, a new-course tag and a price area. onFinishInflate binds the views, remembers
 * the free label's layout text and strikes through the original-price view. bindData then reads
 * the course from ExcellentCourseData and picks one of four price states: a custom free tag, a
 * plain free course, purchased, or unpurchased with a price and an optional original price.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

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

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExcellentCourseItem extends EcListItem {

    @BindView(R.id.imv_column_icon)
    ImageView imvColumnIcon;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_already_study_num)
    TextView tvAlreadyStudyNum;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_new_course_tag)
    TextView tvNewCourseTag;
    @BindView(R.id.tv_course_free)
    TextView tvCourseFree;
    @BindView(R.id.tv_class_number)
    TextView tvClassNumber;

    private Context context;
    /**
     * Free label text as inflated from the layout, read right after binding. It is kept so a plain
     * free course can restore it after an earlier bind replaced it with a custom tag.
     */
    private CharSequence defaultFreeText;


    public ExcellentCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course;
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((ExcellentCourseData) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        defaultFreeText = tvCourseFree.getText();
        TextPaint paint = tvRealPrice.getPaint();
        if (paint != null) {
            // setFlags replaces every paint flag, so anti-aliasing is turned back on right after.
            // The strike-through marks the original price shown next to the current one.
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            paint.setAntiAlias(true);
        }
    }

    protected void bindData(ExcellentCourseData ecd) {
        BXExcellentCoursePayCourse payCourse = ecd.getBxExcellentCoursePayCourse();

        String authorName = payCourse.getAuthorIntroduction();
        payCourse.getPayCourseId();
        String title = payCourse.getCourseName();
        payCourse.getCommentCourseName();
        String pic = payCourse.getListPic();
        final String price = payCourse.getPrice();
        boolean userFreeFlag = payCourse.getIsNewCourse();
        final String realPrice = payCourse.getOriginalPrice();
        // A null pay status or class number is treated as 0 instead of unboxing null.
        final int payStatus = payCourse.getIsPay() == null ? 0 : payCourse.getIsPay();
        int classNumber = payCourse.getClassNumber() == null ? 0 : payCourse.getClassNumber();
        String couponSchemeUrl = payCourse.getSignUserFreeTag();
        Integer mediaType = payCourse.getLessonMediaType();
        String audio = getContext().getString(R.string.course_type_audio);  //音频
        // equals is called on the constant, so a null media type is safe and, like any value that
        // does not match, selects the audio label.
        String classType = BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(mediaType)
                ? getContext().getString(R.string.course_type_video) : audio;   //音视频
        tvClassNumber.setText(classType);

        final String buyerNum = payCourse.getBuyerNum();
        //是否是新课程，new标志
        tvNewCourseTag.setVisibility(userFreeFlag ? View.VISIBLE : View.GONE);

        // 图片
        WYImageLoader.getInstance().display(context, pic, imvColumnIcon, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_2), 0));
        // 作者介绍与课程名称
        tvName.setText(authorName);
        tvTitle.setText(Html.fromHtml(title));
        // 已经学习人数
        String numStr = String.format(Locale.getDefault(), "%s | %d\u671f", buyerNum, classNumber);
        // %s prints a null buyer count as "null". For buyerNum "1200" and classNumber 12, the text
        // begins "1200 | 12".
        tvAlreadyStudyNum.setText(numStr);
        // 是否免费
        boolean freeCourse = payCourse.getIsFreeCourse();
        // A non-empty custom free tag takes precedence over the free flag, and its text replaces
        // the free label.
        if (!TextUtils.isEmpty(couponSchemeUrl)) {
            // 显示免费标签
            tvPrice.setVisibility(View.GONE);
            tvCourseFree.setVisibility(View.VISIBLE);
            tvCourseFree.setText(couponSchemeUrl);
            // INVISIBLE rather than GONE keeps the original price's space in the row.
            tvRealPrice.setVisibility(View.INVISIBLE);
            tvTag.setVisibility(View.GONE);
        } else if (freeCourse) {
            // 普通免费课程
            tvCourseFree.setVisibility(View.VISIBLE);
            // Restores the layout's free label, undoing any custom tag from an earlier bind.
            tvCourseFree.setText(defaultFreeText);
            tvPrice.setVisibility(View.GONE);
            tvTag.setVisibility(View.GONE);
            tvRealPrice.setVisibility(View.INVISIBLE);
        } else {
            // 付费课程
            tvCourseFree.setVisibility(View.GONE);
            // Each branch sets the visibility of all four price views, so state left from an
            // earlier bind never carries over.
            tvPrice.setVisibility(View.VISIBLE);
            if (payStatus == BXExcellentCoursePayCourse.IS_PAY) {
                // 已购买
                tvPrice.setTextColor(getResources().getColor(R.color.text_gray));
                // Purchased shows gray fixed text in place of a price, with no original price or
                // tag.
                tvPrice.setText("\u5df2\u8d2d\u4e70");
                tvRealPrice.setVisibility(View.INVISIBLE);
                tvTag.setVisibility(View.GONE);
            } else {
                // 未购买
                tvPrice.setTextColor(getResources().getColor(R.color.color_FF5000));
                if (!TextUtils.isEmpty(realPrice)) {
                    // The original price and its tag appear only together, and only when an
                    // original price is given.
                    tvRealPrice.setVisibility(View.VISIBLE);
                    tvTag.setVisibility(View.VISIBLE);
                    tvRealPrice.setText(realPrice);
                } else {
                    tvRealPrice.setVisibility(View.INVISIBLE);
                    tvTag.setVisibility(View.GONE);
                }
                // A null or empty price clears the text instead of leaving an earlier bind's
                // price.
                if (TextUtils.isEmpty(price)) {
                    tvPrice.setText("");
                } else {
                    tvPrice.setText(price);
                }
            }
        }
    }
}

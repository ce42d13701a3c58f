/*
 * Renders one paid-course card. After inflation ButterKnife binds the views and the original-price
 * label gets a strike-through paint. Each attached BXExcellentCoursePayCourse then fills the
 * rounded-top cover, the title, the author text, the period count with its media type, a
 * new-course badge and a price block. The price block has two exclusive states, bought or for
 * sale, chosen by the pay flag. Each branch sets text, color and visibility explicitly, so a view
 * bound again to another course keeps none of the previous course's state.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.itemview;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MasterCourseItem extends RvListItem {

    @BindView(R.id.imv_master_course)
    ImageView imvMasterCourse;
    @BindView(R.id.tv_master_course_title)
    TextView tvMasterCourseTitle;
    @BindView(R.id.tv_master_course_description)
    TextView tvMasterCourseDescription;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tag_master_course)
    WyTag tagMasterCourse;
    @BindView(R.id.tv_original_course_price)
    TextView tvOriginalCoursePrice;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.tv_new_course_tag)
    TextView tvNewCourseTag;

    private Context context;


    public MasterCourseItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }


    protected void bindCourse(BXExcellentCoursePayCourse bxExcellentCourseVideoLesson) {
        // Hands the data to RvListItem.onAttachData before any view is filled.
        super.onAttachData(bxExcellentCourseVideoLesson);
        String authorIntroduction = bxExcellentCourseVideoLesson.getAuthorIntroduction();
        bxExcellentCourseVideoLesson.getPayCourseId();
        String courseName = bxExcellentCourseVideoLesson.getCourseName();
        String coverPic = bxExcellentCourseVideoLesson.getCoverPic();
        String price = bxExcellentCourseVideoLesson.getPrice();
        String originalPrice = bxExcellentCourseVideoLesson.getOriginalPrice();
        boolean isNewCourse = bxExcellentCourseVideoLesson.getIsNewCourse();
        int isPay = bxExcellentCourseVideoLesson.getIsPay() == null ? 0 : bxExcellentCourseVideoLesson.getIsPay();
        // Null pay flag and class count become 0 instead of failing on unboxing. The count feeds
        // the "%d期 | %s" line, e.g. 12 with a video course gives "12期 | " plus the video label.
        int classNumber = bxExcellentCourseVideoLesson.getClassNumber() == null ? 0 : bxExcellentCourseVideoLesson.getClassNumber();
        String courseType;
        Integer lessonMediaType = bxExcellentCourseVideoLesson.getLessonMediaType();
                  //课程分类   语音||视频
        courseType = context.getString(R.string.course_type_audio);
        // Audio is the default; only a media type equal to MEDIA_TYPE_MEDIA switches to video, so
        // null or any other value stays audio.
        if (BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(lessonMediaType)) {
            courseType = context.getString(R.string.course_type_video);
        }
        //封面
        WYImageLoader.getInstance().display(context
                , coverPic, imvMasterCourse
                , WYImageOptions.NONE
                , new RoundedCornersTransformation(DensityUtils.dp2px(context, 2.0f), 0, RoundedCornersTransformation.CornerType.TOP));

        //作者简介
        tvMasterCourseDescription.setText(authorIntroduction);

        //课程名称
        tvMasterCourseTitle.setText(TextUtils.isEmpty(courseName) ? "" : Html.fromHtml(courseName));

        //课期
        tvCourseNum.setText(String.format(Locale.getDefault(),"%d期 | %s" , classNumber,courseType));

        // GONE takes the badge out of the layout entirely when the course is not new.
        tvNewCourseTag.setVisibility(isNewCourse ? VISIBLE : GONE);

        //是否已经购买
        if (isPay == BXExcellentCoursePayCourse.IS_PAY) {
            //显示已购买
            tvCoursePrice.setTextColor(getResources().getColor(R.color.text_gray));
            // Bought state: gray fixed text, the original price hidden with INVISIBLE so it keeps
            // its space, and the tag removed.
            tvCoursePrice.setText("已购买");
            tvOriginalCoursePrice.setVisibility(INVISIBLE);
            tagMasterCourse.setVisibility(GONE);
        } else {
            // For sale: the price is shown in the highlight color. The original price and the tag
            // appear together only when originalPrice is non-empty; otherwise they are hidden the
            // same way as in the bought state.
            tvCoursePrice.setTextColor(getResources().getColor(R.color.color_FF5000));
            //显示原价
            if (!TextUtils.isEmpty(originalPrice)){
                tvOriginalCoursePrice.setVisibility(VISIBLE);
                tagMasterCourse.setVisibility(VISIBLE);
                tvOriginalCoursePrice.setText(originalPrice);
            }else{
                tvOriginalCoursePrice.setVisibility(INVISIBLE);
                tagMasterCourse.setVisibility(GONE);
            }
            //显示价格
            if (TextUtils.isEmpty(price)) {
                // A null or empty price clears the text explicitly rather than leaving an earlier
                // course's price.
                tvCoursePrice.setText("");
            } else {
                tvCoursePrice.setText(price);
            }
        }


    }


    @Override
    protected void onAttachData(Object o) {
        // Unchecked cast; other data types throw ClassCastException.
        bindCourse((BXExcellentCoursePayCourse) o);

    }

    @Override
    protected int onAttachView() {
        return R.layout.item_master_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because the paint below is read from the bound original-price
        // view.
        ButterKnife.bind(this);
        //设置原价
        TextPaint paint = tvOriginalCoursePrice.getPaint();
        // setFlags replaces every existing paint flag with strike-through alone, so anti-aliasing
        // has to be switched back on after it; swapping the two calls would lose anti-aliasing.
        if (paint != null) {
            //添加删除线
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //设置抗锯齿
            paint.setAntiAlias(true);
        }
    }
}

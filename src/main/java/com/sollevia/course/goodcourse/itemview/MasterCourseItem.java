/*
 * Shows one paid course card from a BXExcellentCoursePayCourse. The card has a cover with rounded
 * top corners, an HTML-styled title, the author introduction, a class count with a media label, a
 * new-course tag, and a price area whose content depends on whether the course is paid.
 * onFinishInflate binds the fields through ButterKnife and gives the original price a
 * strike-through paint. onAttachData forwards each record to bindCourse. In both price branches,
 * bindCourse sets the price colour, price text, original-price visibility and tag visibility, so
 * binding again replaces the earlier state.
 */
package com.sollevia.course.goodcourse.itemview;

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
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.utils.DensityUtils;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MasterCourseItem extends ListItem<BXExcellentCoursePayCourse> {
    @BindView(R2.id.imv_master_course)
    ImageView imvMasterCourse;

    @BindView(R2.id.tv_master_course_title)
    TextView tvMasterCourseTitle;

    @BindView(R2.id.tv_master_course_description)
    TextView tvMasterCourseDescription;

    @BindView(R2.id.tv_course_price)
    TextView tvCoursePrice;

    @BindView(R2.id.tag_master_course)
    WyTag tagMasterCourse;

    @BindView(R2.id.tv_original_course_price)
    TextView tvOriginalCoursePrice;

    @BindView(R2.id.tv_course_num)
    TextView tvCourseNum;

    @BindView(R2.id.tv_new_course_tag)
    TextView tvNewCourseTag;

    private Context context;

    public MasterCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    @Override
    protected void onAttachData(BXExcellentCoursePayCourse course) {
        this.bindCourse(course);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_master_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is
        // switched back on afterwards. This must follow ButterKnife.bind, because
        // tvOriginalCoursePrice is null until then.
        TextPaint textPaint = tvOriginalCoursePrice.getPaint();
        if (null != textPaint) {
            textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textPaint.setAntiAlias(true);
        }

    }

    protected void bindCourse(BXExcellentCoursePayCourse pojo) {
        String authorIntroduction = pojo.getAuthorIntroduction();
        pojo.getPayCourseId();
        String courseName = pojo.getCourseName();
        String coverPic = pojo.getCoverPic();
        String price = pojo.getPrice();
        String originalPrice = pojo.getOriginalPrice();
        boolean isNewCourse = pojo.getIsNewCourse();
        // A null paid flag and a null class number both become 0, so a missing class count prints
        // as 0.
        int isPay = pojo.getIsPay() == null ? 0 : pojo.getIsPay();
        int classNumber = pojo.getClassNumber() == null ? 0 : pojo.getClassNumber();
        Integer mediaType = pojo.getLessonMediaType();
        String mediaTypeText = getContext().getString(R.string.course_type_audio) ;
        // Audio text is the default; only a value equal to MEDIA_TYPE_MEDIA switches to video, and
        // null counts as audio.
        if(BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(mediaType)){
            mediaTypeText = getContext().getString(R.string.course_type_video) ;
        }
        // Only the top corners are rounded, with a 2 dp radius and no margin.
        WYImageLoader.getInstance().display(context, coverPic, imvMasterCourse, WYImageOptions.NONE, new RoundedCornersTransformation(DensityUtils.dp2px(context, 2), 0, RoundedCornersTransformation.CornerType.TOP));
        tvMasterCourseDescription.setText(authorIntroduction);
        tvMasterCourseTitle.setText(TextUtils.isEmpty(courseName) ? "" : Html.fromHtml(courseName));
        // For example, classNumber 12 with a video lesson gives "12期 | " followed by the video
        // label text. The number is formatted with the default locale.
        tvCourseNum.setText(String.format(Locale.getDefault(), "%d期 | %s", classNumber, mediaTypeText));
        tvNewCourseTag.setVisibility(isNewCourse ? VISIBLE : GONE);
        // Paid courses show a fixed purchased label in gray and hide the pricing extras. The
        // original price uses INVISIBLE, which keeps its layout space, while the tag uses GONE.
        if(isPay == BXExcellentCoursePayCourse.IS_PAY){
            tvCoursePrice.setTextColor(getResources().getColor(R.color.text_gray));
            tvCoursePrice.setText("已购买");
            tvOriginalCoursePrice.setVisibility(INVISIBLE);
            tagMasterCourse.setVisibility(GONE);
        }else{
            tvCoursePrice.setTextColor(getResources().getColor(R.color.color_FF5000));
            // A null or empty original price hides both the struck-through price and the tag;
            // otherwise both are shown together.
            if(TextUtils.isEmpty(originalPrice)){
                tvOriginalCoursePrice.setVisibility(INVISIBLE);
                tagMasterCourse.setVisibility(GONE);
            }else {
                tvOriginalCoursePrice.setVisibility(VISIBLE);
                tagMasterCourse.setVisibility(VISIBLE);
                tvOriginalCoursePrice.setText(originalPrice);
            }
            // An empty price clears the text explicitly, so a purchased label or price left from
            // an earlier bind of this view does not remain.
            if(TextUtils.isEmpty(price)){
                tvCoursePrice.setText("");
            }else {
                tvCoursePrice.setText(price);
            }
        }
    }
}

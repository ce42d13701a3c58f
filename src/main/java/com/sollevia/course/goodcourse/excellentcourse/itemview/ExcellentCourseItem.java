/*
 * Binds a paid-course row: cover, author, title, media-type label, buyer and period count, up to
 * three tags, VIP mark, an optional rank badge, and a price area with free, purchased, discounted
 * or plain-price states. Callers set the ranking flag with setRankingShow and the layout variant
 * with setType before data is attached, because bindCourse reads both. onFinishInflate binds
 * views, keeps the layout's default free-label text and gives the original-price text a
 * strike-through paint. Every visibility touched in bindCourse is set on each path, so reused rows
 * do not carry state from an earlier course.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;

import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

public class ExcellentCourseItem extends EcListItem {
    @BindView(R2.id.rl_content_container)
    RelativeLayout rlContentContainer;
    @BindView(R2.id.imv_column_icon)
    ImageView imvColumnIcon;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_already_study_num)
    TextView tvAlreadyStudyNum;
    @BindView(R2.id.tv_class_number)
    TextView tvClassNumber;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_course_free)
    TextView tvCourseFree;
    @BindView(R2.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R2.id.tv_tag)
    TextView tvTag;
    @BindView(R2.id.imv_vip_tag)
    ImageView imvVipTag;
    @BindView(R2.id.tv_new_course_tag)
    TextView tvNewCourseTag;
    @BindView(R2.id.tv_excellent_course_tag1)
    TextView tvExcellentCourseTag1;
    @BindView(R2.id.tv_excellent_course_tag2)
    TextView tvExcellentCourseTag2;
    @BindView(R2.id.tv_excellent_course_tag3)
    TextView tvExcellentCourseTag3;
    @BindView(R2.id.ll_price_container)
    LinearLayout llPriceContainer;
    @BindView(R2.id.tv_ranking_number)
    TextView tvRankingNumber;
    private Context context;
    /**
     * Read by bindCourse. It is false by default, so no rank badge shows unless
     * setRankingShow(true) runs first.
     */
    private boolean rankingShow = false;
    /**
     * Holds the layout's own free-course text so the plain free state can restore it after a
     * sign-up tag replaced it on a reused row.
     */
    private CharSequence courseFreeDefaultText;
    /**
     * 2 selects the vertical price layout. bindCourse also uses it to choose GONE over INVISIBLE
     * for the hidden original price.
     */
    private int courseType;
    @BindView(R2.id.ll_study_container)
    LinearLayout llStudyContainer;


    public ExcellentCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        courseFreeDefaultText = tvCourseFree.getText();
        TextPaint paint = tvRealPrice.getPaint();
        if (paint != null) {
            // setFlags replaces all paint flags with the strike-through flag alone, so
            // anti-aliasing is switched back on right after.
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            paint.setAntiAlias(true);
        }
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course;
    }

    @Override
    protected void onAttachData(Object data) {
        bindCourse((BXExcellentCoursePayCourse) data);
    }

    public void setRankingShow(boolean rankingShow) {
        this.rankingShow = rankingShow;
    }

    @SuppressLint("DefaultLocale")
    private void setRankingNumber(int position) {
        Drawable background = tvRankingNumber.getBackground();
        if (background instanceof GradientDrawable) {
            // mutate() gives this badge its own fill, so other badges of the resource keep theirs.
            background.mutate();
            // Positions 1 to 3 get their own badge colors, and every other value, including 0 or
            // negatives, gets the shared color. For example, position 5 shows NO.5 in
            // course_ranking_other.
            if (position == 1) {
                ((GradientDrawable) background).setColor(getResources().getColor(R.color.course_ranking_1));
            } else if (position == 2) {
                ((GradientDrawable) background).setColor(getResources().getColor(R.color.course_ranking_2));
            } else if (position == 3) {
                ((GradientDrawable) background).setColor(getResources().getColor(R.color.course_ranking_3));
            } else {
                ((GradientDrawable) background).setColor(getResources().getColor(R.color.course_ranking_other));
            }
        }

        // The label is formatted even when the background is not a GradientDrawable and so keeps
        // its color.
        tvRankingNumber.setText(String.format(Locale.getDefault(), "NO.%d", position));
    }

    public void setType(int courseType) {
        this.courseType = courseType;
        // Type 2 stacks the prices vertically with the original price sized to its text. Other
        // types lay them in a row, where weight 1 and width 0 let the original price take the
        // leftover width.
        if (courseType == 2) {
            llStudyContainer.setPadding(0, 0, 0, DensityUtils.dp2px(context, 6));
            llPriceContainer.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvRealPrice.getLayoutParams();
            layoutParams.weight = 0;
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            tvRealPrice.setLayoutParams(layoutParams);
        } else {
            llStudyContainer.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvRealPrice.getLayoutParams();
            layoutParams.weight = 1;
            layoutParams.width = 0;
            tvRealPrice.setLayoutParams(layoutParams);
            llPriceContainer.setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    protected void bindCourse(BXExcellentCoursePayCourse course) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imvColumnIcon.getLayoutParams();
        if (rankingShow) {
            tvRankingNumber.setVisibility(VISIBLE);
            // getPosition comes from the base item, and its value is used as the printed rank
            // number.
            setRankingNumber(getPosition());
            // The cover shifts to a 21dp left margin to leave room for the badge; without the
            // badge it uses 15dp.
            layoutParams.leftMargin = DensityUtils.dp2px(context, 21);
        } else {
            tvRankingNumber.setVisibility(GONE);
            layoutParams.leftMargin = DensityUtils.dp2px(context, 15);
        }
        imvColumnIcon.setLayoutParams(layoutParams);

        String authorName = course.getAuthorIntroduction();
        List<String> courseImageTag = course.getTagList();
        String courseTitle = course.getCourseName();
        String courseImageUrl = course.getListPic();
        String coursePrice = course.getPrice();
        String courseOriginalPrice = course.getOriginalPrice();

        // A null pay flag or class count falls back to 0.
        int isPay = course.getIsPay() == null ? 0 : course.getIsPay();
        int classNumber = course.getClassNumber() == null ? 0 : course.getClassNumber();

        String courseSignFreeTag = course.getSignUserFreeTag();
        Integer mediaType = course.getLessonMediaType();

        String classString = getContext().getString(R.string.course_type_audio);
        // Audio is the default label. Calling equals on the constant also sends a null media type
        // to audio.
        if (BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(mediaType)) {
            classString = getContext().getString(R.string.course_type_video);
        }

        // All three tag views are hidden first, and the loop then shows one per tag; tags past the
        // third are ignored. For example, two tags show tag views 1 and 2 and leave 3 hidden.
        tvExcellentCourseTag1.setVisibility(GONE);
        tvExcellentCourseTag2.setVisibility(GONE);
        tvExcellentCourseTag3.setVisibility(GONE);
        if (courseImageTag != null && courseImageTag.size() > 0) {
            for (int i = 0; i < courseImageTag.size(); i++) {
                String imageTag = courseImageTag.get(i);
                TextView tv = null;
                if (i == 0) {
                    tv = tvExcellentCourseTag1;
                    tvExcellentCourseTag1.setVisibility(VISIBLE);
                } else if (i == 1) {
                    tv = tvExcellentCourseTag2;
                    tvExcellentCourseTag2.setVisibility(VISIBLE);
                } else if (i == 2) {
                    tv = tvExcellentCourseTag3;
                    tvExcellentCourseTag3.setVisibility(VISIBLE);
                }
                if (tv != null) {
                    tv.setText(imageTag);
                }
            }
        }
        tvClassNumber.setText(classString);
        String peopleNumberStudy = course.getBuyerNum();

        WYImageLoader.getInstance().display(context, courseImageUrl, imvColumnIcon, WYImageOptions.OPTION_BRAND_BXS, new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_6), 0));
        tvName.setText(authorName);
        tvTitle.setText(Html.fromHtml(courseTitle == null ? "" : courseTitle));

        // With buyer count "120" and class number 3 this reads "120  3期", with two spaces between
        // them.
        String alreadyStudyInfo = String.format(Locale.getDefault(), "%s  %d期", peopleNumberStudy, classNumber);
        tvAlreadyStudyNum.setText(alreadyStudyInfo);

        boolean isFreeCourse = course.getIsFreeCourse();
        // Price states in priority order: a non-empty sign-up free tag, then the free-course flag,
        // then purchased, then a price with an optional struck-through original price.
        if (!TextUtils.isEmpty(courseSignFreeTag)) {
            tvPrice.setVisibility(GONE);
            tvCourseFree.setVisibility(VISIBLE);
            tvCourseFree.setText(courseSignFreeTag);
            // The hidden original price is GONE in type 2 so the vertical stack collapses, and
            // INVISIBLE otherwise so the row keeps its width.
            tvRealPrice.setVisibility(courseType == 2 ? GONE : INVISIBLE);
            tvTag.setVisibility(GONE);
        } else if (isFreeCourse) {
            tvPrice.setVisibility(GONE);
            tvCourseFree.setVisibility(VISIBLE);
            tvCourseFree.setText(courseFreeDefaultText);
            tvTag.setVisibility(GONE);
            tvRealPrice.setVisibility(courseType == 2 ? GONE : INVISIBLE);
        } else {

            tvCourseFree.setVisibility(GONE);
            tvPrice.setVisibility(VISIBLE);
            if (isPay == BXExcellentCoursePayCourse.IS_PAY) {
                // The purchased state shows a fixed label in gray. The unpurchased branch sets its
                // own color, since a reused row may still carry this one.
                tvPrice.setTextColor(getResources().getColor(R.color.text_gray));
                tvPrice.setText("已购买");
                tvRealPrice.setVisibility(courseType == 2 ? GONE : INVISIBLE);
                tvTag.setVisibility(GONE);
            } else {
                tvPrice.setTextColor(getResources().getColor(R.color.color_FF5000));
                // The original price and its tag appear only when an original price is present.
                if (!TextUtils.isEmpty(courseOriginalPrice)) {
                    tvRealPrice.setVisibility(VISIBLE);
                    tvTag.setVisibility(VISIBLE);
                    tvRealPrice.setText(courseOriginalPrice);
                } else {
                    tvRealPrice.setVisibility(courseType == 2 ? GONE : INVISIBLE);
                    tvTag.setVisibility(GONE);
                }
                // An empty or null price clears the text instead of leaving an earlier row's
                // value.
                if (TextUtils.isEmpty(coursePrice)) {
                    tvPrice.setText("");
                } else {
                    tvPrice.setText(coursePrice);
                }
            }
        }

        // The value is unboxed directly, so getIsVipMember must not return null.
        Boolean vipMember = course.getIsVipMember();
        imvVipTag.setVisibility(vipMember ? VISIBLE : GONE);
    }
}

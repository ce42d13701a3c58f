/*
 * Renders one course row in the live-stream shopping list from a CourseItem. ListItem inflates the
 * layout named by onAttachView and passes each row's data to onAttachData. onFinishInflate binds
 * the views and saves the layout's default free-course text. bindCourse then sets every view on
 * each call, including visibility, so a reused row shows nothing left over from its previous
 * course. The price area follows a fixed priority: a sign-user free tag first, then a free course,
 * then a paid course. A paid course shows either its price or a purchased label.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.stream.item.CourseItem;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 直播商品列表 课程选项
 */
public class ItemShoppingCourse extends ListItem {
    @BindView(R2.id.if_choose_course)
    IconFont ifChooseCourse;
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
    @BindView(R2.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R2.id.tv_tag)
    TextView tvTag;
    @BindView(R2.id.tv_new_course_tag)
    TextView tvNewCourseTag;
    @BindView(R2.id.tv_course_free)
    TextView tvCourseFree;
    /**
     * Default text of tvCourseFree as inflated. It is restored for plain free courses after a
     * signUserFreeTag may have replaced it on this row.
     */
    private CharSequence courseFreeDefaultText;
    @BindView(R2.id.tv_class_number)
    TextView tvClassNumber;
    @BindView(R2.id.view_line_div)
    View viewLineDiv;
    @BindView(R2.id.tv_excellent_course_tag_1)
    TextView tvExcellentCourseTag1;
    @BindView(R2.id.tv_excellent_course_tag_2)
    TextView tvExcellentCourseTag2;
    @BindView(R2.id.tv_excellent_course_tag_3)
    TextView tvExcellentCourseTag3;
    @BindView(R2.id.tv_ranking_number)
    TextView tvRankingNumber;

    /**
     * Two-argument constructor so the row can be inflated from XML with attributes.
     */
    public ItemShoppingCourse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any non-CourseItem data throws ClassCastException here; null passes the cast and
        // bindCourse ignores it.
        bindCourse((CourseItem) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_item_shopping_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Read after binding and before any bindCourse call, so it captures the XML text rather
        // than a tag set by an earlier bind.
        courseFreeDefaultText = tvCourseFree.getText();
    }

    /**
     * Returns early, leaving the previous content on screen, when the item or its course is null.
     */
    protected void bindCourse(CourseItem courseItem) {
        if (courseItem == null || courseItem.getBxCourse() == null) {
            return;
        }

        // The choose icon is shown only for the anchor, and the selected state chooses between the
        // filled primary-colored glyph and the outline hint-colored one.
        ifChooseCourse.setVisibility(courseItem.isAnchor() ? View.VISIBLE : View.GONE);
        if (!courseItem.isSelected()) {
            ifChooseCourse.setText(R.string.iconfont_choose_none_line);
            ifChooseCourse.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
        } else {
            ifChooseCourse.setText(R.string.iconfont_choose_done_surface);
            ifChooseCourse.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
        }

        BXExcellentCoursePayCourse bxCourse = courseItem.getBxCourse();

        // The ranking badge is never used in this list, so it is hidden and the row gets 15dp of
        // left and top padding with none on the right or bottom. This runs on every bind.
        tvRankingNumber.setVisibility(View.GONE);
        setPadding(DensityUtils.dp2px(getContext(), 15), DensityUtils.dp2px(getContext(), 15), 0, 0);

        String authorIntroduction = bxCourse.getAuthorIntroduction();
        List<String> tagList = bxCourse.getTagList();
        String courseName = bxCourse.getCourseName();
        String listPic = bxCourse.getListPic();
        String price = bxCourse.getPrice();
        boolean isNewCourse = bxCourse.getIsNewCourse();
        String originalPrice = bxCourse.getOriginalPrice();
        // Null Integer values from the model are treated as 0, which avoids an unboxing
        // NullPointerException.
        int isPay = bxCourse.getIsPay() == null ? 0 : bxCourse.getIsPay();
        int classNumber = bxCourse.getClassNumber() == null ? 0 : bxCourse.getClassNumber();
        String signUserFreeTag = bxCourse.getSignUserFreeTag();
        String courseLearnCountStr = "音频";
        Integer lessonMediaType = bxCourse.getLessonMediaType();
        // Equality is tested on the constant, so a null media type keeps the 音频 label and only
        // MEDIA_TYPE_MEDIA switches it to 视频.
        if (BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(lessonMediaType)) {
            courseLearnCountStr = "视频";
        }
        // All three tag views are hidden first, so a course with fewer tags does not keep stale
        // tags from a reused row.
        tvExcellentCourseTag1.setVisibility(GONE);
        tvExcellentCourseTag2.setVisibility(GONE);
        tvExcellentCourseTag3.setVisibility(GONE);
        // 最多显示前三个标签
        if (tagList != null && tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                String s = tagList.get(i);
                // From index 3 onward no view matches, currentTagTv stays null, and the extra tags
                // are skipped without error. For example, five tags fill views 1 to 3 and ignore
                // the last two.
                TextView currentTagTv = null;
                if (i == 0) {
                    tvExcellentCourseTag1.setVisibility(VISIBLE);
                    currentTagTv = tvExcellentCourseTag1;
                } else if (i == 1) {
                    tvExcellentCourseTag2.setVisibility(VISIBLE);
                    currentTagTv = tvExcellentCourseTag2;
                } else if (i == 2) {
                    tvExcellentCourseTag3.setVisibility(VISIBLE);
                    currentTagTv = tvExcellentCourseTag3;
                }
                if (currentTagTv != null) {
                    currentTagTv.setText(s);
                }
            }
        }

        tvClassNumber.setText(courseLearnCountStr);
        String buyerNum = bxCourse.getBuyerNum();
        tvNewCourseTag.setVisibility(isNewCourse ? VISIBLE : GONE);//新课标签
        WYImageLoader.getInstance().display(getContext(),
                listPic,
                imvColumnIcon,
                WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation(
                        (int) getContext().getResources().getDimension(R.dimen.bxs_spacing_text_to_text_small),
                        0));
        tvName.setText(authorIntroduction);
        tvTitle.setText(Html.fromHtml(courseName));//课程标题
        // The buyer count and the issue number are separated by two spaces. For example, buyerNum
        // "1200" and classNumber 3 give "1200  3期".
        String studyNumText = String.format(Locale.getDefault(), "%s  %d期", buyerNum, classNumber);
        tvAlreadyStudyNum.setText(studyNumText);

        // Read as a primitive boolean, like getIsNewCourse above.
        boolean isFreeCourse = bxCourse.getIsFreeCourse();

        // A non-empty sign-user tag wins even when the course is also marked free, and its text
        // replaces the free label.
        if (!TextUtils.isEmpty(signUserFreeTag)) {
            tvPrice.setVisibility(View.GONE);// 课程价格
            tvCourseFree.setVisibility(View.VISIBLE);
            tvCourseFree.setText(signUserFreeTag);
            tvRealPrice.setVisibility(View.INVISIBLE);
            tvTag.setVisibility(View.GONE);
        } else if (isFreeCourse) {
            tvPrice.setVisibility(View.GONE);//课程价格
            tvCourseFree.setVisibility(View.VISIBLE);
            tvCourseFree.setText(courseFreeDefaultText);
            tvTag.setVisibility(View.GONE);
            tvRealPrice.setVisibility(View.INVISIBLE);
        } else {
            tvCourseFree.setVisibility(View.GONE);
            tvPrice.setVisibility(View.VISIBLE);//课程价格

            // Not purchased: the price is drawn in the highlight color, and the original price and
            // its tag appear only when originalPrice is non-empty.
            if (isPay != BXExcellentCoursePayCourse.IS_PAY) {
                tvPrice.setTextColor(getResources().getColor(R.color.color_FF5000));

                // INVISIBLE rather than GONE keeps the original-price slot's space, so the layout
                // does not shift between rows.
                if (!TextUtils.isEmpty(originalPrice)) {//原价
                    tvRealPrice.setVisibility(View.VISIBLE);
                    tvTag.setVisibility(View.VISIBLE);
                    tvRealPrice.setText(originalPrice);
                } else {
                    tvRealPrice.setVisibility(View.INVISIBLE);
                    tvTag.setVisibility(View.GONE);
                }
                // An empty or null price is cleared explicitly so a recycled row does not show the
                // previous course's price.
                if (TextUtils.isEmpty(price)) {
                    tvPrice.setText("");
                } else {
                    tvPrice.setText(price);//课程价格
                }
            } else {
                // Purchased: the price view shows a gray purchased label instead of any amount,
                // and the original price is hidden.
                tvPrice.setTextColor(getResources().getColor(R.color.text_gray));
                tvPrice.setText("已购买");
                tvRealPrice.setVisibility(View.INVISIBLE);
                tvTag.setVisibility(View.GONE);
            }
        }

        // The divider is hidden when getIsLast reports true, so the last row has no bottom line.
        viewLineDiv.setVisibility(getIsLast() ? View.GONE : View.VISIBLE);//分割线
    }

}

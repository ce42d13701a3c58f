/*
 * Fills one course row of a shopping list from a CourseItem and its BXExcellentCoursePayCourse.
 * onFinishInflate binds the view fields with ButterKnife and saves the layout's default
 * free-course text. Each bind then casts the item in onAttachData and passes it to bindCourse, so
 * inflation must come before any data arrives. bindCourse sets the selection icon, up to three
 * tags, the image, the texts and one of three price states. It ends by hiding the divider on the
 * last row.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.shopping.model.CourseItem;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Most branches set the visibility of every view they touch, so a recycled row does not keep state
 * from earlier data; the two early returns in bindCourse are the exception.
 */
public class ItemShoppingCourse extends ListItem {
    @BindView(R.id.if_choose_course)
    IconFont ifChooseCourse;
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
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_new_course_tag)
    TextView tvNewCourseTag;
    @BindView(R.id.tv_course_free)
    TextView tvCourseFree;
    /**
     * Holds the layout's own text for tvCourseFree, captured once. The sign-user branch overwrites
     * that same view with its tag, so the free-course branch restores this saved text.
     */
    private CharSequence courseFreeDefaultText;
    @BindView(R.id.tv_class_number)
    TextView tvClassNumber;
    @BindView(R.id.tv_excellent_course_tag_1)
    TextView tvExcellentCourseTag1;
    @BindView(R.id.tv_excellent_course_tag_2)
    TextView tvExcellentCourseTag2;
    @BindView(R.id.tv_excellent_course_tag_3)
    TextView tvExcellentCourseTag3;
    @BindView(R.id.tv_ranking_number)
    TextView tvRankingNumber;
    @BindView(R.id.view_line_div)
    View viewLineDiv;

    public ItemShoppingCourse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_item_shopping_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // This must run after ButterKnife.bind, because tvCourseFree is null until then.
        courseFreeDefaultText = tvCourseFree.getText();
    }

    @Override
    protected void onAttachData(Object object) {
        // Any object other than a CourseItem throws ClassCastException here. A null passes the
        // cast and is dropped by the first check in bindCourse.
        bindCourse((CourseItem) object);
    }

    protected void bindCourse(CourseItem courseItem) {
        // Both early returns leave the views showing whatever the previous bind set.
        if (courseItem == null) {
            return;
        }

        if (courseItem.getBxCourse() == null) {
            return;
        }

        // isAnchor only decides whether the icon is shown. isSelected decides its glyph and
        // colour, which are set even while the icon is hidden.
        boolean showChoose = courseItem.isAnchor();
        boolean isChoose = courseItem.isSelected();

        ifChooseCourse.setVisibility(showChoose ? View.VISIBLE : View.GONE);
        if (!isChoose) {
            ifChooseCourse.setText(R.string.iconfont_choose_none_line);
            ifChooseCourse.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
        } else {
            ifChooseCourse.setText(R.string.iconfont_choose_done_surface);
            ifChooseCourse.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
        }

        BXExcellentCoursePayCourse bxExcellentCoursePayCourse = courseItem.getBxCourse();
        tvRankingNumber.setVisibility(View.GONE);
        // Sets 15dp left and top padding with zero right and bottom, reapplied on every bind.
        setPadding(DensityUtils.dp2px(getContext(), 15), DensityUtils.dp2px(getContext(), 15), 0, 0);

        String avatar = bxExcellentCoursePayCourse.getAuthorIntroduction();
        List<String> tagList = bxExcellentCoursePayCourse.getTagList();
        String title = bxExcellentCoursePayCourse.getCourseName();
        String url = bxExcellentCoursePayCourse.getListPic();
        String price = bxExcellentCoursePayCourse.getPrice();
        boolean isNewTag = bxExcellentCoursePayCourse.getIsNewCourse();
        String realPrice = bxExcellentCoursePayCourse.getOriginalPrice();
        // A null pay flag or class count counts as 0. A null pay flag then never matches IS_PAY,
        // and a null count prints as 0 in the study text.
        int isPay = bxExcellentCoursePayCourse.getIsPay() == null ? 0 : bxExcellentCoursePayCourse.getIsPay();
        int classNum = bxExcellentCoursePayCourse.getClassNumber() == null ? 0 : bxExcellentCoursePayCourse.getClassNumber();
        String signUserFreeTag = bxExcellentCoursePayCourse.getSignUserFreeTag();
        Integer lessonMediaType = bxExcellentCoursePayCourse.getLessonMediaType();
        // Any media type other than MEDIA_TYPE_MEDIA, including null, picks the second label. That
        // label is what tvClassNumber shows, not the class count.
        String classType = BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(lessonMediaType) ? "视频" : "音频";
        // All three tag views are hidden first, then one is revealed per tag; tags past the third
        // are ignored. For example, a list of two tags shows tag views 1 and 2, and view 3 stays
        // hidden.
        tvExcellentCourseTag1.setVisibility(View.GONE);
        tvExcellentCourseTag2.setVisibility(View.GONE);
        tvExcellentCourseTag3.setVisibility(View.GONE);
        if (tagList != null && tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                String tag = tagList.get(i);
                if (i == 0) {
                    tvExcellentCourseTag1.setVisibility(View.VISIBLE);
                    tvExcellentCourseTag1.setText(tag);
                } else if (i == 1) {
                    tvExcellentCourseTag2.setVisibility(View.VISIBLE);
                    tvExcellentCourseTag2.setText(tag);
                } else if (i == 2) {
                    tvExcellentCourseTag3.setVisibility(View.VISIBLE);
                    tvExcellentCourseTag3.setText(tag);
                }
            }
        }
        tvClassNumber.setText(classType);
        String alreadyStudyNum = bxExcellentCoursePayCourse.getBuyerNum();
        tvNewCourseTag.setVisibility(isNewTag ? View.VISIBLE : View.GONE);
        // The corner radius comes from a dimension resource, truncated to whole pixels, with zero
        // margin.
        WYImageLoader.getInstance().display(getContext(), url, imvColumnIcon, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.bxs_spacing_text_to_text_small), 0));
        tvName.setText(avatar);
        tvTitle.setText(Html.fromHtml(title));
        // For example, a buyer count of "1200" and classNum 3 gives "1200", two spaces, then "3"
        // with the suffix. A null buyer count prints as "null".
        String alreadyStudyText = String.format(Locale.getDefault(), "%s  %d期", alreadyStudyNum, classNum);
        tvAlreadyStudyNum.setText(alreadyStudyText);
        boolean isFreeCourse = bxExcellentCoursePayCourse.getIsFreeCourse();
        // Order of precedence: a non-empty sign-user tag wins over the free flag, which wins over
        // the priced branch. tvRealPrice uses INVISIBLE rather than GONE, so its space stays
        // reserved.
        if (!TextUtils.isEmpty(signUserFreeTag)) {
            tvPrice.setVisibility(View.GONE);
            tvCourseFree.setVisibility(View.VISIBLE);
            tvCourseFree.setText(signUserFreeTag);
            tvRealPrice.setVisibility(View.INVISIBLE);
            tvTag.setVisibility(View.GONE);
        } else if (isFreeCourse) {
            tvPrice.setVisibility(View.GONE);
            tvCourseFree.setVisibility(View.VISIBLE);
            tvCourseFree.setText(courseFreeDefaultText);
            tvTag.setVisibility(View.GONE);
            tvRealPrice.setVisibility(View.INVISIBLE);
        } else {
            tvCourseFree.setVisibility(View.GONE);
            tvPrice.setVisibility(View.VISIBLE);
            // A purchased course shows the grey purchased label in place of the price and hides
            // the original price and its tag.
            if (isPay == BXExcellentCoursePayCourse.IS_PAY) {
                tvPrice.setTextColor(getResources().getColor(R.color.text_gray));
                tvPrice.setText("已购买");
                tvRealPrice.setVisibility(View.INVISIBLE);
                tvTag.setVisibility(View.GONE);
            } else {
                tvPrice.setTextColor(getResources().getColor(R.color.color_FF5000));
                // The original price and tvTag appear together, only when an original price is
                // present.
                if (!TextUtils.isEmpty(realPrice)) {
                    tvRealPrice.setVisibility(View.VISIBLE);
                    tvTag.setVisibility(View.VISIBLE);
                    tvRealPrice.setText(realPrice);
                } else {
                    tvRealPrice.setVisibility(View.INVISIBLE);
                    tvTag.setVisibility(View.GONE);
                }
                // An empty or null price clears the text, so a price from an earlier bind does not
                // remain.
                if (TextUtils.isEmpty(price)) {
                    tvPrice.setText("");
                } else {
                    tvPrice.setText(price);
                }
            }
        }
        // Hides the divider under the last row only.
        viewLineDiv.setVisibility(getIsLast() ? GONE : VISIBLE);
    }
}

/*
 * Renders one course study-history entry as a clickable list row. After onFinishInflate binds the
 * views, onAttachData passes the footprint to renderFootprint. renderFootprint loads the cover,
 * fills the time, title and subtitle, sets the media-type badge from type and subscript, and adds
 * a VIP tag to the title for members. A click hands the entry's jump URL to the app's scheme
 * router.
 */
package com.sollevia.course.buycourse;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXMyCourseStudyFootprint;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BXBrandingTagUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 商城课程学习记录item
 */

public class CourseStudyRecordItem extends ListItem {
    /**
     * Constructor context, used both for image loading and for the scheme jump on click.
     */
    private Context context;

    @BindView(R2.id.imv_course_icon)
    ImageView imvCourseIcon;
    @BindView(R2.id.tv_class_number)
    TextView tvClassNumber;
    @BindView(R2.id.tv_new_course_tag)
    TextView tvNewCourseTag;
    @BindView(R2.id.tv_course_media_type)
    TextView tvCourseMediaType;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_study_time)
    TextView tvStudyTime;

    public CourseStudyRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the row is fed any type other than
        // BXMyCourseStudyFootprint.
        renderFootprint((BXMyCourseStudyFootprint) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_study_record;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    protected void renderFootprint(BXMyCourseStudyFootprint footprint) {
        String jumpUrl = footprint.getJumpUrl();
        String pic = footprint.getPic();
        String studyTime = footprint.getStudyTime();
        String subscript = footprint.getSubscript();
        String subTitle = footprint.getSubTitle();
        String title = footprint.getTitle();
        Integer type = footprint.getType();

        // The corner radius comes from the space_6 dimension resource, cut down to whole pixels by
        // the int cast.
        WYImageLoader.getInstance().display(
                context,
                pic,
                imvCourseIcon,
                WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_6), 0));

        tvStudyTime.setText(studyTime);
        tvTitle.setText(title);
        tvName.setText(subTitle);

        // The listener is set on the whole row and captures this entry's URL; binding a new entry
        // replaces it.
        setOnClickListener(v -> onJumpClick(jumpUrl, v));

        // Badge rules: type 1 with a subscript hides both badges, any other non-null type with a
        // subscript shows the subscript in the media-type badge, and a null type or empty
        // subscript hides that badge.
        if (type != null && !TextUtils.isEmpty(subscript)) {
            if (type.equals(1)) {
                tvClassNumber.setText(subscript);
                tvClassNumber.setVisibility(GONE);
                tvCourseMediaType.setVisibility(GONE);
            } else {
                tvCourseMediaType.setText(subscript);
                tvCourseMediaType.setVisibility(VISIBLE);
            }
        } else {
            tvCourseMediaType.setVisibility(GONE);
        }

        // The class-number badge is hidden whatever the type or subscript.
        tvClassNumber.setVisibility(GONE);

        // For VIP members the title is rebuilt as a SpannableString carrying the VIP drawable as a
        // tag; the numeric arguments go to BXBrandingTagUtils as they stand.
        if (footprint.getIsVipMember()) {
            SpannableString title1 = BXBrandingTagUtils.getBrandingTag(getResources().getDrawable(R.drawable.excellent_course_vip), title, 25, 15, true);
            tvTitle.setText(title1);
        } else {
            tvTitle.setText(title);
        }
    }

    private void onJumpClick(String url, View view) {
        // Navigation goes through BxsScheme, so the URL must be in a form that router accepts; the
        // clicked view is not used.
        BxsScheme.bxsSchemeJump(context, url);
    }

}

/*
 * Shows one course category as an image sized so five fit across the screen. Tapping it opens the
 * category's jump URL and records a click stat with the category id. Sizing runs once after
 * inflation, while each bind loads the section picture and replaces the item's click listener.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseSectionTab;
import com.sollevia.course.R;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.utils.DensityUtils;

public class CourseCategoryItem extends EcListItem {
    @BindView(R.id.imv_course_category) ImageView imvCourseCategory;

    private Context context;

    public CourseCategoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {return R.layout.item_course_category;}

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Takes the screen width less 100dp of spacing and splits it into five; on a 1080px screen
        // at density 3 that is (1080 - 300) / 5 = 156px.
        int imvWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 100.0F)) / 5;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imvCourseCategory.getLayoutParams();
        params.width = imvWidth;
        // height is about 10/11 of the width
        params.height = (int) (imvWidth * 0.90909094F);
        imvCourseCategory.setLayoutParams(params);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data here is a single BXExcellentCourseSectionTab, not an ExcellentCourseModel; any
        // other type throws ClassCastException.
        BXExcellentCourseSectionTab bxExcellentCourseSectionTabList = (BXExcellentCourseSectionTab) data;
        bindSectionTab(bxExcellentCourseSectionTabList);
    }

    protected void bindSectionTab(final BXExcellentCourseSectionTab bxExcellentCourseSectionTab) {
        final String pic = bxExcellentCourseSectionTab.getSectionPic();
        final String jumpUrl = bxExcellentCourseSectionTab.getJumpUrl();
        final Long categoryId = bxExcellentCourseSectionTab.getSectionId();
        WYImageLoader.getInstance().display(context, pic, imvCourseCategory, WYImageOptions.NONE);

        // The listener goes on the whole item, not just the image, and captures the values read
        // above, so each rebind swaps in the new tab's URL and id.
        setOnClickListener(v -> CourseCategoryItem.this.onCategoryClick(jumpUrl, categoryId, v));
    }

    private void onCategoryClick(String jumpUrl, Long categoryId, View v) {
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        // For a null categoryId, String.valueOf(Object) records the text "null" instead of
        // throwing.
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "kcfl", String.valueOf(categoryId));
    }
}

/*
 * Shows one course-category tile: the section picture, sized to a fifth of the screen width less
 * 100dp. A tap on the tile opens the section's jump link through the app scheme handler and
 * records a click event with the section id.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseSectionTab;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.wybx.R;

public class CourseCategoryItem extends EcListItem {
    private Context hostContext;
    @BindView(R.id.imv_course_category) ImageView imvCourseCategory;

    public CourseCategoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
    }

    protected void bindTab(BXExcellentCourseSectionTab tab) {
        String sectionPic = tab.getSectionPic();
        String jumpUrl = tab.getJumpUrl();
        // If sectionId is null, String.valueOf below records the text "null" as the event value.
        Long sectionId = tab.getSectionId();

        WYImageLoader.getInstance().display(hostContext, sectionPic, imvCourseCategory,
                WYImageOptions.NONE);
        setOnClickListener(v -> {
            BxsScheme.bxsSchemeJump(hostContext, jumpUrl);
            BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "kcfl", String.valueOf(sectionId));
        });
    }

    @Override protected void onAttachData(Object data) {
        bindTab((BXExcellentCourseSectionTab) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_category;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Example: a 1080px screen at density 3 loses 300px for 100dp, leaving 780; width is 780/5
        // = 156 and height is (int)(156 * 10/11) = 141.
        int screenWidth = DensityUtils.getScreenWidth(hostContext) - DensityUtils.dp2px(hostContext, 100.0f);
        int width = screenWidth/5;
        int height = (int)( width * (10f/11));

        // The cast needs the image's parent in item_course_category to be a RelativeLayout, or it
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imvCourseCategory.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        imvCourseCategory.setLayoutParams(layoutParams);

    }
}

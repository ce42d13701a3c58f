/*
 * Shows one course entry in a list: the title, then either one row per paid lesson or, when there
 * are no lessons, the description text and a full-width picture that opens a large-image view on
 * tap. The view fields are bound once after inflation. Every onAttachData call rebuilds the
 * visible state from the model, including the bottom divider, which is hidden on the item the base
 * class reports as last.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseRes;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.ScreenWidthImageCallback;

import java.util.List;

public class UnPayDetailItem extends RvListItem {
    /**
     * Used to inflate lesson rows, load the picture and open the image browser.
     */
    private Context context;

    @BindView(R.id.line_bottom_horizontal)
    View lineBottomHorizontal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.imv_display)
    ImageView imvDisplay;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_un_pay_detail;
    }

    public UnPayDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Any model that is not a BXExcellentCoursePayCourseRes fails here with a ClassCastException.
     */
    @Override
    protected void onAttachData(Object model) {
        bindPayCourse((BXExcellentCoursePayCourseRes) model);
    }

    protected void bindPayCourse(BXExcellentCoursePayCourseRes payCourse) {
        super.onAttachData(payCourse);
        String content = payCourse.getDescription();
        String title = payCourse.getTitle();
        String imageUrl = payCourse.getPic();
        tvTitle.setText(title);
        tvContent.setText(content);
        // Each bind starts from an empty container, so lesson rows from an earlier bind of a
        // reused item are not left behind.
        llContainer.removeAllViews();

        List<BXExcellentCoursePayLesson> payLessons = payCourse.getPayLessonList();
        // A null list and an empty list both take the no-lessons branch.
        boolean hasLessons = payLessons != null && payLessons.size() > 0;
        if (hasLessons) {
            //有课时
            tvContent.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
            imvDisplay.setVisibility(View.GONE);
            for (int i = 0; i < payLessons.size(); i++) {
                BXExcellentCoursePayLesson payLesson = payLessons.get(i);
                // The row layout's root must be a CourseUpdateItem for this cast to hold; it is
                // inflated without a parent and then added to the container below.
                CourseUpdateItem courseUpdateItem = (CourseUpdateItem) LayoutInflater.from(context).inflate(R.layout.item_pay_course_update, null, false);
                // Only the final row is flagged; with three lessons that is index 2.
                if (i == (payLessons.size() - 1)) {
                    courseUpdateItem.setLast(true);
                }
                courseUpdateItem.attachData(payLesson);
                llContainer.addView(courseUpdateItem);
            }
        } else {
            //没课时
            tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            imvDisplay.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.GONE);
            // The target width is the screen width less 30dp; for example, 1080px minus 90px at
            // density 3 gives 990px.
            WYImageLoader.getInstance().display(context, imageUrl, imvDisplay, WYImageOptions.NONE, new ScreenWidthImageCallback(context, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30),0));
            // The listener captures this bind's imageUrl, and each no-lessons bind replaces the
            // previous listener.
            imvDisplay.setOnClickListener(v -> {
                ImageBrowserUtils.viewLargeImage(context, imageUrl);
            });
        }

        if (getIsLast()) {
            lineBottomHorizontal.setVisibility(View.GONE);
        } else {
            lineBottomHorizontal.setVisibility(View.VISIBLE);
        }
    }
}

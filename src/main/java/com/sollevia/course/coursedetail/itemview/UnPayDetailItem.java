/*
 * Renders one paid-course entry in a list as a title plus either a stack of lesson rows or a
 * description with a preview picture. The list framework calls onAttachView for the layout, and
 * onFinishInflate binds the fields through ButterKnife. onAttachData then hands the course object
 * to bindCourse, which picks the mode by whether the lesson list has entries. The bottom divider
 * follows the item's last-in-list flag.
 */
package com.sollevia.course.coursedetail.itemview;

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
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.transformation.ImageScaleTransformation;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class UnPayDetailItem extends ListItem {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    @BindView(R2.id.line_bottom_horizontal)
    View lineBottomHorizontal;
    @BindView(R2.id.imv_display)
    ImageView imvDisplay;

    /**
     * Kept from the constructor for inflating lesson rows, loading the picture and opening the
     * image browser.
     */
    private Context context;

    public UnPayDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_un_pay_detail;
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data that is not a BXExcellentCoursePayCourseRes fails here with a
        // ClassCastException.
        bindCourse((BXExcellentCoursePayCourseRes) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindCourse(BXExcellentCoursePayCourseRes courseRes) {
        String des = courseRes.getDescription();
        String title = courseRes.getTitle();
        String pic = courseRes.getPic();
        tvTitle.setText(title);
        tvContent.setText(des);
        // Cleared on each bind so that reusing this item for another course does not stack the
        // previous course's lesson rows.
        llContainer.removeAllViews();
        List<BXExcellentCoursePayLesson> coursePayLessons = courseRes.getPayLessonList();
        // A null or empty lesson list falls through to the description-and-picture branch.
        if (coursePayLessons != null && coursePayLessons.size() > 0) {
            tvContent.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
            imvDisplay.setVisibility(View.GONE);
            for (int i = 0; i < coursePayLessons.size(); i++) {
                BXExcellentCoursePayLesson coursePayLesson = coursePayLessons.get(i);
                // The row layout's root must be a CourseUpdateItem for this cast to hold; each row
                // is inflated unattached and then added to the container below.
                CourseUpdateItem item = (CourseUpdateItem) LayoutInflater.from(context).inflate(R.layout.item_pay_course_update, null, false);
                // Only the final row is flagged; for example, with three lessons only index 2 gets
                // setLast(true).
                if (i == coursePayLessons.size() - 1) {
                    item.setLast(true);
                }
                item.attachData(coursePayLesson);
                llContainer.addView(item);
            }
        } else {
            // An empty or null description hides the text instead of leaving a blank gap above the
            // picture.
            tvContent.setVisibility(TextUtils.isEmpty(des) ? View.GONE : View.VISIBLE);
            imvDisplay.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.GONE);
            // The picture is scaled to the screen width minus 30dp; for example, 1080 px at
            // density 3 gives 1080 - 90 = 990 px.
            WYImageLoader.getInstance().display(context, pic, imvDisplay,
                    WYImageOptions.NONE,
                    new ImageScaleTransformation(context, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30), 0));
            imvDisplay.setOnClickListener(v -> showLargeImage(pic, v));
        }

        // The inherited last-item flag decides whether this entry draws the separator below it.
        if (getIsLast()) {
            lineBottomHorizontal.setVisibility(GONE);
        } else {
            lineBottomHorizontal.setVisibility(VISIBLE);
        }
    }

    /**
     * The clicked view is unused; only the image URL is passed to the browser.
     */
    private void showLargeImage(String url, View v) {
        ImageBrowserUtils.viewLargeImage(context, url);
    }
}

/*
 * Renders a course introduction list item from a CourseAudioDetailState: title and description
 * text, then either a stack of lesson rows or a single course picture. When the course has paid
 * lessons, each one is inflated as a CourseUpdateItem into the container, and the description and
 * picture are hidden. Otherwise the picture is downloaded, scaled to the screen width less
 * padding, and opens a large-image viewer when tapped. Views are bound by ButterKnife in
 * onFinishInflate, so bindData needs that step to have run first. The bottom divider follows the
 * item's last-in-list flag.
 */
package com.sollevia.course.courseaudiodetail.itemview;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseRes;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.courseaudiodetail.CourseAudioDetailState;
import com.sollevia.course.coursedetail.itemview.CourseUpdateItem;
import com.sollevia.course.transformation.ImageScaleTransformation;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class CourseAudioDetailIntroduceItem extends ListItem{
    /**
     * Kept from the constructor for inflating lesson rows, loading the picture and opening the
     * image viewer.
     */
    private Context context;
    @BindView(R2.id.tv_title) TextView tvTitle;
    @BindView(R2.id.tv_content) TextView tvContent;
    @BindView(R2.id.ll_container) LinearLayout llContainer;
    @BindView(R2.id.line_bottom_horizontal) View lineBottomHorizontal;
    @BindView(R2.id.imv_display) ImageView imvDisplay;

    public CourseAudioDetailIntroduceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast expects every attached data object to be a CourseAudioDetailState; any other
        // type throws ClassCastException here.
        bindData((CourseAudioDetailState)data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_audio_detail_introduce;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields, which stay null until this runs, so bindData would fail on
        // the first setText if called before inflation finishes.
        ButterKnife.bind(this);
    }

    protected void bindData(CourseAudioDetailState state) {
        BXExcellentCoursePayCourseRes bxExcellentCoursePayCourseRes = state.getBxExcellentCoursePayCourseRes();
        String description = bxExcellentCoursePayCourseRes.getDescription();
        String title = bxExcellentCoursePayCourseRes.getTitle();
        final String picUrl = bxExcellentCoursePayCourseRes.getPic();


        tvTitle.setText(title);
        tvContent.setText(description);

        // Drops the rows of any previous bind, so binding twice does not append a second set of
        // lesson rows.
        llContainer.removeAllViews();
        List<BXExcellentCoursePayLesson> payLessonList = bxExcellentCoursePayCourseRes.getPayLessonList();
        if (payLessonList != null && payLessonList.size() > 0) {
            tvContent.setVisibility(GONE);
            llContainer.setVisibility(VISIBLE);
            imvDisplay.setVisibility(GONE);
            for (int i = 0; i < payLessonList.size(); i++) {
                BXExcellentCoursePayLesson lesson = payLessonList.get(i);
                // The cast expects the root of the inflated layout to be a CourseUpdateItem; it is
                // inflated without a parent and then added to the container.
                CourseUpdateItem updateView = (CourseUpdateItem) LayoutInflater.from(context).inflate(R.layout.item_pay_course_update, null, false);
//                最后一节课标记为最后一项
                if (i == payLessonList.size() - 1) {
                    updateView.setLast(true);
                }
                updateView.attachData(lesson);
                llContainer.addView(updateView);
            }
        } else {
//            如果没有，显示图片，则隐藏课程列表
            tvContent.setVisibility(TextUtils.isEmpty(description)? GONE : VISIBLE);
            imvDisplay.setVisibility(VISIBLE);
            llContainer.setVisibility(GONE);
            //      存储上一次图片的tag信息，避免重复加载图片
            if (imvDisplay == null || imvDisplay.getTag() == null || !imvDisplay.getTag().equals(picUrl)) {
                // The tag is set only in the load callback, so it records a picture that has
                // actually been shown; rebinding the same picUrl skips the download, while a bind
                // that arrives before the first load completes starts another one.
                WYImageLoader.getInstance().download(context, picUrl, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imvDisplay.setImageBitmap(resource);
                        // Marks this URL as displayed, which is what the tag comparison above
                        // checks on the next bind.
                        imvDisplay.setTag(picUrl);

                    }
                }, WYImageOptions.NONE, new ImageScaleTransformation(context, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30), 0));
            }
            // Set on every bind so a tap always opens the picUrl of the current data.
            imvDisplay.setOnClickListener((v) -> openImageViewer(picUrl, v));
        }


        // The divider under the last item is hidden, and every other item shows it.
        if (getIsLast()) {
            lineBottomHorizontal.setVisibility(GONE);
        } else {
            lineBottomHorizontal.setVisibility(VISIBLE);
        }
    }
    private void openImageViewer(String imageUrl, View sharedView) {
        ImageBrowserUtils.viewLargeImage(context, imageUrl);
    }
}

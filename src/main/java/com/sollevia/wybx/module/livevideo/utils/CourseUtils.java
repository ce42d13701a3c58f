/*
 * Sets up a course status label. A title string and background color are picked for the status
 * constant. The label is shown with them, or hidden when status is null or matches none of the
 * known constants. The color is applied by recoloring the label's existing GradientDrawable
 * background, so a label with another background type gets the text but keeps its background
 * color.
 */
package com.sollevia.wybx.module.livevideo.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import androidx.core.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sollevia.bxs.constant.VideoLiveConstant;
import com.sollevia.wybx.R;

public class CourseUtils {
    /**
     * Only the presale status reads applyCount; every other status ignores it.
     */
    public static void addCourseStatusTag(Context context, TextView courseStatusLabel, Integer status, Long applyCount) {
        if (status == null) {
            courseStatusLabel.setVisibility(View.GONE);
        } else {
            String title = null;
            int color = ResourcesCompat.getColor(context.getResources(), R.color.live_course_status_blue, null);
            if (status.equals(VideoLiveConstant.COURSE_STATUS_CROWDFUNDING)) {
                title = context.getResources().getString(R.string.live_course_status_zhongchou);
                color = ResourcesCompat.getColor(context.getResources(), R.color.live_course_status_green, null);
            } else if (status.equals(VideoLiveConstant.COURSE_STATUS_PRESALE)) {
                // A presale with exactly zero applicants shows the apply text; a null or nonzero
                // count shows the presale text. Both use red, e.g. applyCount 0 gives apply and 5
                // gives presale.
                if (applyCount != null) {
                    if (applyCount == 0) {
                        title = context.getResources().getString(R.string.live_course_status_apply);
                    } else {
                        title = context.getResources().getString(R.string.live_course_status_yushou);
                    }
                } else {
                    title = context.getResources().getString(R.string.live_course_status_yushou);
                }
                color = ResourcesCompat.getColor(context.getResources(), R.color.live_course_status_red, null);
            } else if (status.equals(VideoLiveConstant.COURSE_STATUS_WAIT_TO_START)) {
                title = context.getResources().getString(R.string.live_course_status_waittostart);
                color = ResourcesCompat.getColor(context.getResources(), R.color.live_course_status_yellow, null);
            } else if (status.equals(VideoLiveConstant.COURSE_STATUS_STARTING)) {
                title = context.getResources().getString(R.string.live_course_status_starting);
                color = ResourcesCompat.getColor(context.getResources(), R.color.live_course_status_blue, null);
            } else if (status.equals(VideoLiveConstant.COURSE_STATUS_OVER)) {
                title = context.getResources().getString(R.string.live_course_status_over);
                color = ResourcesCompat.getColor(context.getResources(), R.color.live_course_status_purple, null);
            }

            // title stays null when status matches no constant, which hides the label just as a
            // null status does.
            if (!TextUtils.isEmpty(title)) {
                courseStatusLabel.setVisibility(View.VISIBLE);
                courseStatusLabel.setText(title);
                Drawable background = courseStatusLabel.getBackground();
                // Only a GradientDrawable background is recolored; any other background is left
                // unchanged while text and visibility still update.
                if (background != null && background instanceof GradientDrawable) {
                    GradientDrawable gradientDrawable = (GradientDrawable) background;
                    gradientDrawable.setColor(color);
                    // setBackground exists from API 16; older versions fall back to
                    // setBackgroundDrawable for the same effect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        courseStatusLabel.setBackground(gradientDrawable);
                    } else {
                        courseStatusLabel.setBackgroundDrawable(gradientDrawable);
                    }
                }
            } else {
                courseStatusLabel.setVisibility(View.GONE);
            }
        }
    }
}

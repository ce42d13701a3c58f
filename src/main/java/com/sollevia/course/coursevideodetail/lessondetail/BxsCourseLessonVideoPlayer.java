/*
 * Subclasses the video kit player and passes each of its three constructor forms unchanged to the
 * parent.
 */
package com.sollevia.course.coursevideodetail.lessondetail;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.videokit.BxsVideoPlayer;

public class BxsCourseLessonVideoPlayer extends BxsVideoPlayer {
    public BxsCourseLessonVideoPlayer(Context context) {
        super(context);
    }

    public BxsCourseLessonVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BxsCourseLessonVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * This only calls the parent, so the paused-state UI is the same as the base player's.
     */
    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }
}

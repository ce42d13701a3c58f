package com.sollevia.live.common.control;

import com.sollevia.bxs.constant.PhaseCodes;

/**
 * The kinds of a live course row (BXVideoLiveCourseInfo type): living now or a replay of an ended live.
 */
public class CourseAudioDetailModule {
    public static final Integer TYPE_LIVING = PhaseCodes.LIVING;
    public static final Integer TYPE_REPLAY = PhaseCodes.FINISHED;
}

package com.sollevia.course.courseaudiodetail;

import dagger.Provides;

/**
 * 金牌课程音频播放详情页面module
 */

public class CourseAudioDetailModule {
    @Provides
    CourseAudioDetailPresenter providePresenter() {
        return new CourseAudioDetailPresenter();
    }
}

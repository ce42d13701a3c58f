/*
 * Dagger module whose unscoped provider builds a new CourseAudioDetailPresenter on every request.
 */
package com.sollevia.course.courseaudiodetail;

import dagger.Module;
import dagger.Provides;

/**
 * 金牌课程音频播放详情页面module
 */

@Module
public class CourseAudioDetailModule {
    @Provides
    CourseAudioDetailPresenter providePresenter() {
        return new CourseAudioDetailPresenter();
    }
}

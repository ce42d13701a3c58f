package com.sollevia.course.courseaudiodetail;

import android.content.Context;
import android.os.Handler;

import com.sollevia.audiokit.livedata.AudioPlayerViewModel;

/**
 * Item view types are read from the fragment's courseAdapter list rather than computed here.
 */
class CourseAudioDetailFragment$10 extends CourseAudioDetailFragment.AudioDetailAdapter {
    final CourseAudioDetailFragment fragment;

    CourseAudioDetailFragment$10(CourseAudioDetailFragment fragment, Context context, Handler handler,
            AudioPlayerViewModel model) {
        fragment.super(context, handler, model);
        this.fragment = fragment;
    }

    @Override
    public int getDefItemViewType(int relativePosition) {
        // Every entry in that list must be a CourseAudioDetailState, or reading it throws
        // ClassCastException. A position outside the list throws IndexOutOfBoundsException.
        return fragment.courseAdapter.getAllList().get(relativePosition).getType();
    }
}

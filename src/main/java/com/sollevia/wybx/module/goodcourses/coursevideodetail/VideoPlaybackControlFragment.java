/*
 * Shows a compact playback bar for the current video. onCreateView inflates the layout and caches
 * its views, refreshData fills in the title, cover and formatted duration from a BxsVideoModel,
 * and tapping the bar opens the course detail screen for VideoPlaybackManager's current course.
 * The close icon hands a null model to the same manager.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.audiokit.utils.DurationTools;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.Locale;

public class VideoPlaybackControlFragment extends BaseFragment {
    private ImageView imvAudioCover;
    private IconFont ifClose;
    private TextView tvTitle;
    private TextView tvDuration;
    private RelativeLayout rlContent;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_playback_controls, container, false);
        ifClose = (IconFont) view.findViewById(R.id.if_close);
        imvAudioCover = (ImageView) view.findViewById(R.id.imv_audio_cover);
        ifClose.setOnClickListener(v -> VideoPlaybackManager.getInstance().setBxsVideoModel(null));
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvDuration = (TextView) view.findViewById(R.id.tv_duration);
        rlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d(tag, "fragment.onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d(tag, "fragment.onStop");
    }

    /**
     * Must run after onCreateView, since it writes to the cached views, and needs a non-null
     * model. Each call replaces the click listener on rlContent.
     */
    public void refreshData(BxsVideoModel bxsVideoModel) {
        String coverUrl = bxsVideoModel.getCoverUrl();
        long totalTimeDuration = bxsVideoModel.getTotalTimeDuration();
        final String videoId = bxsVideoModel.getVideoId();
        String videoTitle = bxsVideoModel.getVideoTitle();
        tvTitle.setText(videoTitle);
        WYImageLoader.getInstance().display(context, coverUrl, imvAudioCover, WYImageOptions.NONE);
        tvDuration.setText(String.format(Locale.getDefault(), getString(R.string.play_back_control_duration), DurationTools.getDurationTime(totalTimeDuration)));
        rlContent.setOnClickListener(view -> {
            // The course id is read at tap time, not at refresh, so it follows the manager's
            // current course. It has to be non-null because it is unboxed for the intent.
            Long currentCourseId = VideoPlaybackManager.getInstance().getCurrentCourseId();
            startActivity(CourseVideoDetailActivity.makeCourseDetailIntent(context, currentCourseId.longValue()));
            // The click statistic records the id that CourseMediaIds.getOriginalVideoId derives
            // from the video id captured when refreshData ran.
            Long originalVideoId = CourseMediaIds.getOriginalVideoId(videoId);
            BxsStatsUtils.recordClickEvent(tag, "spxft", String.valueOf(originalVideoId));
        });
    }
}

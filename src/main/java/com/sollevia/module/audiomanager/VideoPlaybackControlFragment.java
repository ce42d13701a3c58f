/*
 * Fragment showing a small bar for the current video: cover, title, duration, a close icon and a
 * clickable body. onCreateView inflates and binds the views, and refreshData must be called after
 * that to fill them from a BxsVideoModel. Tapping the body opens the course video route for the
 * manager's current course id and records a click stat with the numeric video id. The close icon
 * clears the manager's video model, and the manager passes that change to its listeners.
 */
package com.sollevia.module.audiomanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.audiokit.utils.TimeUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.view.widgets.IconFont;

import java.util.Locale;
import com.sollevia.module.R;

public class VideoPlaybackControlFragment extends BaseFragment {

    private RelativeLayout contentLayout;

    private TextView durationView;

    private ImageView coverView;

    private IconFont closeIcon;

    private void onVideoItemClick(String videoId, View v) {
        // attachedContext and tag come from BaseFragment.
        CourseRoutes.CourseVideoRoutes.postcard(VideoPlaybackManager.getInstance().getCurrentCourseId()).navigation(attachedContext);

        // Gives 0 when the id lacks the "video-" prefix, and that 0 is what gets recorded.
        Long originalVideoId = MediaIdUtils.getOriginalVideoId(videoId);
        BxsStatsUtils.recordClickEvent(tag, "spxft",String.valueOf(originalVideoId));
    }

    private TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_playback_controls, container, false);

        closeIcon = view.findViewById(R.id.if_close);
        coverView = view.findViewById(R.id.imv_audio_cover);
        // Close passes null to the manager, which forwards it to every registered listener; the
        // fragment itself is not touched here.
        closeIcon.setOnClickListener(v-> onCloseClick(v));
        titleView = view.findViewById(R.id.tv_title);
        durationView = view.findViewById(R.id.tv_duration);
        contentLayout = view.findViewById(R.id.rl_content);
        return view;
    }

    private static void onCloseClick(View v) {
        VideoPlaybackManager.getInstance().setBxsVideoModel(null);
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
     * Needs a non-null model and views already bound by onCreateView.
     */
    public void refreshData(BxsVideoModel model) {

        String coverUrl = model.getCoverUrl();
        long totalTimeDuration = model.getTotalTimeDuration();
        String videoId = model.getVideoId();
        String videoTitle = model.getVideoTitle();

        titleView.setText(videoTitle);
        WYImageLoader.getInstance().display(attachedContext, coverUrl, coverView, WYImageOptions.NONE);
        // TimeUtils formats the duration, which is then inserted into the string resource's
        // format.
        durationView.setText(String.format(Locale.getDefault(), getString(R.string.audio_play_back_control_duration), TimeUtils.getDurationTime(totalTimeDuration)));
        // The listener is replaced on every refresh and captures this model's video id.
        contentLayout.setOnClickListener(v -> onVideoItemClick(videoId, v));
    }
}

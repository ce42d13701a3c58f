/*
 * Plays one video at the view's full width, either a remote URL with an optional cover and loading
 * animation or a local file. Callers start it with an intent built by makeRemoteVideoIntent or
 * makeLocalVideoIntent. onCreate reads the extras, wires the views and listeners, then sets the
 * video URI. Playback begins through startIfReady once the prepared listener sets the prepared
 * flag, and it runs again on completion and on resume, which makes the video loop. The cover and
 * loading image stay up until the first rendered frame is reported; onPause pauses the view.
 */
package com.sollevia.sign.gossip;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.widgets.IconFont;

import java.io.File;
import com.sollevia.sign.R;

public class GossipVideoPreviewActivity extends AppCompatActivity {
    private static final String TAG = "GossipVideoPreviewActivity";

    /**
     * These keys are shared by the two intent builders and readIntentExtras; a remote intent
     * carries only the URL keys and a local one only the path key.
     */
    private static final String KEY_VIDEO_PATH = "key_video_path";
    private static final String KEY_VIDEO_URL = "key_video_url";
    private static final String KEY_VIDEO_COVER_URL = "key_video_cover_url";

    private VideoView videoView;
    private ImageView coverImage;
    private ImageView loadingImage;
    private IconFont closeIcon;
    private String videoPath;
    private String coverUrl;
    private String videoUrl;
    private float videoWidth;
    private float videoHeight;
    /**
     * Set once by the prepared listener; it gates startIfReady so that an early onResume does not
     * start an unprepared player.
     */
    private boolean prepared;

    private void readIntentExtras() {
        videoUrl = getIntent().getStringExtra(KEY_VIDEO_URL);
        coverUrl = getIntent().getStringExtra(KEY_VIDEO_COVER_URL);
        videoPath = getIntent().getStringExtra(KEY_VIDEO_PATH);
    }

    private void showCover(String coverUrl) {
        loadingImage.setVisibility(View.VISIBLE);
        // The loading animation runs only when the loading view's background is an
        // AnimationDrawable.
        if (loadingImage.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingImage.getBackground()).start();
        }
        coverImage.setVisibility(View.VISIBLE);
        WYImageLoader.getInstance().display(this, coverUrl, coverImage);
    }

    private void bindViews() {
        videoView = (VideoView) findViewById(R.id.vv_video_preview);
        videoView.setOnPreparedListener(player -> {
            videoWidth = player.getVideoWidth();
            videoHeight = player.getVideoHeight();
            float viewWidth = videoView.getWidth();
            float viewHeight = videoView.getHeight();
            LogUtils.d(TAG, "VideoSize=" + "(" + videoWidth + "," + videoHeight + ")" + "; "
                    + "ViewSize" + "(" + viewWidth + "," + viewHeight + ")" + ".");
            ViewGroup.LayoutParams vlp = videoView.getLayoutParams();
            // Keeps the view's width and sets its height to match the video's aspect; a 1080-wide
            // view and a 1920x1080 video give 1080 * (1080 / 1920) = 607.
            vlp.height = (int) (viewWidth * (videoHeight / videoWidth));
            videoView.setLayoutParams(vlp);

            prepared = true;
            startIfReady();
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer player, int what, int extra) {
                LogUtils.d(TAG, "what: " + what + " extra: " + extra);
                // Only the first-frame event hides the overlays; because the cover is checked for
                // visibility first, later rendering-start events do nothing.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (coverImage.getVisibility() == View.VISIBLE) {
                        coverImage.setVisibility(View.GONE);
                        loadingImage.setVisibility(View.GONE);
                        if (loadingImage.getBackground() instanceof AnimationDrawable) {
                            ((AnimationDrawable) loadingImage.getBackground()).stop();
                        }
                    }
                }
                // Returning false reports the event as not handled by this listener.
                return false;
            }
        });
        // Restarting on completion replays the video in a loop, since prepared stays true.
        videoView.setOnCompletionListener(player -> startIfReady());
        coverImage = (ImageView) findViewById(R.id.iv_video_cover);
        // Both overlays start hidden. bindViews must run before startPlayback because
        // startPlayback reads these fields.
        coverImage.setVisibility(View.GONE);
        loadingImage = (ImageView) findViewById(R.id.iv_video_loading);
        loadingImage.setVisibility(View.GONE);
        closeIcon = (IconFont) findViewById(R.id.if_close);
        closeIcon.setOnClickListener(view -> finish());
    }

    private void hideCover(String videoPath) {
        coverImage.setVisibility(View.GONE);
        // A local file skips the cover, so both overlays stay hidden.
        loadingImage.setVisibility(View.GONE);
    }

    private void startPlayback() {
        // A remote URL wins when both extras are present. With neither extra, no URI is set and
        // nothing plays.
        if (!TextUtils.isEmpty(videoUrl)) {
            if (!TextUtils.isEmpty(coverUrl)) {
                showCover(coverUrl);
            }
            videoView.setVideoURI(Uri.parse(videoUrl));
        } else if (!TextUtils.isEmpty(videoPath)) {
            hideCover(videoPath);
            videoView.setVideoURI(Uri.fromFile(new File(videoPath)));
        }
    }

    private void startIfReady() {
        // Starts only when the view exists, is not already playing and has been prepared.
        if (videoView != null && !videoView.isPlaying() && prepared) {
            videoView.start();
        }
    }

    public static Intent makeLocalVideoIntent(Context context, String videoPath) {
        Intent intent = new Intent(context, GossipVideoPreviewActivity.class);
        intent.putExtra(KEY_VIDEO_PATH, videoPath);

        return intent;
    }

    public static Intent makeRemoteVideoIntent(Context context, String videoUrl, String coverUrl) {
        Intent intent = new Intent(context, GossipVideoPreviewActivity.class);
        intent.putExtra(KEY_VIDEO_URL, videoUrl);
        intent.putExtra(KEY_VIDEO_COVER_URL, coverUrl);

        return intent;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_activity_gossip_video_preview);
        // Order matters: the extras must be read and the views bound before startPlayback uses
        // them.
        readIntentExtras();
        bindViews();
        startPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes after onPause. Before preparation this does nothing, and the prepared listener
        // starts playback instead.
        startIfReady();
    }
}

package com.sollevia.testing;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadows for the Tencent LiteAV SDK (served, but its pusher and player run native ARM code and
 * its video view's class file carries no stack map frames the JVM verifier accepts): shadowing the
 * view makes Robolectric rewrite (and so load) it; the pusher keeps no camera or stream, remembers
 * the address it pushes to and reports the first frame sent, as the SDK does once a push is up; the
 * player plays nothing and remembers the address it was asked to play.
 * Use: @Config(instrumentedPackages = "com.tencent.rtmp", shadows = {LiteAvShadows.Pusher.class, LiteAvShadows.Player.class}).
 */
public final class LiteAvShadows {
    private LiteAvShadows() {}

    @Implements(TXCloudVideoView.class)
    public static class VideoView extends org.robolectric.shadows.ShadowViewGroup {
    }

    @Implements(TXLivePusher.class)
    public static class Pusher {
        /** The address of the last push started in this test, or null. */
        public static String pushedTo;
        private ITXLivePushListener listener;
        private boolean pushing;

        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected void setConfig(TXLivePushConfig config) {
        }

        @Implementation
        protected void setPushListener(ITXLivePushListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void startCameraPreview(TXCloudVideoView view) {
        }

        @Implementation
        protected void stopCameraPreview(boolean clear) {
        }

        @Implementation
        protected int startPusher(String url) {
            pushedTo = url;
            pushing = true;
            ITXLivePushListener l = listener;
            if (l != null)
                new Handler(Looper.getMainLooper()).post(() -> l.onPushEvent(TXLiveConstants.PUSH_EVT_FIRST_FRAME_AVAILABLE, new Bundle()));
            return 0;
        }

        @Implementation
        protected void stopPusher() {
            pushing = false;
        }

        @Implementation
        protected void pausePusher() {
        }

        @Implementation
        protected void resumePusher() {
        }

        @Implementation
        protected boolean isPushing() {
            return pushing;
        }

        @Implementation
        protected void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        }

        @Implementation
        protected void switchCamera() {
        }

        @Implementation
        protected boolean setMirror(boolean mirror) {
            return true;
        }

        @Implementation
        protected void setRenderRotation(int rotation) {
        }

        @Implementation
        protected boolean setBeautyFilter(int style, int beauty, int white, int ruddy) {
            return true;
        }

        @Implementation
        protected void setMute(boolean mute) {
        }
    }

    @Implements(TXLivePlayer.class)
    public static class Player {
        /** The address of the last stream played in this test, or null. */
        public static String playing;

        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected void setConfig(TXLivePlayConfig config) {
        }

        @Implementation
        protected void setPlayListener(ITXLivePlayListener listener) {
        }

        @Implementation
        protected void setPlayerView(TXCloudVideoView view) {
        }

        @Implementation
        protected void setRenderMode(int mode) {
        }

        @Implementation
        protected void setRenderRotation(int rotation) {
        }

        @Implementation
        protected int startPlay(String url, int type) {
            playing = url;
            return 0;
        }

        @Implementation
        protected int stopPlay(boolean clearLastFrame) {
            return 0;
        }

        @Implementation
        protected int stopRecord() {
            return 0;
        }
    }
}

/*
 * Drives MediaPlayerService through the MediaPlayerWrapper singleton, using Robolectric's shadow
 * media player. Each test builds the service and hands its binder to the shadow application, so
 * that the wrapper's bind connects to it. It then registers a listener that logs callback names
 * into events and polls the main looper with waitFor until the expected state shows. The first
 * test plays a file and pauses it. The second switches to a source that stays in preparation and
 * checks that a pause then fires no callback at all.
 */
package com.sollevia.audiokit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest {

    /**
     * The listener fills this list on the main looper, and the assertions read it. Only the names
     * of lifecycle callbacks are kept; progress ticks are dropped.
     */
    private final List<String> events = new ArrayList<>();
    private ServiceController<MediaPlayerService> controller;

    private final MediaPlayerWrapper.MediaListener listener = new MediaPlayerWrapper.MediaListener() {
        @Override public void onMediaPrePare() { events.add("prepare"); }
        @Override public void onMediaPlay() { events.add("play"); }
        @Override public void onMediaPause() { events.add("pause"); }
        @Override public void onMediaProgress(int total, int current) { }
        @Override public void onMediaRelease() { events.add("release"); }
        @Override public void onMediaCompletion() { events.add("completion"); }
    };

    @After
    public void tearDown() {
        // The wrapper comes from a static getInstance, so it is torn down after every test.
        // controller is null when a test failed before it built the service.
        MediaPlayerWrapper.destory();
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Alternates idling the main looper with 10 ms sleeps, for at most 200 rounds, about two
     * seconds. It then idles once more so that tasks posted by the last change run. It never fails
     * by itself; the assertions after it do.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsALocalFileThroughTheWrapperAndPauses() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File audio = new File(app.getCacheDir(), "lesson.mp3");
        try (FileOutputStream out = new FileOutputStream(audio)) {
            // The 64 zero bytes only make the file exist. What the shadow player reports comes
            // from the MediaInfo registered for this path: a duration of 180000 ms and a
            // preparation delay of 0.
            out.write(new byte[64]);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(180_000, 0));

        controller = Robolectric.buildService(MediaPlayerService.class).create();
        MediaPlayerService service = controller.get();
        Intent bindIntent = new Intent(app, MediaPlayerService.class);
        // Makes a bindService with this intent deliver the service's own binder. The idle after
        // doBindService lets the connection callback run before the listener is registered and
        // play is called.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bindIntent,
                new ComponentName(app, MediaPlayerService.class), service.onBind(bindIntent));

        MediaPlayerWrapper wrapper = MediaPlayerWrapper.getInstance();
        wrapper.doBindService(app);
        shadowOf(Looper.getMainLooper()).idle();
        wrapper.registerMediaListener(listener);

        wrapper.play(audio.getAbsolutePath());
        waitFor(service::isPlaying);

        assertTrue(service.isInitialized());
        assertTrue(service.isPlaying());
        assertEquals(180_000, service.getDuration());
        assertEquals(MediaPlayerWrapper.PlayStatus.PLAYING, wrapper.getPlayStatus());
        assertTrue(events.toString(), events.contains("prepare"));
        assertTrue(events.toString(), events.contains("play"));

        wrapper.pause();
        waitFor(() -> events.contains("pause"));
        assertEquals(MediaPlayerWrapper.PlayStatus.PAUSE, wrapper.getPlayStatus());
    }

    @Test
    public void aSwitchToASourceStillPreparingLeavesTheServiceNotPlayingSoAPauseDoesNothing() throws Exception {
        // The service's player reports a call in the wrong state the way a device's does: an error, then completion.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Application app = ApplicationProvider.getApplicationContext();
        File first = new File(app.getCacheDir(), "lesson.mp3");
        File second = new File(app.getCacheDir(), "lesson-2.mp3");
        for (File audio : new File[]{first, second}) {
            try (FileOutputStream out = new FileOutputStream(audio)) {
                out.write(new byte[64]);
            }
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(180_000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(240_000, -1));   // still preparing (a slow stream)

        controller = Robolectric.buildService(MediaPlayerService.class).create();
        MediaPlayerService service = controller.get();
        Intent bindIntent = new Intent(app, MediaPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bindIntent,
                new ComponentName(app, MediaPlayerService.class), service.onBind(bindIntent));

        MediaPlayerWrapper wrapper = MediaPlayerWrapper.getInstance();
        wrapper.doBindService(app);
        shadowOf(Looper.getMainLooper()).idle();
        wrapper.registerMediaListener(listener);
        wrapper.play(first.getAbsolutePath());
        waitFor(service::isPlaying);
        assertTrue("the first source plays", service.isPlaying());

        wrapper.play(second.getAbsolutePath());
        // Waits for a prepare logged after the first play, which can only come from the second
        // source. The test then checks that the wrapper reports PREPARE.
        waitFor(() -> events.lastIndexOf("prepare") > events.indexOf("play"));
        assertEquals(MediaPlayerWrapper.PlayStatus.PREPARE, wrapper.getPlayStatus());
        // The list is cleared so that only callbacks caused by the pause are counted. When nothing
        // arrives, the waitFor below runs its full two seconds.
        events.clear();
        wrapper.pause();
        waitFor(() -> !events.isEmpty());

        assertEquals("no pause, nor the completion a wrong-state error ends in, while the new source prepares", "[]", events.toString());
        assertFalse("the service is not playing while the new source prepares", service.isPlaying());
    }
}

package com.sollevia.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.sollevia.audiokit.service.MediaPlayerService;

import org.robolectric.Robolectric;

/**
 * The main screen binds the audio player service at start; Robolectric hands a bind a null binder
 * unless told which one, so this registers the binder the service itself returns, as a device would.
 */
public final class PlayerBinding {
    private PlayerBinding() {
    }

    public static void register(Application app) {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class),
                Robolectric.setupService(MediaPlayerService.class).onBind(null));
    }
}

/*
 * Builds the subscriber list that links each event number to one MediaPlayerPresenter method on
 * the given target. Each WebSubscriber's type argument names the payload its lambda receives.
 * 39004 and 39006 are declared with String payloads, but their lambdas ignore them because the
 * matching presenter methods take no argument.
 */
package com.sollevia.web.presenter;

import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.web.bean.AudioControlBean;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes the audio events of AudioPlayerJsApiReceiver (39001-39006) to MediaPlayerPresenter.
 */
public class MediaPlayerPresenter_Binding implements IWebPresenterRegister<MediaPlayerPresenter> {
    @Override
    public List<WebSubscriber<?>> register(final MediaPlayerPresenter target) {
        // A new list is built on every call, so registering two targets yields two separate sets
        // of subscribers.
        List<WebSubscriber<?>> subscribers = new ArrayList<>();
        subscribers.add(new WebSubscriber<String>(39001, t -> target.doAudioPlayer(t)));
        subscribers.add(new WebSubscriber<AudioControlBean>(39002, t -> target.doAudioPlayerAction(t)));
        subscribers.add(new WebSubscriber<AudioControlBean>(39003, t -> target.doAudioSeekTo(t)));
        subscribers.add(new WebSubscriber<String>(39004, t -> target.doGetSingleAudioProgress()));
        subscribers.add(new WebSubscriber<List<MusicPlayProgressModel>>(39005, t -> target.doGetAllAudioListProgressed(t)));
        subscribers.add(new WebSubscriber<String>(39006, t -> target.doGetAudioPlayerStatus()));
        return subscribers;
    }
}

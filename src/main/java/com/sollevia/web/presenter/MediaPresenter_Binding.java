/*
 * Connects numeric web message IDs to MediaPresenter entry points. register returns one
 * WebSubscriber per ID, and each calls the matching method on target with the decoded payload. The
 * framework does the dispatch.
 */
package com.sollevia.web.presenter;

import com.sollevia.web.bean.ImageBean;
import com.sollevia.web.bean.ImageGroupBean;
import com.sollevia.web.bean.ImageUrlsBean;
import com.sollevia.web.bean.OssUploadBean;
import com.sollevia.web.bean.UploadImageBean;
import com.sollevia.web.bean.VideoBean;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class MediaPresenter_Binding implements IWebPresenterRegister<MediaPresenter> {
    @Override
    public List<WebSubscriber<?>> register(final MediaPresenter target) {
        List<WebSubscriber<?>> subscribers = new ArrayList<>();
        // IDs 14204 and 35001 both lead to doChoosePhotos, so either message opens the same photo
        // flow with the same payload type.
        subscribers.add(new WebSubscriber<Integer>(14003, t -> target.doRecordAudio(t)));
        subscribers.add(new WebSubscriber<UploadImageBean>(14204, t -> target.doChoosePhotos(t)));
        subscribers.add(new WebSubscriber<UploadImageBean>(35001, t -> target.doChoosePhotos(t)));
        subscribers.add(new WebSubscriber<ImageUrlsBean>(23101, t -> target.doViewImages(t)));
        subscribers.add(new WebSubscriber<ImageBean>(26004, t -> target.doSavePosterImage(t)));
        subscribers.add(new WebSubscriber<VideoBean>(311001, t -> target.doSaveVideo(t)));
        subscribers.add(new WebSubscriber<ImageGroupBean>(54001, t -> target.doViewImagesWithInfo(t)));
        subscribers.add(new WebSubscriber<OssUploadBean>(550002, t -> target.doPolicyOcr(t)));
        return subscribers;
    }
}

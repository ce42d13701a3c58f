/*
 * Wires SharePresenter into the web bridge: each WebSubscriber pairs a numeric message id with a
 * payload type and forwards to one presenter method. Ids 12002 and 27001 both take a BXShareInfo
 * but lead to different flows: direct sharing for one channel, or the bottom share sheet. A new
 * list of seven handlers is built on each register call.
 */
package com.sollevia.web.presenter;

import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.web.bean.ArticleRef;
import com.sollevia.web.bean.ImageTaskBean;
import com.sollevia.web.bean.JsBridgeMessage;
import com.sollevia.web.bean.ShareInfoWrapper;
import com.sollevia.web.bean.TextImagesBean;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class SharePresenter_Binding implements IWebPresenterRegister<SharePresenter> {

    @Override
    public List<WebSubscriber<?>> register(final SharePresenter presenter) {
        List<WebSubscriber<?>> webSubscribers = new ArrayList<>();
        webSubscribers.add(new WebSubscriber<>(12001,
                (ArticleRef param) -> presenter.doShareNews(param)));
        webSubscribers.add(new WebSubscriber<>(12002,
                (BXShareInfo param) -> presenter.doAppSyncShare(param)));
        webSubscribers.add(new WebSubscriber<>(14002,
                (ShareInfoWrapper param) -> presenter.doShowShareItem(param)));
        webSubscribers.add(new WebSubscriber<>(27001,
                (BXShareInfo param) -> presenter.doShowBottomShareSheet(param)));
        webSubscribers.add(new WebSubscriber<>(33001,
                (TextImagesBean param) -> presenter.doShareWeChatImages(param)));
        webSubscribers.add(new WebSubscriber<>(50001,
                (ImageTaskBean param) -> presenter.doShowShareImage(param)));
        // This handler gets the raw JsBridgeMessage, so shareSecretToken parses the JSON itself.
        webSubscribers.add(new WebSubscriber<>(580002,
                (JsBridgeMessage param) -> presenter.shareSecretToken(param)));
        return webSubscribers;
    }

}

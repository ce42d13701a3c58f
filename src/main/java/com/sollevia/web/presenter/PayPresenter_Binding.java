/*
 * Registers a single subscriber, which sends web message ID 14203 with its ChannelInfoBean payload
 * to PayPresenter.doPay.
 */
package com.sollevia.web.presenter;

import com.sollevia.web.bean.ChannelInfoBean;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class PayPresenter_Binding implements IWebPresenterRegister<PayPresenter> {
    @Override
    public List<WebSubscriber<?>> register(final PayPresenter target) {
        List<WebSubscriber<?>> subscribers = new ArrayList<>();
        subscribers.add(new WebSubscriber<ChannelInfoBean>(14203, t -> target.doPay(t)));
        return subscribers;
    }
}

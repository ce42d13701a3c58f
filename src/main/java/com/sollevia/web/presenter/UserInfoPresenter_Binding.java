package com.sollevia.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

/**
 * Both handlers take no payload (Void). 310001 runs the phone consent flow and 311003 returns the
 * initial info.
 */
public class UserInfoPresenter_Binding implements IWebPresenterRegister<UserInfoPresenter> {

    @Override
    public List<WebSubscriber<?>> register(final UserInfoPresenter presenter) {
        List<WebSubscriber<?>> webSubscribers = new ArrayList<>();
        webSubscribers.add(new WebSubscriber<>(310001,
                (Void param) -> presenter.doShowFlwAlterView()));
        webSubscribers.add(new WebSubscriber<>(311003,
                (Void param) -> presenter.doGetInitialInfo()));
        return webSubscribers;
    }

}
